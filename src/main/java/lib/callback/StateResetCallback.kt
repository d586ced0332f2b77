/*
 * One action with no arguments and no result; each implementation does all its work inside call.
 */
package lib.callback

/**
 * 命令触发时执行的动作
 */
interface StateResetCallback {
    fun call()
}
