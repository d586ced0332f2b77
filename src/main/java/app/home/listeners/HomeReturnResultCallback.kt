/*
 * Handles any return from a screen the home fragment launched. It ignores the result code and
 * data, and on each return it requests an inner ad.
 */
package app.home.listeners

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.store.types.AdManager
import com.elmebex.gbdtdh.ui.home.HomeFragment

class HomeReturnResultCallback(val fragment: HomeFragment) :
        ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // requireContext throws when the fragment is detached, so returns that arrive after
        // detachment are dropped.
        if (!fragment.isAdded || fragment.view == null) return
        AdManager.getInstance().loadInnerAd(
                fragment.requireContext(), 23, "首页二级页面返回展示插屏", null
        )
    }
}
