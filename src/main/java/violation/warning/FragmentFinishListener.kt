/*
 * Finishes the fragment's host activity on click; requireActivity throws if the fragment is
 * detached.
 */
package violation.warning

import android.view.View
import com.galrozo.weizhang1sdk.ViolationWarningFragment

class FragmentFinishListener(val fragment: ViolationWarningFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.requireActivity().finish()
    }
}
