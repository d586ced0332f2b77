package app.home.listeners

import com.elmebex.gbdtdh.ui.home.HomeViewModel

/**
 * HomeViewModel 挂起任务：删除常用地址
 */
class DeleteCommonAddressSuspend(private val viewModel: HomeViewModel, private val addressId: Long) : suspend () -> Unit {
    /**
     * Uses addressDao, the same DAO that inserts and updates common addresses.
     */
    override suspend fun invoke() {
        // 根据ID删除常用地址
        viewModel.addressDao.deleteById(addressId)
    }
}
