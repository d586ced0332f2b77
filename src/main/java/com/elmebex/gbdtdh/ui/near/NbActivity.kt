/*
 * Shows nearby places for one of five categories, picked by tab, using the shared location kept on
 * MainActivity. A tab change, each onResume and every location update from the LocationHelper
 * singleton can lead to searchNearby, which runs a Tencent place search around the current city
 * and coordinates. Results are filtered, sorted by distance and passed to NbSortedListUpdater on
 * the UI thread. The location listener is added in initView and removed in onDestroy. initData
 * reads the category from the intent and selects its tab.
 */
package com.elmebex.gbdtdh.ui.near

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.elmebex.gbdtdh.MyApplication
import com.elmebex.gbdtdh.R
import com.elmebex.gbdtdh.adapter.NearbyAdapter
import com.elmebex.gbdtdh.databinding.PgtActivityNearbyBinding
import com.elmebex.gbdtdh.ui.MainActivity
import com.google.android.material.tabs.TabLayout
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.map.geolocation.TencentLocation
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.yanzhenjie.permission.AndPermission
import lib.util.ToastUtils
import app.nearby.route.NbCloseClickListener
import app.nearby.route.NbLoadFailedToast
import app.nearby.route.NbLocateClickListener
import app.nearby.route.NbSortedListUpdater
import app.nearby.route.SearchResultItemClickListener
import app.store.types.AdManager
import app.permission.LocationHelper
import app.permission.LocationPermissions
import app.permission.SearchResponseListener

@SuppressLint("SetTextI18n")
class NbActivity : MvvmActivity<PgtActivityNearbyBinding, BaseViewModel>() {

    /**
     * Tab positions follow this order, so a tab index is also the index of its search keyword.
     */
    @JvmField
    val tabLabels = listOf("便利商超", "停车场", "加油站", "充电站", "修理厂")
    /**
     * Null until initView creates the list adapter.
     */
    @JvmField
    var adapter: NearbyAdapter? = null
    // 分类名称
    @JvmField
    var categoryName: String = ""

    override fun getLayoutId() = R.layout.pgt_activity_nearby

    override fun initVariableId() = 2

    override fun initViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun initListener() {
        // 绑定点击事件
        mBinding.tvLocate.setOnClickListener(NbLocateClickListener(this))
        mBinding.ivClose.setOnClickListener(NbCloseClickListener(this))
        // 标签切换监听
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // 切换时触发新的搜索
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to index 0, the first label.
                searchNearby(tabLabels[tab?.position ?: DEFAULT_TAB_INDEX])
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun initView() {
        // 注册定位监听
        if (LocationHelper.instance == null) {
            // Double-checked creation of the shared LocationHelper; the same block guards
            // onDestroy and searchNearby, so whichever runs first creates it.
            synchronized(LocationHelper::class.java) {
                if (LocationHelper.instance == null) {
                    LocationHelper.instance = LocationHelper()
                }
            }
        }
        // Must be paired with the removal in onDestroy, or the helper keeps calling back into a
        // finished activity.
        LocationHelper.instance!!.addListener(locationListener)
        // 初始化标签项
        mBinding.tabLayout.removeAllTabs()
        tabLabels.forEach {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(it))
        }
        // 适当调整标签间距
        val tabStrip = mBinding.tabLayout.getChildAt(0) as ViewGroup
        // Runs after the tabs are added, so tabCount matches the strip's children; the first child
        // of the TabLayout is taken as the strip, and each tab gets a 30 px right margin.
        for (i in 0 until mBinding.tabLayout.tabCount) {
            val tabView = tabStrip.getChildAt(i)
            val marginParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
            marginParams.setMargins(0, 0, 30, 0)
            tabView.requestLayout()
        }
        // 设置搜索结果列表适配器
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        val adapter = NearbyAdapter(mutableListOf()).apply {
            // Clicks on these child views reach SearchResultItemClickListener.
            addChildClickViewIds(R.id.rl_container, R.id.tv_copy)
        }
        this.adapter = adapter
        adapter.setOnItemChildClickListener(SearchResultItemClickListener(this))
        adapter.onAttachedToRecyclerView(mBinding.rvList)
        adapter.setEmptyView(R.layout.pgt_empty_view)
        mBinding.rvList.adapter = adapter
        // 刷新列表可见性
        updateListVisibility()
        // 附近站点-弹窗插屏
        AdManager.getInstance().loadInnerAd(this, 19, "附近站点页面弹窗插屏", null)
    }

    override fun initData() {
        // A missing extra becomes an empty name, which closes the page below; selecting a
        // different tab afterwards fires onTabSelected and so a search, while reselecting the
        // current tab does nothing.
        categoryName = intent.getStringExtra("name") ?: ""
        // region 如果分类名称为空，则关闭本页面
        if (categoryName.isEmpty()) {
            ToastUtils.showToast(this, "数据有误")
            finish()
            return
        }
        // endregion
        mBinding.tabLayout.run { selectTab(getTabAt(tabLabels.indexOf(categoryName))) }
        // 附近信息页面信息流
        AdManager.getInstance().loadFeedAd(context, mBinding.flAd, 3, "附近信息页面信息流", null)
    }

