package app.sticker.core.callback

import sticker.model.ItemRecord

/**
 * Hears the results of the countdown DAO's work, on the main thread; each defaults to nothing.
 */
interface ItemStore {
    /** [count] rows were deleted. */
    fun delete(count: Int) {}

    fun query(records: MutableList<ItemRecord>) {}

    /** A record was inserted with the id [recordId]. */
    fun insert(recordId: Long) {}

    fun update() {}
}
