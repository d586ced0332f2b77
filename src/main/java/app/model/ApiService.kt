package app.model

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The account server's API.
 */
interface ApiService {
    /** Signs in with the JSON body {"account", "password"}; the answer is an ApiResponse, code 100 on success. */
    @POST("user/login")
    fun login(@Body body: RequestBody): Call<ResponseBody>
}
