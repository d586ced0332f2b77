/*
 * Holds note types, the notes of each type and the current type id in one shared object. They are
 * loaded from AppUtils string storage as Gson JSON on first access. Only curNoteId saves itself
 * when assigned. Changes to noteTypes or noteMap persist only when saveNoteTypes or saveNoteMap is
 * called.
 */
package app.store.types

import com.google.gson.Gson
import com.hhjz.adlib.base.BaseAdApp
import com.zalledex.ssbqjlb.bean.NoteItem
import lib.tools.base.utils.AppUtils
import sticker.model.TodoItem

object NoteStore {
    var noteTypes = mutableListOf<TodoItem>()
    var curNoteId = "0"
        set(value) {
            field = value
            AppUtils.putString(BaseAdApp.app, "curNoteId", value)
        }
    var noteMap = mutableMapOf<String, MutableList<NoteItem>>()

    /**
     * Runs after the three fields above are initialized, so their initializers cannot overwrite
     * what load reads; moving it above them would discard the loaded values.
     */
    init {
        load()
    }

    var noteSupplier: (() -> Unit)? = null

    fun findNoteType(typeId: String): TodoItem {
        // Throws if no type has this id.
        return noteTypes.find { it.id == typeId }!!
    }

    fun getNotes(typeId: String): List<NoteItem>? {
        // type "0" collects the notes of every type
        return if (typeId == "0") {
            val list = mutableListOf<NoteItem>()
            noteMap.values.forEach {
                list.addAll(it)
            }
            list.toList()
        } else {
            noteMap[typeId]
        }
    }

    /**
     * Reads back what was saved, and puts the type "0" first when it is not there.
     */
    fun load() {
        noteTypes = Gson().fromJson(AppUtils.getString(BaseAdApp.app, "noteTypeList") ?: "[]", NoteTypeListToken().type)
        noteMap = Gson().fromJson(AppUtils.getString(BaseAdApp.app, "noteMapList") ?: "{}", NoteMapToken().type)
        curNoteId = AppUtils.getString(BaseAdApp.app, "curNoteId") ?: "0"
        // A "0" entry that was already saved keeps its position.
        if (noteTypes.none { it.id == "0" }) {
            noteTypes.add(0, TodoItem("全部便签", "0"))
        }
    }

    fun saveNoteTypes() {
        AppUtils.putString(BaseAdApp.app, "noteTypeList", Gson().toJson(noteTypes))
    }

    fun saveNoteMap() {
        AppUtils.putString(BaseAdApp.app, "noteMapList", Gson().toJson(noteMap))
    }
}
