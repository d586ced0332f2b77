package app.tools.permission

import android.app.Activity
import app.permission.OpenSettingsAction
import sticker.dialog.ConfirmDialog

/**
 * After a lasting denial: "获取权限" opens the app's settings page, where the permission can be given.
 */
class PermissionDeniedCallback(private val activity: Activity) : ConfirmDialog.Callback {
    override fun onConfirm() {
        OpenSettingsAction(activity).invoke()
    }

    override fun onCancel() {
    }
}
