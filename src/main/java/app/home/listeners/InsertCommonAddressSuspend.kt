package app.home.listeners

import app.data.storage.AddressEntity
import com.elmebex.gbdtdh.ui.home.HomeViewModel

/**
 * HomeViewModel 挂起任务：插入常用地址
 */
class InsertCommonAddressSuspend(private val viewModel: HomeViewModel, private val address: AddressEntity) : suspend () -> Unit {
    /**
     * Writes through addressDao, the DAO also used for update and delete by id.
     */
    override suspend fun invoke() {
        // 插入常用地址记录
        viewModel.addressDao.insert(address)
    }
}
