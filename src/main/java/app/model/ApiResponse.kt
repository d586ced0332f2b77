/*
 * Response envelope mapped by Gson from the "code" and "message" keys, with code defaulting to 0
 * and message to null.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ApiResponse<out T> : Serializable {

    @SerializedName("code")
    val code: Int = 0

    @SerializedName("message")
    val message: String? = null
}
