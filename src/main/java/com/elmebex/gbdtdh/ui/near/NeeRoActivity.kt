/*
 * Plans a route between a start point and an end point on a Tencent map, and lets the user open
 * turn-by-turn navigation for it. initView fills in the start from MainActivity's global location
 * and the end from intent extras or a history NaviEntity, then calls searchRoute. searchRoute only
 * runs while the activity is resumed; otherwise it defers through pendingRoute until onResume. The
 * search picks a car, ride or walk manager from the view model's travelMode. routeSearchCallback
 * then draws the first route with traffic colouring, fits the camera to it, lists up to three
 * routes and stores a history record. startNavigation hands the coordinates, names, mode and
 * routeIndex to the matching navigation activity.
 */
package com.elmebex.gbdtdh.ui.near

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.storage.NaviEntity
import app.nearby.route.RouteFlagObserver
import app.nearby.route.RouteItemClickListener
import app.nearby.route.RouteResultCallback
import app.store.types.AdManager
import app.permission.formatDate
import lib.util.ToastUtils
import com.elmebex.gbdtdh.R
import com.elmebex.gbdtdh.adapter.RouteAdapter
import com.elmebex.gbdtdh.databinding.PgtActivityRouteBinding
import com.elmebex.gbdtdh.ui.MainActivity
import com.elmebex.gbdtdh.ui.home.HomeViewModel
import com.elmebex.gbdtdh.ui.home.NaviRideActivity
import com.elmebex.gbdtdh.ui.home.NaviWalkActivity
import com.elmebex.gbdtdh.ui.navi.NeedActivity
import com.elmebex.gbdtdh.ui.navi.WhatPlaActivity
import com.svkj.basemvvm.base.MvvmActivity
import com.tencent.map.geolocation.TencentLocation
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

@SuppressLint("SetTextI18n")
class NeeRoActivity : MvvmActivity<PgtActivityRouteBinding, HomeViewModel>(){
    /**
     * Coordinates use 0.0 to mean "not set": hasStartPoint and hasEndPoint treat a point as
     * missing when either of its coordinates is exactly zero.
     */
    var startLat = 0.0
    var startLng = 0.0
    var endLat = 0.0
    var endLng = 0.0
    var startAddress: String = ""
    var endAddress: String = ""
    var startName: String = ""
    var endName: String = ""
    /**
     * Index of the route passed to the navigation screen. The search success callback resets it to
     * 0, and it is public so other classes can change it.
     */
    var routeIndex = 0

    lateinit var tencentMap: TencentMap
    private var carNaviManager: TencentCarNaviManager? = null
    private var rideNaviManager: TencentRideNaviManager? = null
    private var walkNaviManager: TencentWalkNaviManager? = null
    /**
     * Built from the coordinates only when searchRoute gets past its checks, so startNavigation
     * uses their presence to tell that a search actually ran.
     */
    private var startPoi: NaviPoi? = null
    private var endPoi: NaviPoi? = null
    /**
     * Set true in onResume and false in onPause, onStop and onDestroy; searchRoute only proceeds
     * while it is true.
     */
    private var resumed = false
    /**
     * Records that searchRoute was called while not resumed, so that onResume can repeat the call.
     */
    private var pendingRoute = false
    var naviEntity: NaviEntity? = null // 历史记录传入的实体

    override fun getLayoutId() = R.layout.pgt_activity_route

    override fun getVariableId() = 2

    override fun createViewModel(): HomeViewModel {
        return provideViewModel(HomeViewModel::class.java)
    }

