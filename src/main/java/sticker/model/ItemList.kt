package sticker.model

/**
 * Only items is stored, as a transient field; unused and header are dropped.
 */
class ItemList<T: BaseItem>(unused: Int?, header: String?, @Transient var items: List<T>)
