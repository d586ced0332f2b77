package sticker.model

/**
 * A new entry starts unchecked unless told otherwise.
 */
class CheckItem(
    var text: String,
    var checked: Boolean = false
)
