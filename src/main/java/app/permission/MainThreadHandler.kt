/*
 * Shares one Handler bound to the main looper, built on the first get call.
 */
package app.permission

import android.os.Handler
import android.os.Looper

/**
 * 主线程 Handler，用于把界面更新投递到主线程
 */
object MainThreadHandler {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun get(): Handler = handler
}
