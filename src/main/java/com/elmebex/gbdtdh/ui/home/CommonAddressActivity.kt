/*
 * Lists saved addresses, plus a trailing "add" row, and edits them through a dialog. loadData
 * reads every row from addressDao on the IO dispatcher and seeds two default entries when the
 * table is empty. Otherwise it sorts the rows by id, appends a sentinel row with id -1 and hands
 * the list to the adapter on the main thread. Child clicks on a row go to
 * CommonAddressItemClickListener. showEditDialog fills and shows an AddressDialog whose confirm
 * button leads to SaveAddressListener. That listener writes a new or changed entry through the
 * view model, then schedules loadData again so the list picks up the write.
 */
package com.elmebex.gbdtdh.ui.home

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.storage.AddressEntity
import app.dialog.AddressCancelListener
import app.dialog.AddressConfirmListener
import app.dialog.AddressDialog
import app.dialog.AddressDismissListener
import app.store.types.AdManager
import app.home.listeners.CommonAddressBackListener
import app.home.listeners.CommonAddressItemClickListener
import com.elmebex.gbdtdh.R
import com.elmebex.gbdtdh.adapter.CommonAddressAdapter
import com.elmebex.gbdtdh.databinding.PgtActivityCommonAddressBinding
import com.elmebex.gbdtdh.databinding.PgtDialogCommonAddressBinding
import com.svkj.basemvvm.base.MvvmActivity
import lib.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("SetTextI18n")
class CommonAddressActivity : MvvmActivity<PgtActivityCommonAddressBinding, HomeViewModel>() {

    /**
     * Created in initView; loadData reaches it only through safe calls.
     */
    private var adapter: CommonAddressAdapter? = null

    override fun getLayoutId(): Int = R.layout.pgt_activity_common_address

    override fun createViewModel(): HomeViewModel {
        return provideViewModel(HomeViewModel::class.java)
    }

    override fun initListener() {
        mViewDataBinding.ivBack.setOnClickListener(CommonAddressBackListener(this))
    }

    override fun initView() {
        mViewDataBinding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = CommonAddressAdapter(ArrayList())
        // Only taps on these child view ids reach the item child click listener.
        adapter?.addChildClickViewIds(R.id.pos, R.id.more, R.id.deleteIcon, R.id.edit)
        adapter?.setOnItemChildClickListener(CommonAddressItemClickListener(this))
        adapter?.onAttachedToRecyclerView(mViewDataBinding.rvList)
        // Shown while the adapter holds no items, for instance before loadData first posts its
        // list.
        adapter?.setEmptyView(R.layout.pgt_item_menu_clear_all)
        mViewDataBinding.rvList.setAdapter(adapter)
        AdManager.getInstance().loadInnerAd(this, 8, "常用地点插屏", null)
    }

    override fun initData() {
        AdManager.getInstance().loadFeedAd(this, mViewDataBinding.flAdContainer, 2, "常用地点页面信息流", null)
    }

