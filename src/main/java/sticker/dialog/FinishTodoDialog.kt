/*
 * Holds a dialog and its view binding, both null at first; the listeners in this package reach the
 * views and window through these two fields.
 */
package sticker.dialog

import android.app.Dialog
import android.content.Context
import com.zalledex.ssbqjlb.databinding.StickerSdkDialogFinishTodoBinding

class FinishTodoDialog(val context: Context) {
    var dialog: Dialog? = null
    var binding: StickerSdkDialogFinishTodoBinding? = null
}
