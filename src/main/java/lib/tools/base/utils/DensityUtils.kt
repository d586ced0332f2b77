/*
 * Converts dp to whole pixels with the system display density, rounding to nearest: 10 dp at
 * density 2.75 gives 27.5 + 0.5, so 28.
 */
package lib.tools.base.utils

import android.content.res.Resources

/**
 * dp 与像素换算（按系统屏幕密度）
 */
object DensityUtils {
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
