package app.store.types

import com.google.gson.Gson
import com.hhjz.adlib.base.BaseAdApp
import sticker.utils.android.storage.AppUtils
import sticker.model.TodoGroup

object TodoStore {
    var todos = mutableListOf<TodoGroup>()

    var todoSupplier: (() -> Unit)? = null


    fun saveTodos() {
        // The whole list is serialized on every call, not just the changed group.
        AppUtils.putString(BaseAdApp.app, "todoList", Gson().toJson(todos))
    }
}
