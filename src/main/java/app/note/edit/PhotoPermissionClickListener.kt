/*
 * Gates the photo picker behind read and write storage permissions. When both are granted, it runs
 * the picker launcher at once. Otherwise it stores request code 200 and the launcher on
 * PermissionRequester for the result handler, then either requests the permissions while showing a
 * rationale dialog, or shows a confirm dialog when a saved flag records an earlier denial.
 */
package app.note.edit

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.tools.dialog.PermissionRationaleDialog
import app.tools.permission.PermissionDeniedCallback
import app.permission.PermissionRequester
import com.wpf.tools.R
import com.zalledex.ssbqjlb.ui.NoteEditActivity
import sticker.dialog.ConfirmDialog

internal class PhotoPermissionClickListener(private val activity: NoteEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // 授权后执行的回调
        val callback = PictureSelectLauncher(activity)
        // The icon is passed to the rationale dialog in both request branches.
        val drawableId = R.drawable.ic_per_req_photo
        //检查存储读写权限是否均已授权
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            // 记录请求码和授权回调
            PermissionRequester.requestCode = 200
            // The launcher runs only after a grant, so it is stored here instead of being invoked.
            PermissionRequester.onGranted = callback
            // When neither permission needs a rationale, either nothing has been asked yet or the
            // user refused permanently, and the saved flag tells these apart.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                && !ActivityCompat.shouldShowRequestPermissionRationale(
                    activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                val preferences = activity.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE)
                // The flag defaults to false, so a first-time user falls through to a normal
                // request.
                val deniedSdcard = preferences.getBoolean("deniedSdcard", false)
                if (deniedSdcard) {
                    //之前已拒绝过，弹窗引导获取权限
                    ConfirmDialog(
                        activity, "权限申请",
                        "说明：相册需要存储权限", "取消", "获取权限", false, true, PermissionDeniedCallback(
                            activity
                        )
                    ).show()
                    // Returning skips requestPermissions, because the system would not show its
                    // prompt again; PermissionDeniedCallback handles the dialog's action.
                    return
                }
                //申请权限并显示使用说明
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    200
                )
                // The dialog is kept on PermissionRequester with the code and callback, and it
                // appears alongside the system prompt.
                PermissionRationaleDialog(activity).also {
                    PermissionRequester.requestPermissionDialog = it
                }.showRationale(
                    drawableId,
                    "存储权限使用说明", "相册需要存储权限"
                )
            } else {
                //申请权限并显示使用说明
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    200
                )
                // This branch matches the one above but never checks the saved flag.
                PermissionRationaleDialog(activity).also {
                    PermissionRequester.requestPermissionDialog = it
                }.showRationale(
                    drawableId,
                    "存储权限使用说明", "相册需要存储权限"
                )
            }
        } else {
            // With both permissions held, the picker opens directly and no dialog is shown.
            callback()
        }
    }
}
