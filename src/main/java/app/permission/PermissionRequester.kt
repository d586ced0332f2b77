/*
 * Runs two permission flows. The location flow checks the current grant and the stored refusal
 * flag. It then either calls back at once, shows a tip dialog leading to the settings page, or
 * shows an explanation pinned to the top of the screen while AndPermission asks. The storage flow
 * relies on requestCode, onGranted and requestPermissionDialog being set before the system
 * request, with the activity's result then routed into onRequestPermissionsResult.
 */
package app.permission

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import app.dialog.BaseTipActionListener
import app.dialog.BaseTipCancelListener
import app.dialog.BaseTipDialog
import app.dialog.PermissionDialog
import lib.util.ToastUtils
import com.elmebex.gbdtdh.databinding.DialogPermissionBinding
import com.elmebex.gbdtdh.databinding.DialogTipBinding
import com.yanzhenjie.permission.AndPermission

/**
 * 单例请求器（全局唯一），对外提供统一入口
 */
object PermissionRequester {
    /**
     * The callback runs only when permission is already held or is granted by the request; the
     * settings path never calls it.
     */
    fun requestLocationPermission(
        context: Context,
        onCallback: () -> Unit
    ) {
        val permissions = LocationPermissions.PERMISSIONS

        // 已授权，直接回调
        if (AndPermission.hasPermissions(context, permissions)) {
            onCallback.invoke()
            return
        }

        // 已拒绝过权限，引导去设置
        val sp = context.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE)
        // The flag is written by DeniedPermissionAction; once it is true, this flow stops asking
        // the system and shows the settings hint instead.
        if (sp.getBoolean("PermissionDenied", false)) {
            val tipDialog = BaseTipDialog(context)
            val actionGoSetting = OpenSettingsAction(context)
            // 首次使用时创建对话框
            if (tipDialog.dialog == null) {
                tipDialog.binding = DialogTipBinding.inflate(LayoutInflater.from(tipDialog.context))
                val dialog = Dialog(tipDialog.context)
                tipDialog.dialog = dialog
                dialog.setContentView(tipDialog.binding!!.root)
                tipDialog.dialog!!.setCanceledOnTouchOutside(true)
                tipDialog.dialog!!.setCancelable(true)
                tipDialog.binding!!.tvCancel.setOnClickListener(BaseTipCancelListener(tipDialog))
            }
            tipDialog.binding!!.tvTitle.text = "权限使用说明"
            tipDialog.binding!!.tvContent.text = "此功能需要开启以下权限\n1.定位权限：用于获取当前位置信息"
            // Confirm runs OpenSettingsAction through BaseTipActionListener.
            tipDialog.binding!!.tvConfirm.setOnClickListener(BaseTipActionListener(tipDialog, actionGoSetting))
            tipDialog.dialog!!.show()
            val window = tipDialog.dialog!!.window
            if (window != null) {
                // A null background drops the default dialog frame, so the layout's own background
                // shows.
                window.setBackgroundDrawable(null)
                val lp = window.attributes
                // The screen width less 60 dp, as converted by dp2px: on a 1080 px wide screen
                // where 60 dp is 180 px, the dialog is 900 px wide.
                lp.width = ToastUtils.getScreenWidth(tipDialog.context) - ToastUtils.dp2px(tipDialog.context, 60f)
                window.attributes = lp
            }
            return
        }

        // 需要重新申请权限
        val actionCallback = CallbackAction(onCallback)
        val permissionDialog = PermissionDialog(context)
        // 首次使用时创建对话框
        if (permissionDialog.dialog == null) {
            permissionDialog.binding = DialogPermissionBinding.inflate(LayoutInflater.from(context))
            val dialog = Dialog(permissionDialog.context)
            permissionDialog.dialog = dialog
            dialog.setContentView(permissionDialog.binding!!.root)
            permissionDialog.dialog!!.setCanceledOnTouchOutside(true)
            permissionDialog.dialog!!.setCancelable(true)
        }
        permissionDialog.binding!!.tvTitle.text = "权限使用说明"
        permissionDialog.binding!!.tvContent.text = "此功能需要开启以下权限\n1.定位权限：用于获取当前位置信息"
        // The explanation is shown before the system request and spans the full width at the top
        // of the screen.
        permissionDialog.dialog!!.show()
        permissionDialog.dialog!!.window?.let {
            it.setBackgroundDrawable(null)
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.TOP
            it.attributes = lp
        }

        // Both outcomes dismiss the explanation; a denial also records the flag that diverts later
        // calls to the settings hint.
        AndPermission.with(context)
            .runtime().permission(permissions)
            .onGranted(GrantedPermissionAction(permissionDialog, actionCallback))
            .onDenied(DeniedPermissionAction(context, permissionDialog))
            .start()
    }

    // The storage permission asked by the note editor (PhotoPermissionClickListener): the request code, what runs
    // once it is granted, and the explanation shown meanwhile.
    var requestCode = 0
    var onGranted: (() -> Unit)? = null
    var requestPermissionDialog: app.tools.dialog.PermissionRationaleDialog? = null

    /**
     * Ends the pending request with this code: the explanation closes; when every permission is now granted the
     * waiting action runs, otherwise the denial is remembered ("deniedSdcard"), so the next try leads to the settings.
     */
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>) {
        // Results for any other code are ignored, leaving the dialog and onGranted as they are.
        if (requestCode != this.requestCode) return
        requestPermissionDialog?.dismiss()
        requestPermissionDialog = null
        // Uses the application context from BaseAdApp rather than an activity.
        val context = com.hhjz.adlib.base.BaseAdApp.app
        // An empty array counts as denied, because all() on an empty array would be true.
        val granted = permissions.isNotEmpty() && permissions.all {
            // Checks the current grant state rather than the result codes; for example, read
            // granted and write denied gives false.
            androidx.core.content.ContextCompat.checkSelfPermission(context, it) == android.content.pm.PackageManager.PERMISSION_GRANTED
        }
        if (granted) {
            // onGranted stays set after running.
            onGranted?.invoke()
        } else {
            // This goes to a different preferences file from the location refusal flag; apply()
            // writes it asynchronously.
            context.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE).edit().putBoolean("deniedSdcard", true).apply()
        }
    }
}
