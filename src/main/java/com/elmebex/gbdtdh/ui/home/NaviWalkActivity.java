/*
 * Starts walking navigation between two coordinates passed as Intent extras. onCreate hides the
 * map's points of interest and reads the start and end latitude and longitude and a route index.
 * It creates the walk navigation manager, hides the scale bar, compass and zoom buttons and
 * shrinks the logo. It then asks for a walking route with a callback that receives this activity.
 * An interstitial ad is requested afterwards even if the search call throws. The other lifecycle
 * methods pass each event on to the walk navigation view, and onDestroy also stops navigation.
 */
package com.elmebex.gbdtdh.ui.home;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.elmebex.gbdtdh.R;
import com.tencent.map.navi.data.NaviPoi;
import com.tencent.map.navi.ui.car.CarNaviInfoPanel;
import com.tencent.map.navi.walk.TencentWalkNaviManager;
import com.tencent.map.navi.walk.WalkNaviView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import app.home.listeners.WalkNaviInfoListener;
import app.home.listeners.WalkRouteCallback;
import app.store.types.AdManager;
import lib.tools.base.utils.AppUtils;
import lib.util.ToastUtils;

public class NaviWalkActivity extends AppCompatActivity {
    public WalkNaviView walkNaviView;
    public TencentWalkNaviManager walkNaviManager;

    /**
     * Boxed, but onCreate overwrites each one from the extras, where a missing extra gives 0.0, so
     * an absent coordinate becomes zero rather than null.
     */
    public Double startLatitude=0d, startLongitude=0d,endLatitude=0d,endLongitude=0d;
    public int routeIndex=0;
    /**
     * Built during field initialization, before onCreate runs, and handed a reference to this
     * activity.
     */
    public CarNaviInfoPanel.OnNaviInfoListener naviInfoListener = new WalkNaviInfoListener(this);
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navi_walk);
        AppUtils.setStatusBarStyle(this);
        //初始化
        walkNaviView = findViewById(R.id.walk_mapview);
        walkNaviView.getMapView().getMap().setPoisEnabled(false);
        startLatitude = getIntent().getDoubleExtra("startLatitude",0d);
        startLongitude = getIntent().getDoubleExtra("startLongitude",0d);
        endLatitude = getIntent().getDoubleExtra("endLatitude",0d);
        endLongitude = getIntent().getDoubleExtra("endLongitude",0d);
        routeIndex =getIntent().getIntExtra("routeIndex",0);

        walkNaviManager = new TencentWalkNaviManager(this);

        TencentMap map = walkNaviView.getMapView().getMap();
        map.getUiSettings().setLogoPosition(3);
        map.getUiSettings().setLogoScale(0.7f);//设置缩放比
        map.getUiSettings().setLogoPositionWithMargin(3,0,0,0,0);
        //设置比例尺的显隐
        map.getUiSettings().setScaleViewEnabled(false);
        map.getUiSettings().setCompassEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(false);

        NaviPoi from = new NaviPoi(startLatitude, startLongitude);
        NaviPoi to = new NaviPoi(endLatitude, endLongitude);
        // An exception shows the error toast, and the interstitial below still shows.
        try {
            // Unlike the cycling screen, no route options are passed. Only an exception thrown by
            // this call itself reaches the catch, and results sent to the callback do not.
            walkNaviManager.searchRoute(from, to,new WalkRouteCallback(this));
        }catch (Exception e){
            ToastUtils.showToast(this, "数据异常，请稍后再试");
        }
        AdManager.getInstance().loadInnerAd(this,11,"步行导航页面弹窗插屏",null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and without a null check, so it relies on onCreate having
        // assigned walkNaviManager.
        walkNaviManager.stopNavi();
        if (walkNaviView!=null) {
            walkNaviView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (walkNaviView!=null) {
            walkNaviView.onPause();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        if (walkNaviView!=null) {
            walkNaviView.onRestart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (walkNaviView!=null) {
            walkNaviView.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (walkNaviView!=null) {
            walkNaviView.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (walkNaviView!=null) {
            walkNaviView.onStop();
        }
    }
}
