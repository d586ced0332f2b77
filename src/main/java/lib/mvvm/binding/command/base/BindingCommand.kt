/*
 * Wraps a StateResetCallback so that execute runs its call.
 */
package lib.mvvm.binding.command.base

import lib.callback.StateResetCallback

/**
 * 绑定到控件点击的命令：执行时调用其动作
 */
class BindingCommand<T>(private val action: StateResetCallback) {
    fun execute() {
        action.call()
    }
}
