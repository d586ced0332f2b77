/*
 * Holds a dialog and its view binding, both null at first; the save and cancel listeners read the
 * window and input views through them.
 */
package sticker.dialog

import android.app.Dialog
import android.content.Context
import com.zalledex.ssbqjlb.databinding.StickerSdkDialogAddTodoBinding

class TodoDialog(val context: Context) {
    var dialog: Dialog? = null
    var binding: StickerSdkDialogAddTodoBinding? = null
}
