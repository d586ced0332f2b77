/*
 * Shows a map with the live traffic layer turned on, centred with a single marker on the location
 * stored in MainActivity.currentLocation. Location updates arrive through locationListener, which
 * initView registers on the shared LocationHelper instance and onDestroy removes. Each update, and
 * each tap on the locate button, redraws through showLocation and refreshes the no-location tip
 * through updateLocationHint. The activity lifecycle steps are passed on to the MapView, and
 * onResume relabels the locate button from MainActivity.located and the current permission state.
 */
package com.elmebex.gbdtdh.ui.home

import android.view.View
import android.view.View.OnClickListener
import lib.util.ToastUtils
import com.elmebex.gbdtdh.MyApplication
import com.elmebex.gbdtdh.R
import com.elmebex.gbdtdh.databinding.PgtActivityTrafficBinding
import com.elmebex.gbdtdh.ui.MainActivity
import app.store.types.AdManager
import app.permission.LocationHelper
import app.permission.LocationPermissions
import app.permission.PermissionRequester
import app.home.listeners.TrafficLocationAction
import com.svkj.basemvvm.base.MvvmActivity
import com.tencent.map.geolocation.TencentLocation
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.TencentMap.OnMapLoadedCallback
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.yanzhenjie.permission.AndPermission

class TrafficActivity : MvvmActivity<PgtActivityTrafficBinding, HomeViewModel>() {

    /**
     * Set in initView from the bound MapView. initListener and showLocation read it, so calling
     * either before initView throws UninitializedPropertyAccessException.
     */
    lateinit var tencentMap: TencentMap
    /**
     * Null until the first showLocation call with nonzero coordinates. After that, the same marker
     * is moved instead of a new one being added.
     */
    var locationMarker: Marker? = null

