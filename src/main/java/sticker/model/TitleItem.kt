package sticker.model

/**
 * Passes nulls, so label and rank start null; its item type is 1.
 */
class TitleItem(var title: String) : BaseItem(null, null, null) {
    override val itemType: Int get() = 1
}
