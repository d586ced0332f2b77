/*
 * Gives Gson the full map type from type id to NoteItem lists.
 */
package app.store.types

import com.google.gson.reflect.TypeToken
import com.zalledex.ssbqjlb.bean.NoteItem

class NoteMapToken : TypeToken<Map<String, List<NoteItem>>>()
