/*
 * Each click only asks the tip fragment to show its add dialog.
 */
package app.tip

import android.view.View
import com.zalledex.ssbqjlb.ui.fragment.TipFragment

class TodoAddClickListener(private val fragment: TipFragment): View.OnClickListener {
    override fun onClick(view: View) {
        fragment.showAddDialog()
    }
}
