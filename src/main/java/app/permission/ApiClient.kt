package app.permission

import android.os.Handler
import android.os.Looper
import app.model.ApiService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

// Retrofit 客户端（单例）
object ApiClient {
    /** The account server: the system property login.server, by default this machine. */
    val baseUrl: String = System.getProperty("login.server", "http://127.0.0.1:6001/")

    val apiLazy = lazy {
        // OkHttp 客户端（设置超时 + 日志拦截器）
        val client = OkHttpClient.Builder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
            .build()
        // Retrofit 初始化
        Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGson()))
            // answers on the main thread, where the result handlers touch the screen
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
            .create(ApiService::class.java)
    }

    fun toRequestBody(map: Map<String, Any?>): RequestBody {
        return RequestBody.create(
            "text/plain; charset=utf-8".toMediaType(),
            GsonProvider.getGson().toJson(map)
        )
    }

}
