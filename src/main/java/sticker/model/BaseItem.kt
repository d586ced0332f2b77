package sticker.model

open class BaseItem(
    unused: Int?,
    title: String?,
    @Transient var label: String?,
    @Transient var rank: Int? = null
) : f.f.a.a.a.n.a {
    override fun a(): Int = 0
}
