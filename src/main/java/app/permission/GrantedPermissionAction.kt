/*
 * When the runtime request is granted, closes the explanation dialog first and then runs the
 * caller's waiting action.
 */
package app.permission

import app.dialog.PermissionDialog
import com.yanzhenjie.permission.Action

class GrantedPermissionAction(
    private val dialog: PermissionDialog,
    private val onCallback: () -> Unit
) : Action<List<String>> {
    override fun onAction(data: List<String>) {
        dialog.dialog!!.dismiss()
        onCallback()
    }
}
