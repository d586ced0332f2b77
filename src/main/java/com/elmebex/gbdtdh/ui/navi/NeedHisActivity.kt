/*
 * Shows the saved navigation history in a list. initView creates the adapter with an empty list
 * and an empty-state view, and routes taps on the delete button and the row content to
 * HistoryItemChildClickListener. Every onResume calls loadHistory. loadHistory reads all entries
 * from the view model's DAO on the IO dispatcher, flags the first entry of each date, then hands
 * the list to the adapter on the main thread. The back and clear buttons go to listeners that
 * receive this activity.
 */
package com.elmebex.gbdtdh.ui.navi

import android.annotation.SuppressLint
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.navi.ClearHistoryClickListener
import app.navi.CloseActivityClickListener
import app.navi.HistoryItemChildClickListener
import app.store.types.AdManager
import com.elmebex.gbdtdh.R
import com.elmebex.gbdtdh.adapter.NaviHistoryAdapter
import com.elmebex.gbdtdh.databinding.PgtActivityNaviHistoryBinding
import com.elmebex.gbdtdh.ui.home.HomeViewModel
import com.svkj.basemvvm.base.MvvmActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("SetTextI18n")
class NeedHisActivity : MvvmActivity<PgtActivityNaviHistoryBinding, HomeViewModel>() {

    var historyAdapter: NaviHistoryAdapter? = null

    override fun getLayoutId() = R.layout.pgt_activity_navi_history

    override fun getBindingVariable() = 2

    override fun initViewModel()= provideViewModel(
        HomeViewModel::class.java)

    override fun initView() {
        // 初始化RecyclerView
        mViewDataBinding.rvList.layoutManager = LinearLayoutManager(this)
        // Starts empty, so the empty view shows until loadHistory fills the list on resume.
        historyAdapter = NaviHistoryAdapter(ArrayList())
        historyAdapter?.addChildClickViewIds(R.id.btn_del, R.id.ll_content)
        historyAdapter?.setOnItemChildClickListener(HistoryItemChildClickListener(this))
        historyAdapter?.onAttachedToRecyclerView(mViewDataBinding.rvList)
        historyAdapter?.setEmptyView(R.layout.pgt_view_empty)
        mViewDataBinding.rvList.adapter = historyAdapter
        //插屏广告请求
        AdManager.getInstance().loadInnerAd(this, 18, "历史路线页面弹窗插屏", null)
    }

    override fun initListener() {
        mViewDataBinding.ivBack.setOnClickListener(CloseActivityClickListener(this))
        mViewDataBinding.tvClear.setOnClickListener(ClearHistoryClickListener(this))
    }

    // 去重列表：保存日期用于判断重复
    val seenDates = ArrayList<String>()

    override fun onResume() {
        super.onResume()
        loadHistory()
    }

    /**
     * Runs the DAO query off the main thread and touches the adapter only inside
     * withContext(Dispatchers.Main).
     */
    fun loadHistory() {
        lifecycleScope.launch(Dispatchers.IO) {
            val list = viewModel.naviEntityDao.getAll()
            // 同一日期仅首条记录标记为 true; two resumes close together load one at a time.
            synchronized(seenDates) {
                // Cleared on each load so dates from an earlier load don't affect this one. With
                // dates in DAO order [A, A, B], favorite becomes true, false, true.
                seenDates.clear()
                list.forEach { entity ->
                    if (seenDates.contains(entity.date)) {
                        entity.favorite = false
                    } else {
                        seenDates.add(entity.date)
                        entity.favorite = true
                    }
                }
            }
            withContext(Dispatchers.Main) {
                // Replaces the adapter's contents with a fresh mutable copy of the loaded list.
                historyAdapter?.setList(list.toMutableList())
            }
        }
    }

    override fun initData() {
    }

}
