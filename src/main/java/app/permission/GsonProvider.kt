/*
 * Holds one lazily created Gson instance, shared by request encoding and response parsing.
 */
package app.permission

import com.google.gson.Gson

// Gson 提供者（单例）
object GsonProvider {
    private val gsonInstance by lazy { Gson() }
    fun getGson(): Gson = gsonInstance
}