    /**
     * Both callbacks skip all view work once the activity is finishing or destroyed, because
     * LocationHelper can still deliver updates until onDestroy removes this listener.
     */
    val locationListener = object : LocationHelper.LocationListener {
        override fun onError(code: Int, message: String) {
            if (!isFinishing && !isDestroyed) {
                mViewDataBinding.locateButton.text = "定位未成功"
                ToastUtils.showToast(this@TrafficActivity, "未能获取当前位置")
            }
        }

        override fun onLocation(location: TencentLocation) {
            if (!isFinishing && !isDestroyed) {
                // The shown position comes from MainActivity.currentLocation, not from the
                // callback argument. If that is still null, only the tip is refreshed.
                MainActivity.currentLocation?.let {
                    showLocation(it)
                }
                updateLocationHint()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.pgt_activity_traffic
    }

    override fun initView() {
        // Creates the shared helper with a double check under a lock, so the non-null assertion
        // below holds. The listener added here must be removed in onDestroy.
        if (LocationHelper.instance == null) {
            synchronized(LocationHelper::class.java) {
                if (LocationHelper.instance == null) {
                    LocationHelper.instance = LocationHelper()
                }
            }
        }
        LocationHelper.instance!!.addListener(locationListener)
        tencentMap = mViewDataBinding.mapView.map

        tencentMap.isTrafficEnabled = true

        // 仅对这些厂商显示
        if ("xiaomi" == "oppo"
            || "xiaomi" == "vivo"
            || "xiaomi" == "huawei"
            || "xiaomi" == "honor"
            || "xiaomi" == "xiaomi"
        ) {
            mViewDataBinding.vendorTip.visibility = View.VISIBLE
        }
        AdManager.getInstance().loadInnerAd(
            this,
            14,
            "实时路况页面弹窗插屏",
            null
        )

    }

    override fun initListener() {
        mViewDataBinding.locateButton.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                //点我定位
                val permission: Boolean = AndPermission.hasPermissions(
                    MyApplication.instance!!, arrayOf(*LocationPermissions.PERMISSIONS)
                )
                // Three cases. If already located, the stored position is redrawn. If the location
                // permission is missing, the request flow starts. If permission is granted but no
                // location exists yet, the tap does nothing.
                if (MainActivity.located) {
                    MainActivity.currentLocation?.let { showLocation(it) }
                    updateLocationHint()
                } else if (!permission) {
                    PermissionRequester.requestLocationPermission(this@TrafficActivity, TrafficLocationAction(this@TrafficActivity))
                }
            }

        })
        mViewDataBinding.backButton.setOnClickListener { finish() }
        // 监听底图加载完成
        tencentMap.addOnMapLoadedCallback(object : OnMapLoadedCallback {
            override fun onMapLoaded() {

            }
        })
    }

    /**
     * Draws the stored position at once if there is one. Otherwise the map stays put until
     * locationListener or the locate button supplies a position.
     */
    override fun loadData() {
        val currentLocation = MainActivity.currentLocation
        if (currentLocation != null) {
            showLocation(currentLocation)
        }
    }

    override fun getViewModel(): HomeViewModel {
        return provideViewModel(HomeViewModel::class.java)
    }

    override fun getBindingVariable(): Int {
        return 2
    }

    override fun onDestroy() {
        if (LocationHelper.instance == null) {
            synchronized(LocationHelper::class.java) {
                if (LocationHelper.instance == null) {
                    LocationHelper.instance = LocationHelper()
                }
            }
        }
        // Removed before super.onDestroy and before the MapView is destroyed, so no later update
        // reaches showLocation on torn-down views.
        LocationHelper.instance!!.removeListener(locationListener)
        super.onDestroy()
        mViewDataBinding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The MapView needs each activity lifecycle step passed to it. onStart, onResume, onPause,
        // onStop and onDestroy here each pass theirs on after the superclass call.
        mViewDataBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mViewDataBinding.mapView.onResume()
        // Picks the label in priority order: a started locate wins, then a missing permission, and
        // otherwise the prompt to fetch a location. Throws IllegalStateException if
        // MyApplication.instance is still null.
        mViewDataBinding.locateButton.text =
            if (MainActivity.located) "本次定位已发起" else if (!AndPermission.hasPermissions(
                    MyApplication.instance ?: throw IllegalStateException("Not yet initialized"),
                    arrayOf(*LocationPermissions.PERMISSIONS)
                )
            ) "开启定位"
            else "获取定位"

        updateLocationHint()
    }

    override fun onStart() {
        super.onStart()
        mViewDataBinding.mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mViewDataBinding.mapView.onStop()
    }

    fun updateLocationHint() {
        val location = MainActivity.currentLocation
        // A zero latitude or longitude counts as no fix, matching the early return in
        // showLocation. For example, (0.0, 116.4) keeps the tip visible.
        val located = location != null && location.latitude != 0.0 && location.longitude != 0.0
        if (located) {
            mViewDataBinding.noLocationTip.visibility = View.GONE
        } else {
            mViewDataBinding.noLocationTip.visibility = View.VISIBLE
        }
    }

    fun showLocation(location: TencentLocation) {
        val latitude = location.latitude
        val longitude = location.longitude

        // If either coordinate is exactly 0.0, the map and the marker are left unchanged.
        if (latitude == 0.0 || longitude == 0.0) {
            return
        }

        val currentLatLng = LatLng(latitude, longitude)
        // Jumps without animation to the point at zoom level 12 before the marker is placed or
        // moved.
        mViewDataBinding.mapView.map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                currentLatLng,
                12f
            )
        )
        if (locationMarker == null) {
            // Anchor (0.5, 0.5) centres the icon on the point, and zIndex 100 draws it above
            // overlays with a lower index.
            locationMarker = tencentMap.addMarker(
                MarkerOptions()
                    .position(currentLatLng)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_location_point))
                    .zIndex(100f)
            )
        } else {
            locationMarker!!.position = currentLatLng
        }

        // This position sets no target, only a flat, north-up view at the same zoom of 12. It is
        // applied with animation after the jump above.
        val cameraPosition = CameraPosition.Builder()
            .bearing(0f)         // 地图旋转角度
            .tilt(0f)            // 地图倾角
            .zoom(12f)           // 缩放级别
            .build()

        tencentMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }
}
