/*
 * Wraps a no-argument lambda as a function object that runs it when invoked.
 */
package app.permission

/**
 * 权限授予后的回调
 */
class CallbackAction(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
