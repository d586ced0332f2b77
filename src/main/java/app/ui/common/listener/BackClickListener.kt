/*
 * Generic back handler: clicking the view finishes whichever CommonActivity this listener was
 * built with.
 */
package app.ui.common.listener

import com.elmebex.gbdtdh.ui.commom.CommonActivity

/**
 * 通用返回点击监听器
 */
class BackClickListener(private val activity: CommonActivity) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        // 关闭当前 Activity
        activity.finish()
    }
}
