/*
 * Lists countdown records read from the Room database. update() builds an ItemStore callback and
 * subscribes it, wrapped in a ListObserver, to an Observable that runs ListEmitter over the DAO on
 * the IO scheduler and delivers on the main thread. The callback sorts the list, lifts the pinned
 * record to the top, fills the header from the first record and replaces the adapter's data.
 * update runs from initView and again for each ItemRecord posted on the EventBus.
 */
package com.zalledex.ssbqjlb.ui.fragment

import android.annotation.SuppressLint
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import com.zalledex.ssbqjlb.R
import com.zalledex.ssbqjlb.countdownday.adapter.HomeListAdapter
import com.zalledex.ssbqjlb.countdownday.dao.ThingsDataBase
import com.zalledex.ssbqjlb.databinding.StickerSdkFragment3Binding

import lib.sticker.app.AppState
import app.sticker.core.callback.ItemStore
import app.sticker.core.data.dao.ItemDao
import sticker.model.ItemRecord
import app.tip.LayoutToggleClickListener
import app.tip.AddNewClickListener
import app.tip.ItemOrderComparator
import app.store.types.ListEmitter
import app.store.types.ListObserver

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DateCreateFragment : MvvmFragment<StickerSdkFragment3Binding, BaseViewModel>() {
    /**
     * Created in initView, and query dereferences it with !!, so update must only run after
     * initView.
     */
    var listAdapter: HomeListAdapter? = null

    var vertical = true

    private val dateItems = arrayListOf<ItemRecord>()
    companion object {
        // List position that the pinned record is moved to.
        const val TOP_INDEX = 0
    }
    override fun getLayoutId(): Int = R.layout.sticker_sdk_fragment_3

    override fun initData() {}
    override fun initViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)
    override fun getStatusBarMode(): Int{
        return 1
    }
    override fun initView(view: View?) {
        requireActivity()
        listAdapter = HomeListAdapter()

        mViewDataBinding.recyclerView.adapter = listAdapter

        mViewDataBinding.btnToggle.setOnClickListener(LayoutToggleClickListener(this))
        update()
        // EventBus throws if the same subscriber registers twice, and initView can run again for a
        // new view while this instance lives on, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    /**
     * 取消注册事件总线
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    /**
     * 收到条目更新通知后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(itemRecord: ItemRecord?) {
        Log.d("TAG", "onEventMainThread: 接收到了通知")
        update()
    }

    /**
     * 更新视图
     */
    fun update() {

        // Every call shares the one Room handle on the "thingsData" database.
        val database = ThingsDataBase.get(requireActivity())
        val dao: ItemDao?  = database.recordDao()
        val callback = object : ItemStore {
            @SuppressLint("SetTextI18n")
            override fun query(list: MutableList<ItemRecord>) {
                // Set again on every query, replacing the previous listener, so the add button has
                // no listener until the first result arrives.
                mViewDataBinding.btnAdd.setOnClickListener(AddNewClickListener(this@DateCreateFragment))
                //sort
                Collections.sort(list, ItemOrderComparator)
                // A value of -1 means nothing is pinned. Example: sorted ids [5, 9, 2] with
                // topItemId 9 give topIndex 1, and the list becomes [9, 5, 2]. A pinned id that is
                // not in the list leaves the order as it is.
                if (AppState.topItemId != -1L) {
                    val topIndex = list.indexOfFirst { it.id == AppState.topItemId }
                    if (topIndex != -1) {
                        val topItem = list.removeAt(topIndex)
                        list.add(TOP_INDEX, topItem)
                    }
                }



                //update view
                // The header shows the first item only. With an empty list it keeps whatever text
                // it had before.
                if (list.isNotEmpty()) {
                    val schedule = list[0]

                    mViewDataBinding.tvTitle.text = schedule.eventName
                    // The date is formatted with the device's default locale and time zone.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    val date = Date(schedule.eventTime)
                    mViewDataBinding.tvTargetDate.text = "目标日：" + dateFormat.format(date)
                    mViewDataBinding.tvDays.text = schedule.dayCount().toString()
                    // tvPrefix reads "还有" for a future target and "已经" for a past or current one.
                    if (System.currentTimeMillis() < schedule.eventTime) {
                        mViewDataBinding.tvPrefix.text = "还有"
                    } else {
                        mViewDataBinding.tvPrefix.text = "已经"
                    }

                }
                val adapter = listAdapter!!
                // The adapter's list is replaced in place and then redrawn in full.
                adapter.dataList.clear()
                adapter.dataList.addAll(list)
                adapter.notifyDataSetChanged()
                // A new vertical LinearLayoutManager is set on every refresh, replacing whatever
                // manager the RecyclerView had before.
                mViewDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

            }
            override fun delete(id:Int) {

            }
            override fun insert(id:Long) {
            }

        }

        // With a null DAO nothing is queried, and the list and header keep their current contents.
        if (dao != null) {
            // The read runs on an IO thread, and ListObserver receives the results on the main
            // thread, where the views may be touched.
            Observable.create(ListEmitter(dao))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ListObserver(callback))
        }
    }
}
