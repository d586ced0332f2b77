package app.login

import android.view.View
import com.elmebex.gbdtdh.ui.mine.AboutUsActivity

/**
 * Asks through the about screen's tip dialog, then signs the user out.
 */
class AboutLogoutClickListener(private val activity: AboutUsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.aboutUsHelper.showTip("确定要退出登录吗？", LogoutConfirmCallback(activity))
    }
}
