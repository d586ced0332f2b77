/*
 * Runs the app under Robolectric as an interactive session: Driver.main runs DriverSession's one
 * test through JUnit, and that test launches the start activity and then reads commands from stdin
 * line by line. DriverSession keeps its own back stack of activity controllers. After each
 * command, settle advances the main looper, then follows any activity the top one started, either
 * pushing it or bringing back a singleTask or CLEAR_TOP one. It also pops finished activities and
 * hands their result to the parent when the frame was started for one. Commands find views by
 * resource id, looking first in a shown popup, then in the top activity's dialog, then in its
 * window.
 */
package com.elmebex.gbdtdh

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Not a test: starts a program of the APK under Robolectric as its launcher would (-Ddrive.start=notes for the
 * notes app, else the navigation app), then obeys commands from stdin and follows the activities it starts.
 */
object Driver {
    /**
     * Runs the session through JUnit rather than as a test. It prints each failure's trace to
     * stderr and exits with 0 only when the run succeeded, otherwise with 1.
     */
    @JvmStatic fun main(args: Array<String>) {
        val result = JUnitCore().run(DriverSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/**
 * Native graphics mode lets the shot command draw real pixels into its bitmap.
 */
@RunWith(RobolectricTestRunner::class) @GraphicsMode(GraphicsMode.Mode.NATIVE)
class DriverSession {
    /**
     * One stack entry: the activity's controller and, when the activity was started for a result,
     * the intent to hand back with that result to the entry below.
     */
    private class Frame(val controller: ActivityController<out Activity>, val forResult: Intent?)
    /**
     * The session's back stack, bottom first; the last entry is the foreground activity, and top
     * throws on an empty stack, so callers check stack first.
     */
    private val stack = ArrayDeque<Frame>()
    private val top get() = stack.last().controller.get()
    /**
     * The application's latest popup window, but only while it is showing.
     */
    private val popup: PopupWindow? get() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }
    /**
     * The latest dialog, only while it is showing and only when its context, unwrapped through
     * ContextWrapper base contexts, is the top activity, so a dialog left by a lower activity is
     * ignored.
     */
    private val dialog: Dialog? get() = ShadowDialog.getLatestDialog()?.takeIf { d ->
        d.isShowing && generateSequence(d.context) { (it as? ContextWrapper)?.baseContext }.any { it === top } }

    /**
     * Pushes the activity named by the intent's component, pausing and stopping the current top
     * first; settle uses forResult when this frame later finishes. The component must be set,
     * which settle ensures before calling.
     */
    private fun launch(intent: Intent, forResult: Intent? = null) {
        // a singleTask activity, or one asked for with CLEAR_TOP, already in the stack comes back with the intent
        val info = stack.lastOrNull()?.let { top.packageManager.getActivityInfo(intent.component!!, 0) }
        // The highest stack entry of the same class, or -1; info is only looked up on a non-empty
        // stack, so the very first launch always pushes.
        val reused = stack.indexOfLast { it.controller.get().javaClass.name == intent.component!!.className }
        if (reused >= 0 && info != null && (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                || intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)) {
            // Destroys every entry above the reused one, then delivers the intent to it and brings
            // it back to the front; for example, stack A, B, C and a CLEAR_TOP intent for A leaves
            // only A.
            while (stack.size > reused + 1) stack.removeLast().controller.pause().stop().destroy()
            stack.last().controller.newIntent(intent).restart().resume()
            return
        }
        stack.lastOrNull()?.controller?.pause()?.stop()
        // The app's classes must be on the test classpath; setup runs create, start, post-create,
        // resume and visible.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack.addLast(Frame(Robolectric.buildActivity(cls, intent).setup(), forResult))
    }

    /**
     * Recursive: each followed start or popped finish calls settle again, so a chain of forwarding
     * or closing screens runs until nothing changes.
     */
    private fun settle() {                       // main looper, plus time for background work
        // a second of the app's clock a command, as between a user's taps, and time for background work
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
        // Once the last activity has gone there is nothing left to follow.
        if (stack.isEmpty()) return
        val shadow = shadowOf(top)
        // The for-result intent is read first so that the frame launched below can later send its
        // result back to this activity.
        val forResult = shadow.nextStartedActivityForResult?.intent
        val next = shadow.nextStartedActivity      // one started for a result is in both lists
        if (next != null) {
            // An explicit component is used as it is; an implicit intent is resolved through the
            // package manager.
            val target = next.component?.className ?: top.packageManager.resolveActivity(next, 0)?.activityInfo?.name
            // When nothing in the app resolves the intent, it is only reported and the session
            // stays on the current screen; the return skips the finishing check until the next
            // settle.
            if (target == null) println("opens outside the app: $next") else { launch(Intent(next).setClassName(top, target), forResult); settle() }
            return
        }
        // A finishing top is popped and destroyed. The parent gets the result code and data only
        // when the popped frame was started for a result, and is then restarted and resumed.
        if (top.isFinishing) {
            val done = stack.removeLast()
            val result = shadowOf(done.controller.get())
            done.controller.pause().stop().destroy()
            stack.lastOrNull()?.let { parent ->
                done.forResult?.let { shadowOf(parent.controller.get()).receiveResult(it, result.resultCode, result.resultIntent) }
                parent.controller.restart().resume()
            }
            // Settles again so that a parent which finishes on receiving the result is popped as
            // well.
            settle()
        }
    }

    /** The [index]th shown view with the id [name] (a shown dialog first), counting in dump's order. */
    private fun view(name: String, index: Int = 0): View? {
        // Names prefixed android: are looked up only in the framework package; other names try the
        // app package first and fall back to the framework one.
        val id = if (name.startsWith("android:")) top.resources.getIdentifier(name.substring(8), "id", "android")
            else top.resources.getIdentifier(name, "id", top.packageName).takeIf { it != 0 }
                ?: top.resources.getIdentifier(name, "id", "android")
        val found = ArrayList<View>()
        // Depth-first in child order, skipping views that are not visible together with their
        // whole subtree, so index counts the same views that dump prints.
        fun collect(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v.id == id) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        // Popup content comes before the dialog and the activity window, so index 0 is the
        // matching view in the front-most layer.
        popup?.let { collect(it.contentView) }
        dialog?.let { collect(it.window!!.decorView) }
        collect(top.window.decorView)
        return found.getOrNull(index)
    }

    /** A finger put down at (x1, y1) in the view, moved in ten steps to (x2, y2) and lifted. */
    private fun drag(v: View, p: List<Float>) {
        // All events share one down time, and each step adds 16 ms of event time and a tenth of
        // the distance; for example, from (0,0) to (100,50), step 3 is at (30,15). The points are
        // in the view's own coordinates.
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = MotionEvent.obtain(down, down + step * 16L, action,
            p[0] + (p[2] - p[0]) * step / 10, p[1] + (p[3] - p[1]) * step / 10, 0).also { v.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, 10)
    }

    private fun back() {                         // as the back key: the activity's own key handling runs
        // A showing popup is dismissed, otherwise a showing dialog of the top activity is
        // cancelled; the key pair is sent only when neither is showing.
        popup?.dismiss() ?: dialog?.cancel() ?: listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach {
            top.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK))
        }
    }

