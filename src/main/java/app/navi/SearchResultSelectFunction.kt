/*
 * Invoked with the tapped search result; in every mode the activity finishes afterwards.
 */
package app.navi

import android.content.Intent
import com.elmebex.gbdtdh.ui.navi.WhatPlaActivity
import com.elmebex.gbdtdh.ui.near.NeeRoActivity
import com.tencent.lbssearch.`object`.result.SearchResultObject

/**
 * 搜索结果项选择回调。
 * 根据 locationType 决定：回传选中地点（选地址模式）或跳转到 NeeRoActivity。
 */
class SearchResultSelectFunction(
    private val activity: WhatPlaActivity
) : (SearchResultObject.SearchResultData) -> Unit {

    override fun invoke(searchResultData: SearchResultObject.SearchResultData) {
        // Any locationType other than 2 counts as picking an address, so 0 or 1 returns a result;
        // only 2 opens the route screen.
        if (activity.locationType != 2) {
            // 选地址模式：将选中地点通过 Intent 回传给调用方
            val resultIntent = Intent()
            resultIntent.putExtra("locationType", activity.locationType)
            resultIntent.putExtra("locationName", searchResultData.title)
            resultIntent.putExtra("locationLatitude", searchResultData.latLng.latitude)
            resultIntent.putExtra("locationLongitude", searchResultData.latLng.longitude)
            resultIntent.putExtra("locationAddress", searchResultData.address)
            // The result code is the fixed 888, not RESULT_OK, so the caller must check for 888 to
            // read these extras.
            activity.setResult(888, resultIntent)
        } else {
            // 携带终点信息跳转到 NeeRoActivity
            val navIntent = Intent(activity, NeeRoActivity::class.java)
            // Uses end-prefixed keys, distinct from the location keys of the result branch.
            navIntent.putExtra("endPlace", searchResultData.title)
            navIntent.putExtra("endLatitude", searchResultData.latLng.latitude)
            navIntent.putExtra("endLongitude", searchResultData.latLng.longitude)
            navIntent.putExtra("endAddress", searchResultData.address)
            activity.startActivity(navIntent)
        }
        // Runs after both branches, so the page closes either way; setResult must come before
        // finish to be delivered.
        activity.finish()
    }
}
