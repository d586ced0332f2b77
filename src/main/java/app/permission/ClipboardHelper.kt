/*
 * Puts text on the system clipboard as a plain-text clip labelled "text"; a null text is copied as
 * empty text.
 */
package app.permission

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * 剪贴板工具：复制文本
 */
object ClipboardHelper {
    fun copy(context: Context, text: String?) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }
}
