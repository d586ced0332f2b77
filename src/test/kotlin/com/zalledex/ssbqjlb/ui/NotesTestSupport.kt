package com.zalledex.ssbqjlb.ui

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Runs the main looper until background work (Room through RxJava) has answered. */
fun settle() = repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

val shownDialog: Dialog get() = ShadowDialog.getLatestDialog().also { check(it.isShowing) }

fun Dialog.click(id: Int) { findViewById<View>(id).performClick(); settle() }

fun Dialog.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

/** Activities a test started, destroyed after it so that none stays on the event bus. */
class Launched {
    private val controllers = mutableListOf<ActivityController<*>>()

    fun <T : Activity> start(cls: Class<T>, intent: android.content.Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().also { controllers += it; settle() }.get()

    fun destroyAll() = controllers.reversed().forEach { it.pause().stop().destroy() }
}
