/*
 * Suspend function object that passes its stored date string to naviEntityDao.deleteByDate when
 * invoked, so it must be called from a coroutine.
 */
package app.home.listeners

import com.elmebex.gbdtdh.ui.home.HomeViewModel

/**
 * HomeViewModel 挂起任务：删除指定日期的导航记录
 */
class DeleteNaviByDateSuspend(private val viewModel: HomeViewModel, private val date: String) : suspend () -> Unit {
    override suspend fun invoke() {
        // 根据日期删除导航记录
        viewModel.naviEntityDao.deleteByDate(date)
    }
}
