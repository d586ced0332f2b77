package lib.sticker.app

/**
 * The countdown day pinned to the top of the list by its detail's confirm button; -1 when none.
 */
object AppState {
    @JvmField
    var topItemId: Long = -1L
}
