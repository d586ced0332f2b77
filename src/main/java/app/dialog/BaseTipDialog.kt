/*
 * Holds a tip dialog and its view binding, both assigned by callers.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import com.elmebex.gbdtdh.databinding.DialogTipBinding

class BaseTipDialog(val context: Context) {

    var dialog: Dialog? = null

    var binding: DialogTipBinding? = null
}
