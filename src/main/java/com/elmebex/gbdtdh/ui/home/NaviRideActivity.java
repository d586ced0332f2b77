/*
 * Starts cycling navigation between two coordinates passed as Intent extras. onCreate reads the
 * start and end latitude and longitude and a route index, then creates the ride navigation
 * manager. It hides the map's points of interest, scale bar, compass and zoom buttons and shrinks
 * the logo. It then asks the manager for a cycling route, with a callback that receives this
 * activity. An interstitial ad is requested afterwards whether or not the search call throws. The
 * other lifecycle methods pass each event on to the navigation view, and onDestroy also stops
 * navigation.
 */
package com.elmebex.gbdtdh.ui.home;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.elmebex.gbdtdh.R;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.ride.RideNaviView;
import com.tencent.map.navi.ride.RideRouteSearchOptions;
import com.tencent.map.navi.ride.TencentRideNaviManager;
import com.tencent.map.navi.ui.car.CarNaviInfoPanel;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import app.home.listeners.RideNaviInfoListener;
import app.home.listeners.RideRouteCallback;
import app.store.types.AdManager;
import lib.tools.base.utils.AppUtils;
import lib.util.ToastUtils;

public class NaviRideActivity extends AppCompatActivity {
    public RideNaviView naviView;
    public TencentRideNaviManager naviManager;
    /**
     * Boxed, but onCreate overwrites each one from the extras, where a missing extra gives 0.0, so
     * an absent coordinate becomes zero rather than null.
     */
    public Double startLatitude=0d, startLongitude=0d,endLatitude=0d,endLongitude=0d;
    /**
     * Taken from the "routeIndex" extra; when it is absent the value is 0.
     */
    public int routeIndex=0;

    /**
     * Built during field initialization, before onCreate runs, and handed a reference to this
     * activity.
     */
    public CarNaviInfoPanel.OnNaviInfoListener naviInfoListener = new RideNaviInfoListener(this);
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navi_ride);
        AppUtils.setStatusBarStyle(this);
        //初始化
        naviView = findViewById(R.id.ride_mapview);
        startLatitude = getIntent().getDoubleExtra("startLatitude",0d);
        startLongitude = getIntent().getDoubleExtra("startLongitude",0d);
        endLatitude = getIntent().getDoubleExtra("endLatitude",0d);
        endLongitude = getIntent().getDoubleExtra("endLongitude",0d);
        routeIndex =getIntent().getIntExtra("routeIndex",0);

        naviManager = new TencentRideNaviManager(this);
        naviView.getMapView().getMap().setPoisEnabled(false);
        TencentMap map = naviView.getMapView().getMap();
        map.getUiSettings().setLogoPosition(3);
        map.getUiSettings().setLogoScale(0.7f);//设置缩放比
        map.getUiSettings().setLogoPositionWithMargin(3,0,0,0,0);
        //设置比例尺的显隐
        map.getUiSettings().setScaleViewEnabled(false);
        map.getUiSettings().setCompassEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(false);
        NaviPoi from = new NaviPoi(startLatitude, startLongitude);
        NaviPoi to = new NaviPoi(endLatitude, endLongitude);
        RideRouteSearchOptions options = new RideRouteSearchOptions();
        //设置路线类型
        options.type(0);
        // An exception from searchRoute shows the error toast, and onCreate goes on so the
        // interstitial below still shows.
        try {
            // Only an exception thrown by this call itself reaches the catch; outcomes delivered
            // later to the callback do not.
            naviManager.searchRoute(from, to, options,new RideRouteCallback(this));
        }catch (Exception e){
            ToastUtils.showToast(this, "数据异常，请稍后再试");
        }
        AdManager.getInstance().loadInnerAd(this,10,"骑行导航页面弹窗插屏",null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and without a null check, so it relies on onCreate having
        // assigned naviManager.
        naviManager.stopNavi();
        if (naviView!=null) {
            naviView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (naviView!=null) {
            naviView.onPause();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (naviView!=null) {
            naviView.onRestart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (naviView!=null) {
            naviView.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (naviView!=null) {
            naviView.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (naviView!=null) {
            naviView.onStop();
        }
    }
}
