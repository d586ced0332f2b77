package app.login

import android.view.View
import com.elmebex.gbdtdh.ui.mine.SettingActivity

/**
 * Signs the user out and closes the settings screen.
 */
class SettingLogoutClickListener(private val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        LogoutConfirmCallback(activity).onConfirm()
    }
}
