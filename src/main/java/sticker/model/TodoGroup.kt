/*
 * Titled group of check items, stamped with its creation time in milliseconds and a random UUID
 * id. It starts not done and has item type 0.
 */
package sticker.model

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.util.UUID

class TodoGroup(
    var title: String,
    var items: List<CheckItem>? = null,
    var time: Long = System.currentTimeMillis(),
    var done: Boolean = false,
    var id: String = UUID.randomUUID().toString()
) : MultiItemEntity {
    override val itemType: Int get() = 0
}
