package app.store.types

import com.google.gson.reflect.TypeToken
import sticker.model.TodoGroup

class TodoListToken : TypeToken<MutableList<TodoGroup>>()
