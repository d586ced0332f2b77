package app.login

import android.text.Editable
import android.text.TextWatcher
import com.elmebex.gbdtdh.ui.mine.SuggestionActivity

/**
 * Shows the submit button at full strength once there is text to send.
 */
class SuggestionTextWatcher(private val activity: SuggestionActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.binding.tvSubmit.alpha = if (s.isNullOrBlank()) 0.53f else 1f
    }
}
