/*
 * Handles a refused runtime location request by remembering the refusal in shared preferences and
 * closing the explanation dialog shown during the request.
 */
package app.permission

import android.content.Context
import app.dialog.PermissionDialog
import com.yanzhenjie.permission.Action

// 辅助类：处理授权拒绝回调
class DeniedPermissionAction(
    private val context: Context,
    private val permissionDialog: PermissionDialog
) : Action<List<String>> {
    override fun onAction(data: List<String>) {
        // PermissionRequester reads this flag on the next request and points the user to the
        // settings page instead of asking the system again.
        val editor = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit()
        editor.putBoolean("PermissionDenied", true)
        editor.commit()
        permissionDialog.dialog!!.dismiss()
    }
}
