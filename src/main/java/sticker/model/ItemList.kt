package sticker.model

/**
 * Only items is stored, as a transient field; the cover, label and rank are dropped.
 */
open class ItemList<T: BaseItem>(
    coverId: Int? = null,
    coverUrl: String? = null,
    @Transient open var items: List<T>? = null,
    label: String? = null,
    rank: Int? = null
)
