/*
 * Plans a route between a start and an end coordinate on a map view and shows up to three
 * alternatives. Coordinates come from a saved NaviEntity extra, separate end extras, or the
 * location held in MainActivity. searchRoute hands them to a car, ride or walk manager chosen by
 * the view model's travelMode. The search runs only while the activity is resumed; otherwise
 * routeSearchPending is set and onResume posts RouteRefreshTask. Results come back through
 * routeSearchCallback, which draws the first route, fits the camera, fills the route list and
 * stores the trip through the view model, while each lifecycle call is forwarded to the map view.
 */
package com.elmebex.gbdtdh.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import app.data.storage.NaviEntity
import app.home.listeners.RouteBackClickListener
import app.home.listeners.RouteEndSearchClickListener
import app.home.listeners.RouteItemClickListener
import app.home.listeners.RouteLoadingObserver
import app.home.listeners.RouteLocationResultCallback
import app.home.listeners.NaviLaunchLambda
import app.home.listeners.RouteMapLoadedCallback
import app.home.listeners.RouteRefreshTask
import app.home.listeners.RouteStartClickListener
import app.home.listeners.RouteStartSearchClickListener
import app.home.listeners.SwapRouteClickListener
import app.store.types.AdManager
import app.permission.formatDate
import lib.util.ToastUtils
import com.elmebex.gbdtdh.R
import com.elmebex.gbdtdh.adapter.RouteAdapter
import com.elmebex.gbdtdh.databinding.ActivityRouteBinding
import com.elmebex.gbdtdh.ui.MainActivity
import com.svkj.basemvvm.base.MvvmActivity
import com.tencent.map.navi.TencentRouteSearchCallback
import com.tencent.map.navi.car.CarRouteSearchOptions
import com.tencent.map.navi.car.TencentCarNaviManager
import com.tencent.map.navi.data.CalcRouteResult
import com.tencent.map.navi.data.NaviPoi
import com.tencent.map.navi.data.RouteData
import com.tencent.map.navi.data.TrafficItem
import com.tencent.map.navi.ride.RideRouteSearchOptions
import com.tencent.map.navi.ride.TencentRideNaviManager
import com.tencent.map.navi.walk.TencentWalkNaviManager
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions

/**
 * 路径规划页面
 */
@SuppressLint("SetTextI18n")
class RouteActivity : MvvmActivity<ActivityRouteBinding, HomeViewModel>() {
    /**
     * Start and end coordinates use 0.0 as unset, and searchRoute refuses to run while any of the
     * four is zero or negative.
     */
    var startLatitude: Double = 0.0
    var startLongitude: Double = 0.0

    var endLatitude: Double = 0.0
    var endLongitude: Double = 0.0
    /**
     * Index into the current route list of the route drawn on the map; each successful search
     * resets it to DEFAULT_INDEX.
     */
    var selectedRouteIndex: Int = DEFAULT_INDEX
    /**
     * Each search creates only the manager for the current travelMode, so the other two keep
     * whatever an earlier search set; onDestroy drops all three.
     */
    var carNaviManager: TencentCarNaviManager? = null
    var rideNaviManager: TencentRideNaviManager? = null
    var walkNaviManager: TencentWalkNaviManager? = null

    lateinit var tencentMap: TencentMap
    /**
     * Built from the coordinates in searchRoute and read by drawRoute for the start and end
     * markers, so a drawRoute call before any search draws no markers.
     */
    var startPoi: NaviPoi? = null
    var endPoi: NaviPoi? = null

    /**
     * resumed is true only between onResume and the next onPause, onStop or onDestroy;
     * routeSearchPending records a search asked for while not resumed.
     */
    var resumed = false
    var routeSearchPending = false

    /**
     * Address text kept alongside the coordinates and written into the saved NaviEntity.
     */
    var startAddress = ""
    var endAddress = ""

    var naviEntity: NaviEntity? = null

