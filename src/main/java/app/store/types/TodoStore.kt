package app.store.types

import com.google.gson.Gson
import com.hhjz.adlib.base.BaseAdApp
import lib.tools.base.utils.AppUtils
import sticker.model.TodoGroup

object TodoStore {
    var todos = mutableListOf<TodoGroup>()

    var todoSupplier: (() -> Unit)? = null

    init {
        load()
    }

    /** Reads back the groups that were saved. */
    fun load() {
        todos = Gson().fromJson(AppUtils.getString(BaseAdApp.app, "todoList") ?: "[]", TodoListToken().type)
    }


    fun saveTodos() {
        // The whole list is serialized on every call, not just the changed group.
        AppUtils.putString(BaseAdApp.app, "todoList", Gson().toJson(todos))
    }
}
