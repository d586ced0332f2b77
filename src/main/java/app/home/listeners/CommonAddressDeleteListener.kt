/*
 * Confirms a delete in the common-address list. Entries past the first two are removed by id in a
 * coroutine on the IO dispatcher. The first two are kept with a blank address. A toast then shows,
 * and the list refresh is posted 600 ms later.
 */
package app.home.listeners

import androidx.lifecycle.viewModelScope
import app.data.storage.AddressEntity
import app.dialog.TipDialog
import lib.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elmebex.gbdtdh.ui.home.CommonAddressActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommonAddressDeleteListener(
    val adapter: BaseQuickAdapter<*, *>,
    val position: Int,
    val activity: CommonAddressActivity
) : TipDialog.TipConfirmCallback {
    override fun onConfirm() {
        val item =
            adapter.getItem(position) as AddressEntity
        if (position > 1) {
            val viewModel = activity.viewModel
            val id = item.id
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                DeleteCommonAddressSuspend(viewModel, id)()
            }
        } else {
            // The first two entries are kept and only have their address cleared
            item.address = ""
            activity.viewModel.updateAddress(item)
        }
        // Shown right after the delete is launched, without waiting for that coroutine to finish.
        ToastUtils.showToast(activity, "删除成功")
        activity.binding.rvList.postDelayed(CommonAddressRefreshTask(activity), 600)
    }
}
