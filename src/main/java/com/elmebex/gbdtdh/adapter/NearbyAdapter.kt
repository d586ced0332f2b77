/*
 * Shows nearby search results with their title, address and straight-line distance from the
 * current location. Each bind makes sure the shared LocationHelper instance exists and reads its
 * latitude and longitude. It then computes the distance with the haversine formula. When either
 * coordinate is null, the distance reads as dashes.
 */
package com.elmebex.gbdtdh.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import app.permission.LocationHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elmebex.gbdtdh.R
import com.tencent.lbssearch.`object`.result.SearchResultObject
import java.util.Locale

@SuppressLint("SetTextI18n")
class NearbyAdapter(data: MutableList<SearchResultObject.SearchResultData>) :
    BaseQuickAdapter<SearchResultObject.SearchResultData, BaseViewHolder>(R.layout.adapter_nearby, data) {

    override fun convert(holder: BaseViewHolder, item: SearchResultObject.SearchResultData) {
        val tvPlaceName = holder.itemView.findViewById<TextView>(R.id.tv_adapterNearby_place_name)
        val tvAddress = holder.itemView.findViewById<TextView>(R.id.tv_adapterNearby_address)
        val tvDistance = holder.itemView.findViewById<TextView>(R.id.tv_adapterNearby_distance)

        tvPlaceName.text = item.title
        // Double-checked creation: the outer test skips the lock once an instance exists. The
        // inner test stops two threads that both saw null from each creating one.
        if (LocationHelper.instance == null) {
            synchronized(LocationHelper::class.java) {
                if (LocationHelper.instance == null) {
                    LocationHelper.instance = LocationHelper()
                }
            }
        }
        val locationHelper = LocationHelper.instance!!
        val currentLatitude = locationHelper.getLatitude()
        val currentLongitude = locationHelper.getLongitude()
        if (currentLatitude != null && currentLongitude != null) {
            val latLng = item.latLng
            val latitude = latLng.latitude
            val longitude = latLng.longitude
            // Haversine distance in kilometres from the current location
            val deltaLatitude = Math.toRadians(latitude - currentLatitude)
            val deltaLongitude = Math.toRadians(longitude - currentLongitude)
            val sinLatitude = Math.pow(Math.sin(deltaLatitude / 2), 2.0)
            val cosProduct = Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(currentLatitude))
            val haversine = Math.pow(Math.sin(deltaLongitude / 2), 2.0) * cosProduct + sinLatitude
            // 6371.0 is the mean Earth radius in kilometres, so the central angle times it gives
            // kilometres.
            val distance = Math.atan2(Math.sqrt(haversine), Math.sqrt(1 - haversine)) * 2 * 6371.0
            val formatted = String.format(Locale.US, "%.2f", distance)
            tvDistance.text = "${formatted.toDouble()}公里"
        } else {
            tvDistance.text = "--公里"
        }

        tvAddress.text = item.address
    }
}
