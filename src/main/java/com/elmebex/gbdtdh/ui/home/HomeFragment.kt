/*
 * Shows the home map screen: it centres a Tencent map and a single marker on the device position,
 * lists saved navigation history, and hands each button to a listener object that receives this
 * fragment. Location fixes arrive through a listener added to the shared LocationHelper in
 * initView and removed in onDestroyView; each usable fix updates MainActivity, moves the map and
 * refreshes the location tip. Lifecycle callbacks keep isStarted, isPageResumed and the
 * handledSince flags current, and bump refreshToken before posting tasks to the map view, so each
 * posted task carries the token value of the call that posted it.
 */
package com.elmebex.gbdtdh.ui.home

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.listeners.CommonActivityClickListener
import app.home.listeners.CommonAddressClickListener
import app.home.listeners.HomeActionClickListener
import app.home.listeners.HomeSecondActionClickListener
import app.home.listeners.HomeCommonAddressClickListener
import app.home.listeners.HomeFragmentPauseTask
import app.home.listeners.HomeLocationClickListener
import app.home.listeners.HomeNearbyClickListener
import app.home.listeners.HomeRefreshClickListener
import app.home.listeners.HomeReturnResultCallback
import app.home.listeners.HomeSearchClickListener
import app.home.listeners.HomeSecondSearchClickListener
import app.home.listeners.HomeShortcutClickListener
import app.home.listeners.HomeSecondShortcutClickListener
import app.home.listeners.HomeItemClickListener
import app.home.listeners.MapResumeTask
import app.home.listeners.OpenNeedHistoryClickListener
import app.home.listeners.SearchClickListener
import app.home.listeners.TrafficOpenClickListener
import app.permission.LocationHelper
import app.permission.LocationPermissions
import com.elmebex.gbdtdh.MyApplication
import com.elmebex.gbdtdh.R
import com.elmebex.gbdtdh.adapter.SimpleNaviHistoryAdapter
import com.elmebex.gbdtdh.databinding.FragmentHomeBinding
import com.elmebex.gbdtdh.ui.MainActivity
import com.svkj.basemvvm.base.MvvmFragment
import com.tencent.map.geolocation.TencentLocation
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.yanzhenjie.permission.AndPermission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : MvvmFragment<FragmentHomeBinding, HomeViewModel>() {
    lateinit var tencentMap: TencentMap
    var naviMarker: Marker? = null
    lateinit var naviHistoryAdapter: SimpleNaviHistoryAdapter
    /**
     * Incremented by onResume, onPause, onStop and onDestroyView; e.g. resume makes it 1 and posts
     * a task with 1, then pause makes it 2, so the resume task's value no longer equals the field.
     */
    var refreshToken = 0
    var isStarted = false
    var isPageResumed = false
    /**
     * Reset to false in both onStart and onResume, while handledSinceResume is reset only in
     * onResume and handledSinceStart only in onStart.
     */
    var handledSinceShown = false
    var handledSinceResume = false
    var handledSinceStart = false

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; route and place-search launches both report to
     * HomeReturnResultCallback.
     */
    val routeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        HomeReturnResultCallback(this)
    )

    val locationListener = object : LocationHelper.LocationListener {
        override fun onLocation(location: TencentLocation) {
            // Callbacks can arrive after the view is gone, and everything below touches
            // mViewDataBinding, so they are dropped then.
            if (!isAdded || view == null) {
                return
            }
            // A fix with either coordinate exactly 0.0 is ignored entirely, including the tip
            // refresh.
            if (location.latitude != 0.0 && location.longitude != 0.0) {
                // MainActivity is updated first because refreshLocationState reads
                // MainActivity.hasLocation() to decide whether to hide the tip.
                MainActivity.updateLocation(location)
                updateLocation(location.latitude, location.longitude)
                refreshLocationState()
            }
        }

        override fun onError(code: Int, msg: String) {
            if (!isAdded || view == null) {
                return
            }
            // On error only the tip and button text change; the map and marker keep their last
            // position.
            refreshLocationState()
        }
    }

    override fun initView(view: View?) {
        tencentMap = mViewDataBinding.mapView.map
        tencentMap.setPoisEnabled(false)
        // Channel-specific visibility
        if ("xiaomi" == "oppo" || "xiaomi" == "vivo" || "xiaomi" == "huawei"
            || "xiaomi" == "honor" || "xiaomi" == "xiaomi"
        ) {
            // Each test compares two string constants, and the last one, "xiaomi" == "xiaomi", is
            // true, so this view is always made visible.
            mViewDataBinding.channelOnlyView.visibility = View.VISIBLE
        }
        mViewDataBinding.rvNaviHistory.layoutManager = LinearLayoutManager(requireContext())
        // Starts empty; onResume fills it from the database each time the page resumes.
        naviHistoryAdapter = SimpleNaviHistoryAdapter(ArrayList()).apply {
            setOnItemClickListener(HomeItemClickListener(this@HomeFragment))
        }
        mViewDataBinding.rvNaviHistory.adapter = naviHistoryAdapter

        mViewDataBinding.actionButton.setOnClickListener(HomeActionClickListener(this))
        mViewDataBinding.secondActionButton.setOnClickListener(HomeSecondActionClickListener(this))

        mViewDataBinding.refreshButton.setOnClickListener(HomeRefreshClickListener(this))
        mViewDataBinding.searchButton.setOnClickListener(SearchClickListener(this))
        mViewDataBinding.searchBar.setOnClickListener(HomeSearchClickListener(this))
        mViewDataBinding.shortcutButton.setOnClickListener(HomeShortcutClickListener(this))
        mViewDataBinding.secondShortcutButton.setOnClickListener(HomeSecondShortcutClickListener(this))
        mViewDataBinding.secondSearchButton.setOnClickListener(HomeSecondSearchClickListener(this))
        mViewDataBinding.commonActivityButton.setOnClickListener(CommonActivityClickListener(this))
        mViewDataBinding.commonAddressEntry.setOnClickListener(HomeCommonAddressClickListener(this))
        mViewDataBinding.trafficButton.setOnClickListener(TrafficOpenClickListener(this))
        mViewDataBinding.commonAddressButton.setOnClickListener(CommonAddressClickListener(this))
        mViewDataBinding.nearbyButton.setOnClickListener(HomeNearbyClickListener(this))
        mViewDataBinding.historyButton.setOnClickListener(OpenNeedHistoryClickListener(this))
        mViewDataBinding.locationButton.setOnClickListener(HomeLocationClickListener(this))
        // Double-checked creation of the shared helper; the same block in onDestroyView guarantees
        // an instance exists to remove the listener from.
        if (LocationHelper.instance == null) {
            synchronized(LocationHelper::class.java) {
                if (LocationHelper.instance == null) {
                    LocationHelper.instance = LocationHelper()
                }
            }
        }
        LocationHelper.instance!!.addListener(locationListener)

        // Both sides are constants and differ, so this branch does not run and both buttons keep
        // their layout visibility.
        if ("vivo" == "xiaomi") {
            mViewDataBinding.nearbyButton.visibility = View.INVISIBLE
            mViewDataBinding.trafficButton.visibility = View.INVISIBLE
        }
    }

    override fun initData() {
        // Uses a location MainActivity already holds so the map is centred before any new fix
        // arrives; with none, the map waits for onLocation.
        MainActivity.currentLocation?.let {
            updateLocation(it.latitude, it.longitude)
        }
        refreshLocationState()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initObservers() {}

    override fun getVariableId(): Int {
        return 2
    }

    override fun createViewModel(): HomeViewModel {
        return provideViewModel(HomeViewModel::class.java)
    }

    /**
     * Jumps the camera to zoom 12, places or moves the single marker, then animates to the same
     * point so the view ends level and facing north.
     */
    fun updateLocation(latitude: Double, longitude: Double) {
        val latLng = LatLng(latitude, longitude)
        tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f))
        // The marker is created once and afterwards only repositioned; the 0.5/0.5 anchor centres
        // the icon on the coordinate and zIndex 100 draws it above overlays with lower z.
        if (naviMarker == null) {
            naviMarker = tencentMap.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.about_logo))
                    .zIndex(100f)
            )
        } else {
            naviMarker?.position = latLng
        }
        // Resets bearing and tilt to 0 on the fix at the same zoom of 12 used by moveCamera above.
        val cameraPosition = CameraPosition.Builder()
            .target(latLng)
            .bearing(0f)
            .tilt(0f)
            .zoom(12f)
            .build()
        tencentMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    fun startRouteActivity() {
        val intent = Intent(requireContext(), RouteActivity::class.java)
        routeLauncher.launch(intent)
    }

    /**
     * address may be null, in which case the extra is put as null; locationType is always 2 from
     * this entry point.
     */
    fun startSearchPlaceActivity(address: String?) {
        val intent = Intent(requireContext(), SearchPlaceActivity::class.java).apply {
            putExtra("locationType", 2)
            putExtra("strAddress", address)
        }
        routeLauncher.launch(intent)
    }

    fun refreshLocationState() {
        // Once MainActivity reports a location the tip is hidden and the button labels are left as
        // they were.
        if (MainActivity.hasLocation()) {
            mViewDataBinding.locationTipLayout.visibility = View.GONE
            return
        }
        val locationPermissions = LocationPermissions.PERMISSIONS
        // Throws if the application object has not set its instance yet.
        val application = MyApplication.instance ?: throw IllegalStateException("Not yet initialized")
        val hasPermission = AndPermission.hasPermissions(application, locationPermissions)
        val isLocating = MainActivity.isLocating
        // Constant comparison that is always true, so the tip is shown whenever no location is
        // known.
        if ("vivo" != "xiaomi") {
            mViewDataBinding.locationTipLayout.visibility = View.VISIBLE
        }
        // Locating wins over permission: while locating with permission granted, both texts show
        // the locating message and the button is disabled.
        mViewDataBinding.locationTipText.text = when {
            isLocating -> "正在获取定位信息，请稍候"
            hasPermission -> "请先获取定位信息，以便使用完整功能"
            else -> "请先开启定位权限，以便使用完整功能"
        }
        mViewDataBinding.locationButton.text = when {
            isLocating -> "正在获取定位"
            hasPermission -> "获取定位"
            else -> "开启定位"
        }
        // Prevents starting another location request while one is in progress.
        mViewDataBinding.locationButton.isEnabled = !isLocating
    }

    override fun onStart() {
        super.onStart()
        isStarted = true
        handledSinceShown = false
        handledSinceStart = false
        // Forwards the start event to the map view, which needs lifecycle calls from its host.
        mViewDataBinding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        refreshToken++
        isPageResumed = true
        handledSinceShown = false
        handledSinceResume = false
        // The DAO query runs on IO and the adapter is updated on Main, since RecyclerView adapters
        // must be changed on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val history = mViewModel.naviEntityDao.getAll()
            withContext(Dispatchers.Main) {
                naviHistoryAdapter.setList(history)
            }
        }
        refreshLocationState()
        val token = refreshToken
        // The task receives the token current after this resume; pause, stop or view destruction
        // later change refreshToken.
        mViewDataBinding.mapView.post(MapResumeTask(token, this))
    }

    override fun onPause() {
        isPageResumed = false
        // Pre-increment gives the posted task the new value, so it differs from any earlier resume
        // task's token.
        val token = ++refreshToken
        mViewDataBinding.mapView.post(HomeFragmentPauseTask(token, this))
        super.onPause()
    }

    override fun onStop() {
        isStarted = false
        val token = ++refreshToken
        mViewDataBinding.mapView.post(HomeFragmentPauseTask(token, this))
        super.onStop()
    }

    override fun onDestroyView() {
        refreshToken += 1
        isStarted = false
        isPageResumed = false
        // Removing the listener keeps the helper from calling back into a fragment whose view is
        // gone.
        if (LocationHelper.instance == null) {
            synchronized(LocationHelper::class.java) {
                if (LocationHelper.instance == null) {
                    LocationHelper.instance = LocationHelper()
                }
            }
        }
        LocationHelper.instance!!.removeListener(locationListener)
        // Runs before super.onDestroyView so the binding is still used while the map view is
        // destroyed.
        mViewDataBinding.mapView.onDestroy()
        super.onDestroyView()
    }
}
