package lib.tools.base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.SpannableStringBuilder
import androidx.core.view.WindowCompat
import app.sticker.core.callback.ItemStore
import app.sticker.core.data.dao.ItemDao
import app.store.types.InsertEmitter
import app.store.types.InsertObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import sticker.model.ItemRecord

/**
 * 应用工具：状态栏、协议地址、偏好存储、资源文本读取、防重复点击
 */
object AppUtils {
    private const val PREFS = "app_data"
    private const val FAST_CLICK_MS = 500L
    private var lastClickTime = 0L

    /** Transparent status bar with dark icons over the screen's own title bar. */
    @JvmStatic
    fun setStatusBarStyle(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = true
    }

    @JvmStatic
    fun getUserAgreementUrl(context: Context): String = "https://agreement.example/util/user.html"

    @JvmStatic
    fun getPrivacyUrl(context: Context): String = "https://agreement.example/util/privacy.html"

    @JvmStatic
    fun buildSpannable(text: String): SpannableStringBuilder = SpannableStringBuilder(text)

    @JvmStatic
    fun putString(context: Context, key: String, value: String?) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getString(context: Context, key: String): String? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, null)

    /** The text of the asset [name], or "" when there is none. */
    @JvmStatic
    fun readString(context: Context, name: String): String =
        runCatching { context.assets.open(name).bufferedReader().use { it.readText() } }.getOrDefault("")

    /** True when called again within 500 ms of the last call that was let through. */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < FAST_CLICK_MS) {
            return true
        }
        lastClickTime = now
        return false
    }

    /** Inserts [record] through [dao] off the main thread; [callback] gets the new id on the main thread. */
    @JvmStatic
    fun insertRecord(record: ItemRecord, dao: ItemDao, callback: ItemStore) {
        Observable.create(InsertEmitter(dao, record)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(InsertObserver(callback))
    }
}
