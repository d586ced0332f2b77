/*
 * A click starts LoginByWeiXinActivity with an explicit intent. The sign-in activity is not
 * finished, so returning from it lands on sign-in.
 */
package app.login

import android.content.Intent
import android.view.View
import com.elmebex.gbdtdh.ui.mine.LoginAccountActivity
import com.elmebex.gbdtdh.ui.mine.LoginByWeiXinActivity

/**
 * Opens the sign-in by WeChat screen.
 */
class LoginWechatClickListener(private val activity: LoginAccountActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent(activity, LoginByWeiXinActivity::class.java))
    }
}
