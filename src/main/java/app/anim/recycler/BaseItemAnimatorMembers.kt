package app.anim.recycler

import androidx.recyclerview.widget.RecyclerView
import jp.wasabeef.recyclerview.animators.BaseItemAnimator

// recyclerview-animators 4.0.2 keeps these members of BaseItemAnimator private: the listeners reach them by
// reflection.

/** The holders whose animations of that kind run: "moveAnimations" or "changeAnimations". */
@Suppress("UNCHECKED_CAST")
internal fun BaseItemAnimator.runningAnimations(field: String): ArrayList<RecyclerView.ViewHolder> =
    BaseItemAnimator::class.java.getDeclaredField(field).apply { isAccessible = true }
        .get(this) as ArrayList<RecyclerView.ViewHolder>

/** The old or new holder of a BaseItemAnimator.ChangeInfo: getter "getOldHolder" or "getNewHolder". */
internal fun changeHolder(changeInfo: Any, getter: String): RecyclerView.ViewHolder? =
    changeInfo.javaClass.getDeclaredMethod(getter).apply { isAccessible = true }
        .invoke(changeInfo) as RecyclerView.ViewHolder?

/** Tells the RecyclerView that all animations ended, once none runs. */
internal fun BaseItemAnimator.dispatchFinishedWhenDone() {
    if (!isRunning) dispatchAnimationsFinished()
}
