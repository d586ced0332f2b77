/*
 * Suspend function object that writes the given AddressEntity through the view model's
 * addressDao.update, so it must be invoked from a coroutine.
 */
package app.home.listeners

import app.data.storage.AddressEntity
import com.elmebex.gbdtdh.ui.home.HomeViewModel

/**
 * HomeViewModel 挂起任务：更新常用地址
 */
class UpdateCommonAddressSuspend(private val viewModel: HomeViewModel, private val address: AddressEntity) : suspend () -> Unit {
    override suspend fun invoke() {
        // 更新常用地址记录
        viewModel.addressDao.update(address)
    }
}
