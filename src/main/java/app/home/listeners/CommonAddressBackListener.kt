/*
 * Closes the common address screen when its back view is clicked, by finishing the activity passed
 * in.
 */
package app.home.listeners

import android.view.View
import com.elmebex.gbdtdh.ui.home.CommonAddressActivity

/**
 * 常用地址页面返回点击监听器
 */
class CommonAddressBackListener(private val activity: CommonAddressActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 关闭当前 Activity
        activity.finish()
    }
}
