package app.store.types

import com.google.gson.reflect.TypeToken
import sticker.model.TodoItem

class NoteTypeListToken : TypeToken<List<TodoItem>>()
