package sticker.model

/**
 * Passes nulls, so label and rank start null; a() returns 1.
 */
class TitleItem(var title: String) : BaseItem(null, null, null) {
    override fun a(): Int = 1
}
