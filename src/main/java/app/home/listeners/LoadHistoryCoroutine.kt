/*
 * Takes the first three navigation history rows from the DAO and shows them through setHistoryData
 * on the main dispatcher.
 */
package app.home.listeners

import com.elmebex.gbdtdh.ui.home.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeFragment.loadHistory() {
    val list = viewModel.naviEntityDao.getAll().take(3)
    withContext(Dispatchers.Main) {
        setHistoryData(list)
    }
}
