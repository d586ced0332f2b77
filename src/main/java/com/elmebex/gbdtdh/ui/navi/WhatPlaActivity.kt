/*
 * Searches for places near the current location by keyword and shows the results. initView reads a
 * location type and an address from the intent. When the type is 2 and the address is not blank,
 * it fills the search box and searches at once. The search button and clear icon go to listeners
 * that receive this activity, and a text watcher shows the clear icon only while the box has text.
 * searchPlaces creates the search client on first use, reads coordinates from the LocationHelper
 * singleton, sends a nearby search, and posts a results or empty runnable to the main thread.
 */
package com.elmebex.gbdtdh.ui.navi

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.elmebex.gbdtdh.R
import com.elmebex.gbdtdh.adapter.SearchAddressAdapter
import com.elmebex.gbdtdh.databinding.PgtActivitySearchAddressBinding
import com.elmebex.gbdtdh.ui.home.HomeViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import app.navi.ClearSearchClickListener
import app.navi.SearchClickListener
import app.navi.SearchEmptyRunnable
import app.navi.SearchResultsRunnable
import app.store.types.AdManager
import app.permission.LocationHelper
import app.permission.MainThreadHandler
import lib.util.ToastUtils

class WhatPlaActivity : MvvmActivity<PgtActivitySearchAddressBinding, HomeViewModel>() {
    var tencentSearch: TencentSearch? = null
    val searchResults = ArrayList<SearchResultObject.SearchResultData>()
    var searchAdapter: SearchAddressAdapter? = null
    /**
     * Defaults to 1. Only the value 2 triggers the prefilled search in initView.
     */
    var locationType = 1
    var address = ""

    override fun getLayoutId() = R.layout.pgt_activity_search_address

    override fun getBindingVariable() = 2

    override fun initViewModel() = provideViewModel(HomeViewModel::class.java)

    override fun initView() {
        // 从Intent获取位置类型
        locationType = intent.getIntExtra("locationType", 1)
        // A missing extra becomes an empty string, so the check below skips the search.
        address = intent.getStringExtra("strAddress") ?: ""
        //处理回传的地址信息
        if (locationType == 2 && !address.isBlank()) {
            mViewDataBinding.etSearch.setText(address)
            searchPlaces(address)
        }
        //插屏广告请求
        AdManager.getInstance().loadInnerAd(this, 17, "地点搜索页面弹窗插屏", null)
    }

    override fun initListener() {
        // 监听搜索框变化，切换清除按钮显示
        mViewDataBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Any text counts here, including a single space.
                if (editable != null && editable.toString().isNotEmpty()) {
                    mViewDataBinding.ivClear.visibility = View.VISIBLE
                } else {
                    // 搜索框为空时隐藏清除按钮
                    mViewDataBinding.ivClear.visibility = View.GONE
                }
            }

        })
        mViewDataBinding.tvSearch.setOnClickListener(SearchClickListener(this))
        mViewDataBinding.ivClear.setOnClickListener(ClearSearchClickListener(this))
    }

    /**
     * 搜索地点
     */
    fun searchPlaces(query: String) {
        // An empty query returns with no message. A query of only spaces is not empty and still
        // goes on to search.
        if (query.isEmpty()) return
        // 初始化TencentSearch
        if (tencentSearch == null) {
            tencentSearch = TencentSearch(this, "YOUR_TENCENT_MAP_KEY")
        }

        // 获取定位单例（双重检查加锁）
        if (LocationHelper.instance == null) {
            synchronized(LocationHelper::class.java) {
                if (LocationHelper.instance == null) {
                    LocationHelper.instance = LocationHelper()
                }
            }
        }
        val locationHelper = LocationHelper.instance!!

        // 设置搜索参数（周边搜索）
        val lat = locationHelper.getLatitude()
        val lng = locationHelper.getLongitude()
        // Without both coordinates, no request is sent and the user sees a toast asking for a
        // location fix.
        if (lat == null || lng == null) {
            ToastUtils.showToast(this, "暂无位置信息，请先获取定位")
            return
        }

        val location = LatLng(lat, lng)
        // The radius is 10000 metres. autoExtend(false) keeps the search inside that radius.
        val nearby = SearchParam.Nearby(location, 10000) // 10公里半径
            .autoExtend(false)

        val searchParam = SearchParam(query, nearby)
            .pageSize(20) // 每页20条

        // 发起搜索
        tencentSearch?.search(searchParam, object : HttpResponseListener<BaseObject> {
            // When data is null nothing is posted, so whatever list is on screen stays as it was.
            override fun onSuccess(requestId: Int, baseObject: BaseObject?) {
                val response = baseObject as SearchResultObject
                if (response.data != null) {
                    MainThreadHandler.get().post(SearchResultsRunnable(this@WhatPlaActivity, response))
                }
            }

            // Failure is handed to SearchEmptyRunnable through the main-thread handler, the same
            // way success is handed to SearchResultsRunnable.
            override fun onFailure(requestId: Int, errorMsg: String?, throwable: Throwable?) {
                // 搜索失败
                MainThreadHandler.get().post(SearchEmptyRunnable(this@WhatPlaActivity))
            }
        })
    }

    override fun initData() {
    }

}