    /**
     * Prints each visible view indented two spaces per depth, with its class name, #entry name
     * when it has one, and quoted text for text views.
     */
    private fun dump(v: View, depth: Int = 0) {
        if (v.visibility != View.VISIBLE) return
        // The top byte of a resource id is its package; only ids with a top byte of 1 to 0x7f are
        // named, so -1 or generated ids print no name, and neither does a lookup that throws.
        val id = if (v.id ushr 24 in 1..0x7f) runCatching { "#" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        val text = (v as? TextView)?.let { " \"${it.text}\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + id + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    /**
     * The request already answered; prompt yields the top activity's latest permission request
     * only while that request is unanswered.
     */
    private var answered: ShadowActivity.PermissionsRequest? = null
    private fun prompt() = shadowOf(top).lastRequestedPermission?.takeIf { it !== answered }

    /** The user's answer to the system's permission prompt that the top activity shows. */
    private fun answerPermissions(allow: Boolean) {
        // Marks the request answered before replying. Allowing also grants the permissions to the
        // application so later checks pass, and every permission gets the same result.
        val request = prompt() ?: return println("no permission prompt")
        answered = request
        val permissions = request.requestedPermissions
        if (allow) shadowOf(top.application).grantPermissions(*permissions)
        val results = IntArray(permissions.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        // Calls the activity's result callback directly with the request's own code.
        top.onRequestPermissionsResult(request.requestCode, permissions, results)
    }

    /**
     * Launches either the notes MainActivity or the package's launcher activity, then loops until
     * quit, end of input or an empty stack.
     */
    @Test fun session() {
        app.net.LoginServer.start()                 // the account server stand-in of the sign-in screens
        val app = RuntimeEnvironment.getApplication()
        val start = if (System.getProperty("drive.start") == "notes")
            Intent(Intent.ACTION_MAIN).setClassName(app, "com.zalledex.ssbqjlb.ui.MainActivity")
        else app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        launch(start)
        settle()
        println("started ${top.javaClass.name}")
        while (stack.isNotEmpty()) {
            // Splits into at most three words, so type's text and drag's four numbers stay
            // together in the third word; only click reads that word as the view index, and other
            // commands use index 0.
            val words = (readLine() ?: break).trim().split(" ", limit = 3)
            val index = if (words[0] == "click") words.getOrNull(2)?.toIntOrNull() ?: 0 else 0
            val target = words.getOrNull(1)?.let { view(it, index) }
            // The toast shown before the command, so that only a new one is reported afterwards.
            val toast = ShadowToast.getLatestToast()
            when (words[0]) {
                "click" -> target?.let { view -> generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view }
                    ?.performClick() ?: println("no view ${words[1]}")      // a tap lands on the clickable view around it
                "type" -> (target as? TextView)?.setText(words.getOrElse(2) { "" }) ?: println("no text view ${words[1]}")
                "dump" -> { popup?.let { println("popup:"); dump(it.contentView, 1) }; dialog?.let { println("dialog:"); dump(it.window!!.decorView, 1) }; dump(top.window.decorView) }
                "back" -> back()
                "shot" -> { val decor = (dialog?.window ?: top.window).decorView
                    // Draws the window of the top activity's dialog if one shows, otherwise the
                    // activity window, at its laid-out size; the file defaults to shot.png in the
                    // working directory.
                    val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888).also { decor.draw(Canvas(it)) }
                    File(words.getOrElse(1) { "shot.png" }).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
                "allow", "deny" -> answerPermissions(words[0] == "allow")
                "drag" -> words.getOrNull(2)?.split(" ")?.mapNotNull { it.toFloatOrNull() }?.takeIf { target != null && it.size == 4 }
                    ?.let { drag(target!!, it) } ?: println("drag ID X1 Y1 X2 Y2")
                "quit" -> break
                "" -> {}
                else -> println("commands: click ID [N] | type ID TEXT | drag ID X1 Y1 X2 Y2 | dump | back | allow | deny | shot FILE | quit")
            }
            // Every command, even an empty or unknown one, is followed by a settle and a status
            // line: any new toast, then ok with the top activity's name or finished, then any
            // unanswered permission prompt.
            settle()
            ShadowToast.getLatestToast()?.takeIf { it !== toast }?.let { println("toast \"${ShadowToast.getTextOfLatestToast()}\"") }
            println(if (stack.isEmpty()) "finished" else "ok ${top.javaClass.simpleName}")
            if (stack.isNotEmpty()) prompt()?.let {
                println("permission prompt ${it.requestedPermissions.joinToString()}: allow | deny") }
        }
    }
}
