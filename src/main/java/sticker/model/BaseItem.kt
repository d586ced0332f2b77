/*
 * Base entry for a multi-type list, reporting item type 0. Label and rank live in transient
 * backing fields that the property setters write directly.
 */
package sticker.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * label and rank are read through getLabel()/getRank(), which a subclass may override.
 */
open class BaseItem(
    type: Int? = null,
    tag: String? = null,
    label: String? = null,
    rank: Int? = null
) : MultiItemEntity {
    @Transient private var labelValue: String? = label
    @Transient private var rankValue: Int? = rank

    var label: String?
        @JvmName("label") get() = getLabel()
        set(value) { labelValue = value }

    var rank: Int?
        @JvmName("rank") get() = getRank()
        set(value) { rankValue = value }

    open fun getLabel(): String? = labelValue

    open fun getRank(): Int? = rankValue

    override val itemType: Int get() = 0
}