    override fun initView() {
        // 获取地图控制器
        tencentMap = mViewDataBinding.mapView.map

        // 初始化起点：优先使用MainActivity中的全局定位
        val location: TencentLocation? = MainActivity.currentLocation
        // The start is taken only when a location object exists with non-zero coordinates; the
        // coordinates themselves are then read from MainActivity.latitude and
        // MainActivity.longitude.
        if (location != null && location.latitude != 0.0 && location.longitude != 0.0) {
            startLat = MainActivity.latitude
            startLng = MainActivity.longitude
            startAddress = MainActivity.address ?: ""
            startName = "我的位置"
            mViewDataBinding.tvStartPlace.text = "我的位置"
            Log.d("RouteActivity", "使用 MainActivity 全局定位: $startLat, $startLng")
        } else {
            // 定位失败，留空
            mViewDataBinding.tvStartPlace.text = ""
            Log.d("RouteActivity", "无有效全局定位")
        }

        // 检查是否有来自历史记录的路线数据
        val serializable = intent.getSerializableExtra("naviEntity")
        // A history entity, when present, overrides both points, including any start already set
        // from the global location above.
        naviEntity = serializable as? NaviEntity
        if (naviEntity != null) {
            // 历史记录传递的路线数据
            startName = naviEntity!!.startPlaceName ?: ""
            startLat = naviEntity!!.startLatitude
            startLng = naviEntity!!.startLongitude
            startAddress = naviEntity!!.startAddress ?: ""
            endName = naviEntity!!.endPlaceName ?: ""
            endLat = naviEntity!!.endLatitude
            endLng = naviEntity!!.endLongitude
            endAddress = naviEntity!!.endAddress ?: ""
            mViewDataBinding.tvStartPlace.text = startName
            mViewDataBinding.tvEndPlace.text = endName
            // 搜索路线
            searchRoute()
        } else {
            // 终点参数
            endName = intent.getStringExtra("endPlace") ?: ""
            endLat = intent.getDoubleExtra("endLatitude", 0.0)
            endLng = intent.getDoubleExtra("endLongitude", 0.0)
            endAddress = intent.getStringExtra("endAddress") ?: ""
            // Without an end point nothing is searched; the map just shows the start marker once
            // it has loaded.
            if (hasEndPoint()) {
                mViewDataBinding.tvEndPlace.text = endName
                if (hasStartPoint()) {
                    searchRoute()
                } else {
                    Log.d("RouteActivity", "无全局起点定位，等待用户选择起点")
                }
            } else {
                // The callback waits for the map to load before drawing, and redrawStartMarker
                // does nothing if no start was found.
                tencentMap.addOnMapLoadedCallback { redrawStartMarker() }
            }
        }

        // 设置点击事件
        mViewDataBinding.ivBack.setOnClickListener { view: View? -> finish() }
        // The picker's result comes back through resultLauncher and is handled by
        // RouteResultCallback.
        mViewDataBinding.tvStartPlace.setOnClickListener { view: View? ->
            val intent = Intent(this, WhatPlaActivity::class.java)
            // locationType 0 asks the picker for a start point, and 1 for an end point.
            intent.putExtra("locationType", 0)
            resultLauncher.launch(intent)
        }
        mViewDataBinding.tvEndPlace.setOnClickListener { view: View? ->
            val intent = Intent(this, WhatPlaActivity::class.java)
            intent.putExtra("locationType", 1)
            resultLauncher.launch(intent)
        }
        // Only the fields are swapped here. The NaviPoi objects are rebuilt from them inside
        // searchRoute, so the next search and the markers follow the new order.
        mViewDataBinding.ivSwap.setOnClickListener { view: View? ->
            // 交换起点和终点
            var tempStartName = startName
            var tempStartAddress = startAddress
            var tempStartLat = startLat
            var tempStartLng = startLng
            startName = endName
            startAddress = endAddress
            startLat = endLat
            startLng = endLng
            endName = tempStartName
            endAddress = tempStartAddress
            endLat = tempStartLat
            endLng = tempStartLng
            mViewDataBinding.tvStartPlace.text = startName
            mViewDataBinding.tvEndPlace.text = endName
            searchRoute()
        }
        // Navigation can be requested at any time; startNavigation itself rejects the tap until a
        // search has set up both points.
        mViewDataBinding.tvNavigate.setOnClickListener { view: View? -> startNavigation() }
        mViewModel.isLoading.observe(this) { isLoading: Boolean ->
            // 处理加载状态
            if (!isLoading) {
                Log.d("RouteActivity", "加载完成")
            }
        }
        // A second observer on the same LiveData; both observers receive every loading change.
        mViewModel.isLoading.observe(this, RouteFlagObserver(this))
        AdManager.getInstance().loadInnerAd(this, 16, "路线规划页面弹窗插屏", null)
    }

    // 添加起点标记
    private fun addStartMarker(lat: Double, lng: Double) {
        // Anchor (0.5, 1.0) puts the bottom centre of the icon on the coordinate, so the pin's tip
        // marks the point.
        val latLng = LatLng(lat, lng)
        tencentMap.addMarker(
            MarkerOptions(latLng)
                .icon(BitmapDescriptorFactory.fromAsset("navi_marker_start.png"))
                .anchor(0.5f, 1.0f)
        )
    }

