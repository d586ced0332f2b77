package app.dialog

import android.app.Dialog
import android.content.Context
import com.elmebex.gbdtdh.databinding.DialogPermissionBinding

/**
 * Holds the permission explanation dialog shown while the system asks for a permission. Both start out null.
 */
class PermissionDialog(val context: Context) {

    var dialog: Dialog? = null

    var binding: DialogPermissionBinding? = null
}
