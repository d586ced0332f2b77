package lib.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.core.view.WindowCompat
import java.io.File
import java.io.FileOutputStream

/**
 * 提示与屏幕工具：短提示、屏幕宽度、dp 换算、状态栏字色、保存图片
 */
object ToastUtils {
    @JvmStatic
    fun showToast(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** Dark status bar icons when [dark] is true, light ones otherwise. */
    @JvmStatic
    fun setStatusBarDarkMode(activity: Activity, dark: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = dark
    }

    /** Writes [bitmap] to [path] in [format], creating the folder if needed. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, path: String, format: Bitmap.CompressFormat) {
        File(path).parentFile?.mkdirs()
        FileOutputStream(path).use { bitmap.compress(format, 100, it) }
    }
}
