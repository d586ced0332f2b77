/*
 * On reset, writes 1 into the view model's tabSelected, which selects the second tab.
 */
package app.note.edit

import lib.callback.StateResetCallback
import com.zalledex.ssbqjlb.ui.MainViewModel

internal class TabOneCallback(private val viewModel: MainViewModel) : StateResetCallback {
    override fun call() {
        viewModel.tabSelected.value = 1
    }
}
