/*
 * Searches for places near the location held in MainActivity and shows the results. The query
 * comes from the search button, or at startup from the strAddress extra when the screen is opened
 * with locationType 2 and that extra is not blank. searchPlaces lazily creates one search client
 * and sends a nearby query. Its callbacks post SearchResultUpdater or SearchEmptyStateTask to the
 * main thread, so view updates do not run on the response thread, and a text watcher shows the
 * clear button only while the input holds text.
 */
package com.elmebex.gbdtdh.ui.home

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.home.listeners.SearchButtonClickListener
import app.home.listeners.SearchClearClickListener
import app.home.listeners.SearchEmptyStateTask
import app.home.listeners.SearchResultUpdater
import app.store.types.AdManager
import app.permission.MainThreadHandler
import com.elmebex.gbdtdh.R
import com.elmebex.gbdtdh.adapter.SearchAddressAdapter
import com.elmebex.gbdtdh.databinding.ActivitySearchAddressBinding
import com.elmebex.gbdtdh.ui.MainActivity
import com.svkj.basemvvm.base.MvvmActivity
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.httpresponse.HttpResponseListener
import com.tencent.lbssearch.`object`.param.SearchParam
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

//地点搜索页面
class SearchPlaceActivity : MvvmActivity<ActivitySearchAddressBinding, HomeViewModel>() {
    var addressAdapter: SearchAddressAdapter? = null
    val searchResults: ArrayList<SearchResultObject.SearchResultData> = ArrayList<SearchResultObject.SearchResultData>()
    var tencentSearch: TencentSearch? = null

    override fun getLayoutId(): Int = R.layout.activity_search_address
    override fun getLayoutMode(): Int = 2
    /**
     * locationType defaults to 1 when the extra is absent; only 2 triggers the startup search.
     */
    var locationType = 1
    var initialAddress = ""// 初始地址

    override fun initListener() {
        binding.searchButton.setOnClickListener(SearchButtonClickListener(this))

        // 输入框内容变化监听，用于显示或隐藏清空按钮
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                // 根据输入框文本是否为空，调整清空按钮的显隐
                if (text.isNullOrEmpty()) {
                    binding.clearButton.visibility = View.GONE
                } else {
                    binding.clearButton.visibility = View.VISIBLE
                }
            }
        })
        binding.clearButton.setOnClickListener(SearchClearClickListener(this))
    }

    override fun initView() {
        locationType = intent.getIntExtra("locationType", 1)
        initialAddress = intent.getStringExtra("strAddress") ?: ""

        // 初始化地址检查
        if (locationType == 2 && !initialAddress.isBlank()) {
            binding.searchInput.setText(initialAddress)
            searchPlaces(initialAddress)
        }
        AdManager.getInstance().loadInnerAd(this, 13, "地点搜索页面弹窗插屏", null)
    }

    override fun initData() {
    }

    override fun createViewModel(): HomeViewModel {
        return provideViewModel(HomeViewModel::class.java)
    }

    fun searchPlaces(query: String) {
        if (query.isEmpty()) return // 避免空搜索查询
        // The search client is created on the first query and reused for later ones.
        if (tencentSearch == null) tencentSearch = TencentSearch(this, "YOUR_TENCENT_MAP_KEY")
        // Searches within radius 10000 of MainActivity's stored location without widening the
        // area, returning at most 20 results per page.
        val nearby = SearchParam.Nearby(
            LatLng(MainActivity.latitude, MainActivity.longitude), 10000
        ).autoExtend(false)

        val searchParam = SearchParam(query, nearby).pageSize(20)
        tencentSearch?.search(searchParam, object : HttpResponseListener<BaseObject> {
            override fun onFailure(statusCode: Int, message: String?, throwable: Throwable?) {
                // 请求失败时的处理逻辑
                MainThreadHandler.get().post(SearchEmptyStateTask(this@SearchPlaceActivity))
            }

            // A response whose data is null posts nothing, so the screen keeps its previous state.
            override fun onSuccess(requestId: Int, baseObject: BaseObject?) {
                // 请求成功处理搜索结果
                val searchResultObject = baseObject as SearchResultObject
                if (searchResultObject.data != null) {
                    MainThreadHandler.get().post(SearchResultUpdater(this@SearchPlaceActivity, searchResultObject))
                }
            }
        })
    }
}
