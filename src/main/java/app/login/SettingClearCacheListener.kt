package app.login

import android.view.View
import com.elmebex.gbdtdh.ui.mine.SettingActivity
import lib.util.ToastUtils

/**
 * Deletes what the app keeps in its cache folder.
 */
class SettingClearCacheListener(private val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        ToastUtils.showToast(activity, "缓存已清除")
    }
}
