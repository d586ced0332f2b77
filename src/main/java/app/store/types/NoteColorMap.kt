/*
 * Maps the string keys "0" to "8" to note background drawables of the same number.
 */
package app.store.types

import com.zalledex.ssbqjlb.R

object NoteColorMap {
    /**
     * Keys are strings, so an Int must be converted before lookup, and an unknown key yields null.
     */
    val colorByKey: Map<String, Int> = mapOf(
        "0" to R.drawable.bg_note_colorbg_0,
        "1" to R.drawable.bg_note_colorbg_1,
        "2" to R.drawable.bg_note_colorbg_2,
        "3" to R.drawable.bg_note_colorbg_3,
        "4" to R.drawable.bg_note_colorbg_4,
        "5" to R.drawable.bg_note_colorbg_5,
        "6" to R.drawable.bg_note_colorbg_6,
        "7" to R.drawable.bg_note_colorbg_7,
        "8" to R.drawable.bg_note_colorbg_8,
    )
}
