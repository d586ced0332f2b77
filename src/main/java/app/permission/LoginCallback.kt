/*
 * Turns a Retrofit raw-body login response into a success flag plus an optional message. A
 * transport failure, HTTP status other than 200, empty body, application code other than 100, or
 * JSON that cannot be parsed each produces false with a message. Only code 100 produces (true,
 * null).
 */
package app.permission

import app.model.ApiResponse
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// 辅助类：处理登录网络请求结果
class LoginCallback(
    private val callback: (Boolean, String?) -> Unit
) : Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        callback(false, t.message)
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.code() != 200) {
            callback(false, response.message())
            return
        }
        // string() reads and consumes the body, so it can be read only once.
        val bodyStr = response.body()?.string()
        if (bodyStr.isNullOrEmpty()) {
            callback(false, "响应为空")
            return
        }
        runCatching {
            val result: ApiResponse<Any?> = GsonProvider.getGson()
                .fromJson(bodyStr, object : TypeToken<ApiResponse<Any?>>() {}.type)
            // For example, {"code":101,"message":"wrong password"} yields (false, "wrong
            // password").
            if (result.code != 100) {
                callback(false, result.message)
            } else {
                callback(true, null)
            }
        }.onFailure {
            callback(false, "登录数据解析失败")
        }
    }
}
