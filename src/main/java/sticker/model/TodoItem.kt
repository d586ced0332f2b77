/*
 * Titled entry that gets a random UUID id unless one is given; its item type is 0.
 */
package sticker.model

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.util.UUID

class TodoItem(var title: String, var id: String = UUID.randomUUID().toString()) : MultiItemEntity {
    override val itemType: Int get() = 0
}