    // 绘制路线方法
    fun drawRoute(routeInfo: RouteData) {
        // Clearing first means each draw replaces the previous route, markers and polyline rather
        // than stacking on top of them.
        tencentMap.clearAllOverlays()
        // 添加起点标记
        startPoi?.let { addStartMarker(it.latitude, it.longitude) }
        // 添加终点标记
        endPoi?.let { poi ->
            val latLng = LatLng(poi.latitude, poi.longitude)
            tencentMap.addMarker(
                MarkerOptions(latLng)
                    .icon(BitmapDescriptorFactory.fromAsset("navi_marker_end.png"))
                    .anchor(0.5f, 1.0f)
            )
        }
        // 获取路况信息
        val trafficIndexList = routeInfo.getTrafficIndexList()
        // The traffic index list is flat and is read in groups of three: traffic level, first
        // point index, last point index. For [0,0,5, 2,5,9] this builds two items: level 0 for
        // points 0–5 and level 2 for points 5–9.
        val trafficList = ArrayList<TrafficItem>()
        var i = 0
        while (i < trafficIndexList.size) {
            val item = TrafficItem()
            item.setTraffic(trafficIndexList[i])
            item.setFromIndex(trafficIndexList[i + 1])
            item.setToIndex(trafficIndexList[i + 2])
            trafficList.add(item)
            i += 3
        }

        // 获取路线形状点
        val routePoints = routeInfo.routePoints
        val indexLength = routePoints.size
        val routePointTrafficCount = trafficList.size
        // One colour slot per route point; the polyline's colors call pairs these slots with
        // colorIndexes.
        val pointColors = IntArray(indexLength)
        val colorIndexes = IntArray(indexLength)
        var colorCount = 0
        var indexCount = 0
        var fromIndex = 0

        // 遍历路况生成分段折线
        for (index in 0 until routePointTrafficCount) {
            // 获取起始点位移
            if (trafficList.get(index).getFromIndex() >= fromIndex) {
                fromIndex = trafficList.get(index).getFromIndex()
            }
            val toIndex = trafficList.get(index).getToIndex()
            val color: Int
            when (trafficList.get(index).getTraffic()) {
                0 -> color = -16724890
                1 -> color = -668672
                2 -> color = -898988
                3 -> color = -11629313
                4 -> color = -6740695
                else -> color = Color.WHITE
            }
            // Each point up to toIndex gets the segment's colour, and colorIndexes holds its own position
            // 0,1,2,... The extra check also colours the final point. With 10 points and segments
            // (0,5),(5,9), points 0..4 and 5..8 are filled, then point 9 takes the last colour.
            while (fromIndex < toIndex || fromIndex == routePoints.size - 1) {
                pointColors[colorCount] = color
                colorIndexes[indexCount] = indexCount
                colorCount++
                indexCount++
                fromIndex++
            }
            // The next segment starts at this one's end, so a shared boundary point, such as 5 in
            // (0,5),(5,9), is coloured by the later segment.
            fromIndex = toIndex
        }
        // 描绘路线
        val routePolyline = PolylineOptions()
            .addAll(routePoints)
            .width(15f)
            .arrow(true)
            .colors(pointColors, colorIndexes)
            .zIndex(10)
        tencentMap.addPolyline(routePolyline)
    }