    override fun onResume() {
        super.onResume()
        // Checked in order: an already started location request wins over the permission check.
        mBinding.tvLocate.text = when {
            // region 是否发起过定位
            MainActivity.located -> "本次定位已发起"
            // endregion
            // region 是否获取过定位权限
            AndPermission.hasPermissions(
                MyApplication.instance ?: throw IllegalStateException("Not yet initialized"),
                arrayOf(*LocationPermissions.PERMISSIONS)
            ) -> "获取定位"
            // endregion
            else -> "开启定位"
        }
        // Reruns the search for the selected tab on every return to the page.
        refreshSearch()
    }

    override fun onDestroy() {
        // Creates the helper if needed only so that the listener can be removed.
        if (LocationHelper.instance == null) {
            synchronized(LocationHelper::class.java) {
                if (LocationHelper.instance == null) {
                    LocationHelper.instance = LocationHelper()
                }
            }
        }
        LocationHelper.instance!!.removeListener(locationListener)
        super.onDestroy()
    }

    // region 根据是否有定位更新列表可见性
    fun updateListVisibility() {
        val loc = MainActivity.currentLocation
        // A zero latitude or longitude counts as no location, e.g. (0.0, 116.4) shows the
        // no-location layout.
        if (loc != null && loc.latitude != 0.0 && loc.longitude != 0.0) {
            mBinding.layoutNoLocation.visibility = View.GONE
            mBinding.rvList.visibility = View.VISIBLE
        } else {
            mBinding.layoutNoLocation.visibility = View.VISIBLE
            mBinding.rvList.visibility = View.GONE
        }
    }
    // endregion

    // region 执行附近搜索
    fun searchNearby(keyWord: String) {
        // 确保定位工具单例已创建
        if (LocationHelper.instance == null) {
            synchronized(LocationHelper::class.java) {
                if (LocationHelper.instance == null) {
                    LocationHelper.instance = LocationHelper()
                }
            }
        }
        // 没有有效定位时不检索
        val location = MainActivity.currentLocation
        // Returns without calling the listener, so no error toast is shown in this case.
        if (location == null || location.latitude == 0.0 || location.longitude == 0.0) return
        // Both callbacks hand their UI work to runOnUiThread.
        val listener = object : LocationHelper.SearchListener {
            // 处理返回的结果和错误信息
            override fun onResults(poi: List<SearchResultObject.SearchResultData>) {
                // region 解析数据
                val filteredList = poi.filterNot {
                    (it.title ?: "").contains("清真寺") || (it.address ?: "").contains("清真寺")
                }
                // Closest first; see SearchDistanceComparator.
                val sortedList = filteredList.sortedWith(SearchDistanceComparator())
                // endregion
                runOnUiThread(NbSortedListUpdater(this@NbActivity, sortedList))
            }

            override fun onError(code: Int, message: String) {
                // The code and message are ignored; every failure shows the same toast.
                runOnUiThread(NbLoadFailedToast(this@NbActivity))
            }
        }
        val searchKey = "YOUR_TENCENT_MAP_KEY"
        if (searchKey.isEmpty()) {
            // Reported as code -2 through the same listener, so the user sees the failure toast.
            listener.onError(-2, "请先设置腾讯地图poi检索的密钥")
        } else {
            val search = TencentSearch(this, searchKey)
            // The search center comes from these separate MainActivity fields; currentLocation
            // only decides whether a search runs.
            val latitude = MainActivity.latitude
            val longitude = MainActivity.longitude
            val city = MainActivity.city
            val currentLocation = MainActivity.currentLocation
            // The city must be non-blank as well, because the search region is bounded by city.
            if (currentLocation != null && currentLocation.latitude != 0.0 &&
                currentLocation.longitude != 0.0 && !city.isNullOrBlank()
            ) {
                // autoExtend lets the region widen beyond the city, and pageSize limits each
                // search to at most 10 results.
                val region = SearchParam.Region(city).autoExtend(true).center(LatLng(latitude, longitude))
                search.search(SearchParam(keyWord, region).pageSize(10), SearchResponseListener(listener))
            } else {
                // Code -1 when the coordinates or city are missing.
                listener.onError(-1, "暂无位置信息，请先获取一次定位")
            }
        }
    }
    // endregion

    companion object {
        // 默认标签索引
        const val DEFAULT_TAB_INDEX = 0
    }

    // 定位监听具体处理
    @JvmField
    val locationListener = object : LocationHelper.LocationListener {
        override fun onLocation(location: TencentLocation) {
            // Location callbacks can arrive after the page starts closing; this keeps them from
            // touching the views.
            if (isFinishing || isDestroyed) return
            refreshSearch()
        }

        override fun onError(code: Int, message: String) {
            if (isFinishing || isDestroyed) return
            // Shown instead of the label chosen in onResume until the next resume.
            mBinding.tvLocate.text = "定位未成功"
            ToastUtils.showToast(this@NbActivity, "未能获取当前位置")
        }
    }

    // 依据当前位置与所选标签重新检索
    fun refreshSearch() {
        // Visibility is updated even when no search follows.
        updateListVisibility()
        // 若无坐标可检索，直接返回
        MainActivity.currentLocation?.let { loc ->
            if (loc.latitude == 0.0 || loc.longitude == 0.0) return
            // The return above leaves refreshSearch itself, because let is inline. With no tab
            // selected the position is -1, so the first label is used.
            val index = mBinding.tabLayout.selectedTabPosition
            // 确定检索关键字
            val keyWord = if (index in 0..tabLabels.size - 1) tabLabels[index]
            else tabLabels.first()
            searchNearby(keyWord)
        }
    }
}