    /**
     * Registered as a field initializer so the launcher exists before the activity starts; results
     * go to RouteLocationResultCallback.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        RouteLocationResultCallback(this)
    )

    /**
     * Shared by all three managers. Only the two route search callbacks do work, and both return
     * early once the activity is finishing or destroyed, so no view is touched after teardown.
     */
    val routeSearchCallback = object : TencentRouteSearchCallback {
        override fun onCalcRouteSuccess(calcRouteResult: CalcRouteResult) {
        }

        override fun onCalcRouteFailure(calcRouteResult: CalcRouteResult) {
        }

        override fun onRouteSearchSuccess(routes: ArrayList<RouteData>) {
            if (isFinishing || isDestroyed) return

            if (routes.isNotEmpty()) {
                selectedRouteIndex = DEFAULT_INDEX
                drawRoute(routes[selectedRouteIndex])
                fitCameraToRoute(routes[selectedRouteIndex])

                // At most three routes are shown, one grid column each; for example, five results
                // give a three-column list.
                val showList = routes.take(3).toMutableList()
                binding.rvList.layoutManager = GridLayoutManager(this@RouteActivity, showList.size)
                binding.rvList.adapter = RouteAdapter(showList).apply {
                    // The click listener gets the same trimmed list the adapter shows, so a
                    // clicked position indexes the matching route.
                    setOnItemClickListener(RouteItemClickListener(this@RouteActivity, this, showList)::onItemClick)
                    onAttachedToRecyclerView(binding.rvList)
                }
                binding.rvList.visibility = View.VISIBLE
                binding.routePanel.visibility = View.VISIBLE

                // Every successful search saves a history entry: the current time in millis and
                // its formatted date, both coordinates, the names as typed in the two inputs, and
                // the two addresses.
                val timeMillisecond = System.currentTimeMillis()
                val timeDate = formatDate(timeMillisecond)

                val entity = NaviEntity(
                    timeMillisecond,
                    timeDate,
                    startLatitude,
                    startLongitude,
                    endLatitude,
                    endLongitude,
                    binding.startInput.text.toString(),
                    binding.endInput.text.toString(),
                    startAddress,
                    endAddress
                )
                viewModel.insertNaviEntity(entity)
            } else {
                // An empty result hides the panel and saves no history entry.
                binding.routePanel.visibility = View.GONE
            }
        }

        override fun onRouteSearchFailure(code: Int, message: String) {
            if (isFinishing || isDestroyed) return

            Log.e("route", "error:$code")
            binding.routePanel.visibility = View.GONE
            ToastUtils.showToast(this@RouteActivity, "服务异常，请稍后再试")
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_route

    override fun getLayoutMode(): Int = 2

    override fun initListener() {
        binding.backButton.setOnClickListener(RouteBackClickListener(this))
        binding.startInput.setOnClickListener(RouteStartSearchClickListener(this))
        binding.endInput.setOnClickListener(RouteEndSearchClickListener(this))
        binding.swapButton.setOnClickListener(SwapRouteClickListener(this))
        binding.startButton.setOnClickListener(RouteStartClickListener(this))
    }

    override fun initView() {
        // The start defaults to the location held in MainActivity only when both parts are
        // nonzero; otherwise the start input is left empty.
        if (MainActivity.latitude != 0.0 && MainActivity.longitude != 0.0) {
            startLatitude = MainActivity.latitude
            startLongitude = MainActivity.longitude
            startAddress = MainActivity.address ?: ""
            binding.startInput.setText("我的位置")
        } else {
            // 没有获取到位置信息
            binding.startInput.setText("")
        }

        tencentMap = binding.mapView.map

        // 按渠道显示提示
        if ("xiaomi" == "oppo" || "xiaomi" == "vivo" || "xiaomi" == "huawei" || "xiaomi" == "honor" || "xiaomi" == "xiaomi") {
            binding.brandHint.visibility = View.VISIBLE
        }
        // A NaviEntity extra, such as the one saved by the route callback, replaces both start and
        // end and triggers a search at once.
        naviEntity = intent.getSerializableExtra("naviEntity") as? NaviEntity

        // 如果传递了naviEntity，则直接使用naviEntity的数据
        if (naviEntity != null) {
            val naviObject = naviEntity!!
            binding.startInput.setText(naviObject.startPlaceName ?: "")
            startLatitude = naviObject.startLatitude
            startLongitude = naviObject.startLongitude
            startAddress = naviObject.startAddress ?: ""

            binding.endInput.setText(naviObject.endPlaceName ?: "")
            endLatitude = naviObject.endLatitude
            endLongitude = naviObject.endLongitude
            endAddress = naviObject.endAddress ?: ""

            searchRoute()
        } else {
            // Without that extra, the end comes from separate extras. They are used only when both
            // coordinates are nonzero and the name is not blank; otherwise handling waits for
            // RouteMapLoadedCallback.
            val endPlace = intent.getStringExtra("endPlace") ?: ""
            endLatitude = intent.getDoubleExtra("endLatitude", 0.0)
            endLongitude = intent.getDoubleExtra("endLongitude", 0.0)
            endAddress = intent.getStringExtra("endAddress") ?: ""
            if (endLatitude != 0.0 && endLongitude != 0.0 && !endPlace.isBlank()) {
                // naviEntity为空，终点信息完整，则直接使用这些值
                binding.endInput.setText(endPlace)

                searchRoute()
            } else {
                // 否则在地图加载完成后处理
                tencentMap.addOnMapLoadedCallback(RouteMapLoadedCallback(this))
            }
        }

        // RouteLoadingObserver follows the view model's loading flag for as long as this
        // activity's lifecycle is active.
        viewModel.isLoading.observe(this, RouteLoadingObserver(this))

        //渲染广告
        AdManager.getInstance().loadInnerAd(this, 12, "路线规划页面弹窗插屏", null)
    }

    override fun initData() {
    }

    override fun createViewModel(): HomeViewModel {
        return provideViewModel(HomeViewModel::class.java)
    }

    override fun onDestroy() {
        // Flags are cleared before super so no pending search survives teardown.
        resumed = false
        routeSearchPending = false
        super.onDestroy()
        carNaviManager = null
        rideNaviManager = null
        walkNaviManager = null
        binding.mapView.onDestroy()
    }

    override fun onPause() {
        // Cleared before the map pauses, so a search requested from now on is deferred instead of
        // run.
        resumed = false
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // resumed is set only after the map view resumes. A search deferred while paused is then
        // posted to the map view's queue rather than run inline.
        resumed = true
        if (routeSearchPending) {
            binding.mapView.post(RouteRefreshTask(this))
        }
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        resumed = false
        super.onStop()
        binding.mapView.onStop()
    }

    /**
     * 绘制路径
     */
    fun drawRoute(naviData: RouteData) {
        // Each call wipes all overlays first, so the map shows one route with its two markers.
        tencentMap.clearAllOverlays()

        startPoi?.let {
            tencentMap.addMarker(
                MarkerOptions(LatLng(it.latitude, it.longitude))
                    .icon(BitmapDescriptorFactory.fromAsset("navi_marker_start.png"))
                    .anchor(0.5f, 1f)
            )
        }
        endPoi?.let {
            tencentMap.addMarker(
                MarkerOptions(LatLng(it.latitude, it.longitude))
                    .icon(BitmapDescriptorFactory.fromAsset("navi_marker_end.png"))
                    .anchor(0.5f, 1f)
            )
        }

        // trafficIndexList is read as flat triples of traffic level, first point index and last
        // point index; for example, [2, 0, 4, 0, 4, 9] gives two items.
        val trafficIndexList = naviData.trafficIndexList
        val trafficItems = ArrayList<TrafficItem>()
        for (i in trafficIndexList.indices) {
            if (i % 3 == 0) {
                val trafficItem = TrafficItem()
                trafficItem.traffic = trafficIndexList[i]
                trafficItem.fromIndex = trafficIndexList[i + 1]
                trafficItem.toIndex = trafficIndexList[i + 2]
                trafficItems.add(trafficItem)
            }
        }

        val points = naviData.routePoints
        val trafficSize = trafficItems.size
        // colors holds one color per entry and colorIndexes holds the matching point index;
        // PolylineOptions.colors takes the pair.
        val colors = IntArray(points.size)
        val colorIndexes = IntArray(points.size)
        var fromIndex = 0
        var toIndex = 0
        var index = 0
        var segmentColor: Int

        // Each traffic item colors entries from its fromIndex up to its toIndex. fromIndex is
        // raised to the previous toIndex so overlapping ranges are not colored twice; for example,
        // items (level 0, 0..5) and (level 1, 3..8) fill entries 0–4 with the first color and 5–7
        // with the second.
        for (i in 0 until trafficSize) {
            val trafficItem = trafficItems[i]
            fromIndex =
                if (trafficItem.fromIndex < toIndex) toIndex else trafficItem.fromIndex
            toIndex = trafficItem.toIndex
            // Levels 0 to 4 each get a fixed color; any other level is drawn white.
            when (trafficItem.traffic) {
                0 -> segmentColor = -0xff339a
                1 -> segmentColor = -0xa3400
                2 -> segmentColor = -0xdb7ac
                3 -> segmentColor = -0xb17301
                4 -> segmentColor = -0x66dad7
                else -> segmentColor = Color.WHITE
            }
            // The extra test on the last point index lets the final point receive a color even
            // when no range reaches it.
            while (fromIndex < toIndex || fromIndex == points.size - 1) {
                colors[index] = segmentColor
                // colorIndexes[index] equals index, so each point uses its own entry in colors.
                colorIndexes[index] = index
                index++
                fromIndex++
            }
        }

        // The per-point colors are applied along the full point list, drawn 15 wide with direction
        // arrows.
        val options: PolylineOptions = PolylineOptions()
            .addAll(points)
            .width(15f)
            .arrow(true)
            .colors(colors, colorIndexes)
            .zIndex(10)
        tencentMap.addPolyline(options)
    }

    fun searchRoute() {
        if (isFinishing || isDestroyed) return
        // Any coordinate that is zero or negative stops the search with no message, which covers
        // the unset 0.0 defaults.
        if (startLatitude <= 0 || startLongitude <= 0 || endLatitude <= 0 || endLongitude <= 0) return

        // A search runs only while resumed; otherwise it is marked pending for onResume.
        if (!resumed) {
            routeSearchPending = true
            return
        }
        routeSearchPending = false

        startPoi = NaviPoi(startLatitude, startLongitude)
        endPoi = NaviPoi(endLatitude, endLongitude)

        // travelMode selects the mode: 0 is car, 1 is ride, anything else is walk. A new manager
        // for that mode is created on every search.
        when (viewModel.travelMode.value) {
            0 -> {
                carNaviManager = TencentCarNaviManager(this)
            }
            1 -> {
                rideNaviManager = TencentRideNaviManager(this)
            }
            else -> {
                walkNaviManager = TencentWalkNaviManager(this)
            }
        }

        // Car search avoids highways and passes an empty waypoint list, ride search uses type 0,
        // and walk search takes no options. An exception thrown here hides the panel and shows the
        // same toast as onRouteSearchFailure.
        try {
            when (viewModel.travelMode.value) {
                0 -> {
                    val carRouteSearchOptions =
                        CarRouteSearchOptions.create().avoidHighway(true)
                    carNaviManager?.searchRoute(
                        startPoi,
                        endPoi,
                        ArrayList(),
                        carRouteSearchOptions,
                        routeSearchCallback
                    )
                }
                1 -> {
                    val rideRouteSearchOptions = RideRouteSearchOptions()
                    rideRouteSearchOptions.type(0)
                    rideNaviManager?.searchRoute(
                        startPoi,
                        endPoi,
                        rideRouteSearchOptions,
                        routeSearchCallback
                    )
                }
                else -> {
                    walkNaviManager?.searchRoute(startPoi, endPoi, routeSearchCallback)
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            Log.e("routePlan:", "鉴权异常" + exception.localizedMessage)
            binding.routePanel.visibility = View.GONE
            ToastUtils.showToast(this, "服务异常，请稍后再试")
        }
    }


    /**
     * Opens the navigation screen of the chosen mode for the selected route.
     */
    fun startNavigation() = NaviLaunchLambda(this)()

    /**
     * An empty route leaves the camera unchanged, and a single point is centered at zoom 15.
     * Otherwise the camera is fitted to the bounds of all points, inset by the four padding
     * dimensions.
     */
    fun fitCameraToRoute(naviData: RouteData) {
        val routePoints = naviData.routePoints
        if (routePoints.isEmpty()) return
        if (routePoints.size == 1) {
            tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(routePoints[0], 15f))
            return
        }

        val paddingLeft =
            resources.getDimensionPixelSize(R.dimen.route_padding_left)
        val paddingRight =
            resources.getDimensionPixelSize(R.dimen.route_padding_right)
        val paddingTop = resources.getDimensionPixelSize(R.dimen.route_padding_top)
        val paddingBottom =
            resources.getDimensionPixelSize(R.dimen.route_padding_bottom)

        val boundsBuilder = LatLngBounds.Builder()
        boundsBuilder.include(routePoints)
        val bounds = boundsBuilder.build()
        tencentMap.moveCamera(
            CameraUpdateFactory.newLatLngBoundsRect(
                bounds,
                paddingLeft,
                paddingTop,
                paddingRight,
                paddingBottom
            )
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
