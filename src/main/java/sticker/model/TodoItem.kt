package sticker.model

import java.util.UUID

/**
 * Each item gets a fresh random UUID unless one is passed.
 */
class TodoItem(var title: String, var id: String = UUID.randomUUID().toString()) : f.f.a.a.a.n.a {
    override fun a(): Int = 0
}
