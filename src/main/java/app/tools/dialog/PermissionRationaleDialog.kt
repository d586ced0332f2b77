/*
 * Each showRationale call builds a vertical white panel in code with 16dp padding and sets it as
 * the content of the one Dialog. It then shows that dialog across the full width, pinned to the
 * top. Because the same Dialog is reused, a second call replaces the previous content. dismiss
 * hides it.
 */
package app.tools.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import lib.tools.base.utils.DensityUtils

/**
 * Explains a permission at the top of the screen while the system asks for it: an icon, a title and a text.
 */
class PermissionRationaleDialog(private val activity: Activity) {
    val dialog = Dialog(activity)

    fun showRationale(iconRes: Int, title: String, content: String) {
        val padding = DensityUtils.dp2px(16f)
        dialog.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(Color.WHITE)
            addView(ImageView(activity).apply { setImageResource(iconRes) })
            addView(TextView(activity).apply { text = title; setTypeface(typeface, Typeface.BOLD) })
            addView(TextView(activity).apply { text = content })
        })
        dialog.show()
        // The window attributes are set after show, overriding the dialog's default width and
        // centred position.
        dialog.window?.let {
            it.attributes = it.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                gravity = Gravity.TOP
            }
        }
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
