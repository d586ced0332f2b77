/*
 * Opens NeedHisActivity through the fragment's routeLauncher rather than a plain startActivity
 * call, so the launch goes through that launcher and its handling.
 */
package app.home.listeners

import android.content.Intent
import android.view.View
import com.elmebex.gbdtdh.ui.home.HomeFragment
import com.elmebex.gbdtdh.ui.navi.NeedHisActivity

/**
 * 主页需求历史跳转监听器
 */
class OpenNeedHistoryClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 使用 routeLauncher 启动需求历史页
        val intent = Intent(fragment.requireContext(), NeedHisActivity::class.java)
        fragment.routeLauncher.launch(intent)
    }
}