    // 路线规划结果回调
    private val routeSearchCallback = object : TencentRouteSearchCallback {
        override fun onRouteSearchSuccess(routes: ArrayList<RouteData>) {
            // Search results can arrive after the user has left the screen, so the callback does
            // nothing once the activity is finishing or destroyed.
            if (isFinishing || isDestroyed) {
                return
            }
            Log.d("RouteActivity", "路线搜索成功，路线数量: " + routes.size)
            if (routes.isNotEmpty()) {
                // 默认显示第一条路线
                routeIndex = 0
                // The first route is drawn and framed by default, and routeIndex is set to match
                // it.
                drawRoute(routes.get(routeIndex))
                zoomToRoute(routes.get(routeIndex))
                // At most three routes are listed. The click listener gets the same trimmed list
                // as the adapter, so list positions match.
                val limitedRouteList = routes.take(3).toMutableList()
                // 设置RecyclerView适配器和点击监听
                mViewDataBinding.rvRoute.layoutManager = LinearLayoutManager(this@NeeRoActivity)
                val adapter = RouteAdapter(limitedRouteList)
                adapter.setOnItemClickListener(RouteItemClickListener(this@NeeRoActivity, adapter, limitedRouteList)::onItemClick)
                adapter.onAttachedToRecyclerView(mViewDataBinding.rvRoute)
                mViewDataBinding.rvRoute.adapter = adapter
                // 显示路线列表
                mViewDataBinding.rvRoute.visibility = View.VISIBLE
                mViewDataBinding.llBottom.visibility = View.VISIBLE
                Log.d("RouteActivity", "ll_bottom 已设置为 VISIBLE")
                // 保存历史记录
                val id = System.currentTimeMillis()
                val time = formatDate(id)
                // Names are read from the labels on screen rather than from the startName and
                // endName fields.
                val startPlaceName = mViewDataBinding.tvStartPlace.getText().toString()
                val endPlaceName = mViewDataBinding.tvEndPlace.getText().toString()
                val naviEntity = NaviEntity(
                    id,
                    time,
                    startLat,
                    startLng,
                    endLat,
                    endLng,
                    startPlaceName,
                    endPlaceName,
                    startAddress,
                    endAddress
                )
                mViewModel.insertNaviEntity(naviEntity)
            } else {
                Log.d("RouteActivity", "路线列表为空")
                mViewDataBinding.llBottom.visibility = View.GONE
                mViewDataBinding.rvRoute.visibility = View.GONE
            }
        }

        // A failure hides the route list and the bottom panel, then shows a toast chosen from the
        // status code, with a generic message for any code not listed.
        override fun onRouteSearchFailure(statusCode: Int, msg: String) {
            if (isFinishing || isDestroyed) {
                return
            }
            Log.e("RouteActivity", "路线搜索失败: code=$statusCode, msg=$msg")
            // 隐藏加载提示
            mViewDataBinding.llBottom.visibility = View.GONE
            mViewDataBinding.rvRoute.visibility = View.GONE
            // 根据状态码提供详细的错误信息
            val errorMsg = when (statusCode) {
                1001 -> "网络错误"
                1002 -> "无网络连接"
                2999 -> "服务器内部错误"
                2001 -> "返回数据无效"
                2002 -> "起终点参数错误"
                2003 -> "途经点参数错误"
                2004 -> "吸附失败"
                2005 -> "算路失败"
                else -> "服务异常，请稍后再试"
            }

            ToastUtils.showToast(this@NeeRoActivity, errorMsg)
        }

        override fun onCalcRouteSuccess(calcRouteResult: CalcRouteResult) {
            // 算路成功时调用
        }

        override fun onCalcRouteFailure(calcRouteResult: CalcRouteResult) {
            // 算路失败时调用
        }
    }

    fun hasEndPoint(): Boolean {
        // Both coordinates must be non-zero, so a point lying exactly on the equator or the prime
        // meridian counts as missing.
        return endLat != 0.0 && endLng != 0.0
    }

    fun hasStartPoint(): Boolean {
        return startLat != 0.0 && startLng != 0.0
    }

