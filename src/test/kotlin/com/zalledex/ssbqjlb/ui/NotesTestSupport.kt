package com.zalledex.ssbqjlb.ui

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.zalledex.ssbqjlb.countdownday.dao.ThingsDataBase
import io.reactivex.plugins.RxJavaPlugins
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.atomic.AtomicInteger

/** RxJava tasks scheduled and not yet run: the countdown tab's Room work and the answers it posts back. */
private val pending = AtomicInteger()

/** Runs the main looper until every RxJava task, in the background or posted back, has run (at most 10 s). */
fun settle() {
    shadowOf(Looper.getMainLooper()).idle()
    repeat(2000) {
        if (pending.get() == 0) return
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

val shownDialog: Dialog get() = ShadowDialog.getLatestDialog().also { check(it.isShowing) }

fun Dialog.click(id: Int) { findViewById<View>(id).performClick(); settle() }

fun Dialog.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

/** Activities a test started, destroyed after it so that none stays on the event bus. */
class Launched {
    init {
        // each test has its own files, so the shared countdown database is opened afresh
        ThingsDataBase.instance?.close()
        ThingsDataBase.instance = null
        if (RxJavaPlugins.getScheduleHandler() == null) RxJavaPlugins.setScheduleHandler { task ->
            pending.incrementAndGet()
            Runnable { try { task.run() } finally { pending.decrementAndGet() } }
        }
    }

    private val controllers = mutableListOf<ActivityController<*>>()

    fun <T : Activity> start(cls: Class<T>, intent: android.content.Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().also { controllers += it; settle() }.get()

    fun destroyAll() = controllers.reversed().forEach { it.pause().stop().destroy() }
}
