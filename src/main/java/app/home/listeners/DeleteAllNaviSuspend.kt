/*
 * Suspend function object that calls deleteAll on the view model's naviEntityDao when invoked, so
 * it must run from a coroutine.
 */
package app.home.listeners

import com.elmebex.gbdtdh.ui.home.HomeViewModel

/**
 * HomeViewModel 挂起任务：删除所有导航记录
 */
class DeleteAllNaviSuspend(private val viewModel: HomeViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        // 删除所有导航记录
        viewModel.naviEntityDao.deleteAll()
    }
}