    /**
     * Called by the base screen once after initData, and again after every change.
     */
    override fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val list = ArrayList<AddressEntity>()
            // 新用户默认数据
            val existsAddress = viewModel.addressDao.getAll()
            if (existsAddress.isEmpty()) {
                val cur = System.currentTimeMillis()
                val addr1 = AddressEntity(cur, "家", "")
                list.add(addr1)
                // Ids are timestamps, and the +1 keeps the two defaults distinct and in order:
                // with cur = 1000 the first default gets 1000 and the second 1001.
                val addr2 = AddressEntity(cur + 1, "公司", "")
                list.add(addr2)
                viewModel.addressDao.insert(listOf(addr1, addr2))
            } else {
                // New entries also take System.currentTimeMillis() as their id, so ascending id
                // order is creation order.
                list.addAll(existsAddress.sortedWith(ByIdComparator()))
            }
            // 添加地点item ，id为-1
            list.add(AddressEntity(-1, "", ""))
            // The adapter is a UI object, so the list is set on the main dispatcher.
            withContext(Dispatchers.Main) {
                adapter?.setList(list)
            }
        }
    }

    /**
     * A null addressItem means a new entry; a non-null one is edited in place by
     * SaveAddressListener.
     */
    fun showEditDialog(row: Int, addressItem: AddressEntity?) {
        val dialog = AddressDialog(this)
        val listener = SaveAddressListener(addressItem, this)
        // The binding and Dialog are built only when this AddressDialog does not already hold
        // them.
        if (dialog.dialog == null) {
            dialog.binding = PgtDialogCommonAddressBinding.inflate(LayoutInflater.from(dialog.context))
            dialog.dialog = Dialog(dialog.context)
            dialog.dialog!!.setContentView(dialog.binding!!.root)
            dialog.dialog!!.setCanceledOnTouchOutside(true)
            dialog.dialog!!.setCancelable(true)
            dialog.dialog!!.setOnDismissListener(AddressDismissListener(dialog))
            dialog.binding!!.tvCancel.setOnClickListener(AddressCancelListener(dialog))
        }
        // The fields are cleared first, so creating a new entry starts empty and no earlier text
        // carries over.
        dialog.binding!!.etName.setText("")
        dialog.binding!!.etAddress.setText("")
        // The name can be edited only when row is above 1. With 1 the name is shown but
        // stays fixed.
        dialog.binding!!.etName.isFocusable = row > 1
        dialog.binding!!.etName.isFocusableInTouchMode = row > 1
        dialog.binding!!.etName.isCursorVisible = row > 1
        // 编辑地点
        if (addressItem != null) {
            dialog.binding!!.etName.setText(addressItem.name)
            dialog.binding!!.etAddress.setText(addressItem.address)
        }
        // Set on every call so the confirm button reports to the listener for this entry.
        dialog.binding!!.tvConfirm.setOnClickListener(AddressConfirmListener(dialog, listener))
        dialog.dialog!!.show()
        val window = dialog.dialog!!.window
        if (window != null) {
            // Removing the window background leaves only the layout's own drawing visible.
            window.setBackgroundDrawable(null)
            val attributes = window.attributes
            // Set after show() so the width takes effect: the screen width minus 60dp, e.g. 1080px
            // − 180px = 900px on a density 3.0 screen.
            attributes.width = ToastUtils.getScreenWidth(dialog.context) - ToastUtils.dp2px(dialog.context, 60f)
            window.attributes = attributes
        }
    }

    /**
     * Sorts ascending by id using compareValues.
     */
    private class ByIdComparator : Comparator<AddressEntity> {
        override fun compare(lhs: AddressEntity, rhs: AddressEntity): Int {
            return compareValues(lhs.id, rhs.id)
        }
    }

    private class SaveAddressListener(
        private val addressEntity: AddressEntity?,
        private val activity: CommonAddressActivity
    ) : AddressDialog.AddressSubmitCallback {
        override fun onSubmit(addressName: String, addressDetail: String) {
            if (addressEntity == null) {
                val address = AddressEntity(System.currentTimeMillis(), addressName, addressDetail)
                val model = activity.viewModel
                // The insert is launched without waiting, so the toast below appears before the
                // row is stored.
                model.viewModelScope.launch(Dispatchers.IO) {
                    model.addressDao.insert(listOf(address))
                }
                ToastUtils.showToast(activity, "新增成功")
            } else {
                addressEntity.name = addressName
                addressEntity.address = addressDetail
                activity.viewModel.updateAddress(addressEntity)
                ToastUtils.showToast(activity, "编辑成功")
            }
            // The write runs on another thread and is not awaited, so the list is re-read after a
            // 600ms delay rather than right away.
            activity.mViewDataBinding.rvList.postDelayed(Runnable{
                activity.loadData()
            }, 600)
        }
    }

    override fun getBindingVariable(): Int = 2
}
