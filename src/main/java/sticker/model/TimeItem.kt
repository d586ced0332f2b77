package sticker.model

class TimeItem(val time: String) : f.f.a.a.a.n.a {
    override fun a(): Int = 2
}
