package sticker.model

/**
 * Holds one value of type T, read from JSON under "data".
 */
class TypedBox<T> {
    var data: T? = null
}
