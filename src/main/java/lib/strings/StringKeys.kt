package lib.strings

/**
 * 运行时拼接的键与文本
 */
object StringKeys {
    /** The ad slot key: [prefix] followed by [number], e.g. "cp" and 5 give "cp5". */
    @JvmStatic
    fun buildKey(prefix: String, number: Int): String = prefix + number

    @JvmStatic
    fun concat(text: String, value: Any?): String = text + value
}
