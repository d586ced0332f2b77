/*
 * Runnable that invokes the stored callback with the stored drawable when it runs.
 */
package app.note.edit

import android.graphics.drawable.Drawable

class CallbackRunnable(private val callback: (Drawable) -> Unit, private val drawable: Drawable) : Runnable {

    override fun run() {
        callback.invoke(drawable)
    }
}
