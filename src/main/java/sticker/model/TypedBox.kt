package sticker.model

/**
 * No members; the type parameter T is never used inside.
 */
class TypedBox<T>
