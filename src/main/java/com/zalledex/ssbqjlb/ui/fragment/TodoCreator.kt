package com.zalledex.ssbqjlb.ui.fragment

import sticker.model.CheckItem
import sticker.model.TodoGroup
import app.store.types.TodoStore

object TodoCreator : (String, String, String?, String?) -> Unit {

    override fun invoke(title: String, info1: String, info2: String?, info3: String?) {
        // Empty or null details are dropped: ("Trip", "a", null, "") makes one item.
        TodoStore.todos.add(TodoGroup(
            title = title,
            items = listOf(info1, info2, info3).filter { !it.isNullOrEmpty() }.map { CheckItem(it ?: "") }.toMutableList()
        ))
        TodoStore.todoSupplier?.invoke()
        TodoStore.saveTodos()
    }
}
