/*
 * Runs car turn-by-turn navigation between two coordinates passed in the launching intent.
 * initView reads the coordinates and a route index, then builds a TencentCarNaviManager tied to
 * the layout's navigation view. If all four coordinates are above zero, it searches for a route
 * that avoids highways, and the search callback starts guidance on the chosen index. The lifecycle
 * overrides forward start, resume, pause, stop and destroy to the navigation view and pause or
 * resume location. onDestroy stops navigation before the view is destroyed.
 */
package com.elmebex.gbdtdh.ui.navi

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewTreeObserver
import app.navi.NaviInfoBackListener
import app.navi.StopNaviClickListener
import app.store.types.AdManager
import com.elmebex.gbdtdh.R
import com.elmebex.gbdtdh.databinding.PgtActivityNaviBinding
import com.elmebex.gbdtdh.ui.home.HomeViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.tencent.map.location.core.FusionGeoLocationAdapter
import com.tencent.map.navi.TencentRouteSearchCallback
import com.tencent.map.navi.car.CarRouteSearchOptions
import com.tencent.map.navi.car.TencentCarNaviManager
import com.tencent.map.navi.data.CalcRouteResult
import com.tencent.map.navi.data.NaviPoi
import com.tencent.map.navi.data.RouteData
import com.tencent.map.navi.ui.car.CarNaviInfoPanel
import lib.util.ToastUtils

@SuppressLint("SetTextI18n")
class NeedActivity : MvvmActivity<PgtActivityNaviBinding, HomeViewModel>() {

    var startLatitude = 0.0
    var startLongitude = 0.0
    var endLatitude = 0.0
    var endLongitude = 0.0
    /**
     * Index into the routes the search returns, passed to startNavi. A missing extra gives 0, the
     * first route.
     */
    var routeIndex = 0
    /**
     * Created in initView. Later calls use safe calls, so they do nothing if it was never set.
     */
    var naviManager: TencentCarNaviManager? = null
    /**
     * Registered with the manager in initView. Every event it receives is dropped.
     */
    val naviCallback = NeedActivityNaviCallback()

    val routeSearchCallback = object : TencentRouteSearchCallback {
        // Starts guidance on routeIndex as soon as routes arrive. If startNavi throws, the
        // exception is only printed, navigation does not start and the user gets no message.
        override fun onRouteSearchSuccess(routes: ArrayList<RouteData>) {
            try {
                naviManager?.startNavi(routeIndex)
            }catch (e: Exception){
                e.printStackTrace()
            }

        }

        // This and the other failure callbacks are empty, so a failed search leaves the screen
        // with no route and no toast.
        override fun onCalcRouteFailure(calcRouteResult: CalcRouteResult) {
        }

        override fun onCalcRouteSuccess(calcRouteResult: CalcRouteResult) {
        }

        override fun onRouteSearchFailure(errorCode: Int, message: String) {
        }

    }
    companion object {
        /**
         * Serves both as the default for missing extras and as the lower bound in the coordinate
         * check.
         */
        private const val DEFAULT_VALUE = 0
    }
    override fun getLayoutId() = R.layout.pgt_activity_navi

    override fun getBindingVariable() = 2

    override fun initViewModel()= provideViewModel(HomeViewModel::class.java)

    override fun initView() {
        ToastUtils.setStatusBarDarkMode(this, false)
        // 获取 Intent 数据
        startLatitude = intent.getDoubleExtra("startLatitude", DEFAULT_VALUE.toDouble())
        startLongitude = intent.getDoubleExtra("startLongitude", DEFAULT_VALUE.toDouble())
        endLatitude = intent.getDoubleExtra("endLatitude", DEFAULT_VALUE.toDouble())
        endLongitude = intent.getDoubleExtra("endLongitude", DEFAULT_VALUE.toDouble())
        routeIndex = intent.getIntExtra("routeIndex", DEFAULT_VALUE)

        // The view and callback are attached before searchRoute runs below, so the route and its
        // events have somewhere to go once guidance starts.
        naviManager = TencentCarNaviManager(this)
        naviManager?.addNaviView(mViewDataBinding.naviView)
        naviManager?.setNaviCallback(naviCallback)
        naviManager?.setInternalTtsEnabled(true)
        // 设置导航信息回调与面板
        val naviInfoPanel = mViewDataBinding.naviView.showNaviInfoPanel()
        naviInfoPanel.setOnNaviInfoListener(NaviInfoBackListener(this))
        naviInfoPanel.setNaviInfoPanelConfig(CarNaviInfoPanel.NaviInfoPanelConfig())

        // Each coordinate must be strictly above zero. A missing extra reads as 0 and fails, and
        // so does any negative value: a start longitude of -0.12 shows the error toast instead of
        // searching.
        if (startLatitude > DEFAULT_VALUE &&
            startLongitude > DEFAULT_VALUE &&
            endLatitude > DEFAULT_VALUE &&
            endLongitude > DEFAULT_VALUE
        ) {
            // 设置起点和终点坐标
            val startPoint = NaviPoi(startLatitude,startLongitude)
            val endPoint = NaviPoi(endLatitude ,endLongitude)
            // 配置路线选择策略（避开高速）
            val options = CarRouteSearchOptions.create()
                .avoidHighway(true)      // 避开高速
            try {
                // The empty list means no waypoints. The outcome arrives in routeSearchCallback,
                // and only a thrown exception reaches the toast below.
                naviManager?.searchRoute(startPoint, endPoint, java.util.ArrayList(), options, routeSearchCallback)
            }catch (e: Exception){
                e.printStackTrace()
                ToastUtils.showToast(this, "数据异常，请稍后再试")
            }
        } else{
            ToastUtils.showToast(this, "数据异常，请稍后再试")
        }
        // 首次布局完成后隐藏地图视图的第二个子视图
        mViewDataBinding.naviView.mapView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Runs once, because it removes itself after the first layout pass. getChildAt(1)
            // returns null when the map view has fewer than two children, and then nothing is
            // hidden.
            override fun onGlobalLayout() {
                mViewDataBinding.naviView.mapView.getChildAt(1)?.visibility = View.GONE
                mViewDataBinding.naviView.mapView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        //插屏广告请求
        AdManager.getInstance().loadInnerAd(this, 20, "驾车导航页面弹窗插屏", null)
    }

    /**
     * Turns off point-of-interest labels so only the route and the map base are drawn.
     */
    override fun initData() {
        // 设置地图显示
        mViewDataBinding.naviView.mapView.map.setPoisEnabled(false) // 关闭地图上的地点标注
    }

    override fun initListener() {
        mViewDataBinding.btnStopNavi.setOnClickListener(StopNaviClickListener(this))
    }

    /**
     * Each lifecycle override forwards to the navigation view before calling super.
     */
    override fun onStart() {
        mViewDataBinding.naviView.onStart()
        super.onStart()
    }

    override fun onResume() {
        // Location updates resume here and pause in onPause, so they run only while the screen is
        // in the foreground.
        FusionGeoLocationAdapter.getInstance(this).resumeAllLocation()
        mViewDataBinding.naviView.onResume()
        super.onResume()
    }

    override fun onPause() {
        FusionGeoLocationAdapter.getInstance(this).pauseAllLocation()
        mViewDataBinding.naviView.onPause()
        super.onPause()
    }

    override fun onStop() {
        mViewDataBinding.naviView.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        // Navigation goes on through pauses (the interstitial, a dialog) and ends with the screen.
        naviManager?.stopNavi()
        mViewDataBinding.naviView.onDestroy()
        super.onDestroy()
    }
}
