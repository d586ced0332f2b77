/*
 * Starts AddNewActivity from the date fragment, using the fragment's activity as the context and
 * setting the boolean extra "new" to true.
 */
package app.tip

import android.content.Intent
import android.view.View
import com.zalledex.ssbqjlb.countdownday.AddNewActivity
import com.zalledex.ssbqjlb.ui.fragment.DateCreateFragment

class AddNewClickListener(private val fragment: DateCreateFragment): View.OnClickListener {
    override fun onClick(view: View) {
        val intent = Intent(fragment.activity, AddNewActivity::class.java)
        intent.putExtra("new", true)
        fragment.startActivity(intent)
    }

}
