/*
 * Sorts items in ascending sortKey order; both arguments are cast to ItemRecord, so other types
 * throw ClassCastException.
 */
package app.tip

import sticker.model.ItemRecord

object ItemOrderComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        val item1 = o1 as ItemRecord
        val item2 = o2 as ItemRecord
        val diff = item1.sortKey() - item2.sortKey()
        return if (diff > 0) 1 else if (diff < 0) -1 else 0
    }
}
