/*
 * Opens WhatPlaActivity through the activity's resultLauncher with locationType 0, which is the
 * value RouteResultCallback treats as the start point.
 */
package app.nearby.route

import android.content.Intent
import android.view.View
import com.elmebex.gbdtdh.ui.navi.WhatPlaActivity
import com.elmebex.gbdtdh.ui.near.NeeRoActivity

/**
 * 起点地点选择点击监听器
 */
class RouteStartPickClickListener(
    private val activity: NeeRoActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val intent = Intent(activity, WhatPlaActivity::class.java)
        intent.putExtra("locationType", 0)
        activity.resultLauncher.launch(intent)
    }
}
