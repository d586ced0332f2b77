/*
 * List entry carrying a time string, reported to adapters as type 2.
 */
package sticker.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class TimeItem(val time: String) : MultiItemEntity {
    override val itemType: Int get() = 2
}