    fun searchRoute() {
        // 检查Activity状态，避免在销毁过程中执行
        if (isFinishing || isDestroyed) {
            return
        }
        // Incomplete points end the call quietly, with only a log line and no message to the user.
        if (!hasStartPoint() || !hasEndPoint()) {
            Log.d("RouteActivity", "起终点信息不完整，不搜索路线")
            return
        }
        // Activity 恢复可见之前先标记，待 onResume 再搜索
        if (!resumed) {
            pendingRoute = true
            return
        }
        pendingRoute = false
        Log.d(
            "RouteActivity",
            "initRoute: start($startLat, $startLng), end($endLat, $endLng)"
        )
        startPoi = NaviPoi(startLat, startLng)
        endPoi = NaviPoi(endLat, endLng)
        // A null travelMode falls to the else branches here and below, which gives a walking
        // search.
        var travelMode = mViewModel.travelMode.value

        // 根据出行方式创建对应的管理器实例
        when (travelMode) {
            0 -> {
                // A new manager is created on every search, replacing any earlier instance for
                // that mode.
                carNaviManager = TencentCarNaviManager(this)
            }
            1 -> {
                rideNaviManager = TencentRideNaviManager(this)
            }
            else -> {
                walkNaviManager = TencentWalkNaviManager(this)
            }
        }

        // Any exception from the SDK call hides the bottom panel; the route list is left as it
        // was.
        try {
            Log.d("RouteActivity", "开始搜索路线, type=" + mViewModel.travelMode.value)
            when (mViewModel.travelMode.value) {
                0 -> {
                    // 驾车路线
                    val carRouteSearchOptions = CarRouteSearchOptions.create()
                        .avoidHighway(true)

                    // 搜索路线
                    carNaviManager?.searchRoute(
                        startPoi, endPoi, ArrayList<NaviPoi>(),
                        carRouteSearchOptions, routeSearchCallback
                    )
                }
                1 -> {
                    // 骑行路线
                    val rideRouteSearchOptions = RideRouteSearchOptions()
                        .type(0)

                    // 搜索路线
                    rideNaviManager?.searchRoute(startPoi, endPoi, rideRouteSearchOptions, routeSearchCallback)
                }
                else -> {
                    // 步行路线
                    walkNaviManager?.searchRoute(startPoi, endPoi, routeSearchCallback)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("routePlan:", "鉴权异常" + e.localizedMessage)
            mViewDataBinding.llBottom.visibility = View.GONE
        }
    }

    // 开始导航方法
    private fun startNavigation() {
        if (!hasStartPoint() || !hasEndPoint()) {
            ToastUtils.showToast(this, "请先选择起点和终点")
            return
        }
        // startPoi and endPoi exist only after a search got past its checks, so this catches
        // points that are set but have not yet been searched.
        if (startPoi == null || endPoi == null) {
            ToastUtils.showToast(this, "起终点数据异常，请重新选择")
            return
        }
        val intent = Intent(this, when (mViewModel.travelMode.value) {
            0 -> NeedActivity::class.java
            1 -> NaviRideActivity::class.java
            else -> NaviWalkActivity::class.java
        })
        intent.putExtra("startLatitude", startLat)
        intent.putExtra("startLongitude", startLng)
        intent.putExtra("startName", startName)
        intent.putExtra("endLatitude", endLat)
        intent.putExtra("endLongitude", endLng)
        intent.putExtra("endName", endName)
        intent.putExtra("startAddress", startAddress)
        intent.putExtra("endAddress", endAddress)
        // 传递出行方式：0=驾车，1=骑行，其他=步行
        intent.putExtra("navMode", mViewModel.travelMode.value ?: 0)
        intent.putExtra("routeIndex", routeIndex)
        startActivity(intent)
    }

    // 添加地图边界调整方法
    fun zoomToRoute(routeData: RouteData) {
        val routePoints = routeData.routePoints
        // An empty route leaves the camera where it is.
        if (routePoints.isEmpty()) return

        // A single point gives no area to fit, so the camera centres on it at zoom 15.
        if (routePoints.size == 1) {
            // 只有一个点，直接移动相机到该点
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(routePoints[0], 15f)
            tencentMap.moveCamera(cameraUpdate)
            return
        }

        // 计算边界
        val left = resources.getDimensionPixelSize(R.dimen.route_padding_left)
        val top = resources.getDimensionPixelSize(R.dimen.route_padding_right)

        val right = resources.getDimensionPixelSize(R.dimen.route_padding_top)
        val bottom = resources.getDimensionPixelSize(R.dimen.route_padding_bottom)

        val boundsBuilder = LatLngBounds.Builder()
        // The bounds cover every route point, and the dimension paddings keep the route clear of
        // the screen edges when the camera fits it.
        boundsBuilder.include(routePoints)
        val bounds = boundsBuilder.build()

        // 移动相机以适配边界
        val cameraUpdate = CameraUpdateFactory.newLatLngBoundsRect(
            bounds,
            left,
            right,
            top,
            bottom
        )
        tencentMap.moveCamera(cameraUpdate)
    }

    // 结果回调
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), RouteResultCallback(this)
        )

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        mViewDataBinding.mapView.onResume()
        resumed = true
        // Activity 已经在前台，执行挂起的路线搜索
        if (pendingRoute) {
            // Posting to the map view runs the deferred search after the current resume work has
            // finished, rather than inside onResume.
            mViewDataBinding.mapView.post(Runnable { searchRoute() })
        }
    }

    override fun onStart() {
        super.onStart()
        mViewDataBinding.mapView.onStart()
    }

    override fun onPause() {
        // Cleared before the superclass call, so a search triggered while pausing is deferred
        // instead of run.
        resumed = false
        super.onPause()
        mViewDataBinding.mapView.onPause()
    }

    override fun onStop() {
        resumed = false
        super.onStop()
        mViewDataBinding.mapView.onStop()
    }

    /**
     * Clearing pendingRoute stops any later retry. A search already posted still returns early,
     * because searchRoute checks isDestroyed.
     */
    override fun onDestroy() {
        resumed = false
        pendingRoute = false
        super.onDestroy()
        // 释放管理器资源
        carNaviManager = null
        rideNaviManager = null
        walkNaviManager = null
        mViewDataBinding.mapView.onDestroy()
    }

    /**
     * Used when no end point is known: it wipes the map and shows only the start marker, provided
     * a start exists.
     */
    fun redrawStartMarker() {
        if (hasStartPoint()) {
            tencentMap.clearAllOverlays()
            addStartMarker(startLat, startLng)
        }
    }
}
