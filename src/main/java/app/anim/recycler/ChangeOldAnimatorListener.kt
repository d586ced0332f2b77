/*
 * Follows the outgoing view's animation in an item change: it reports the old holder's start and
 * finish to the item animator and, at the end, restores the view and drops that holder from the
 * running change animations.
 */
package app.anim.recycler

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator
import jp.wasabeef.recyclerview.animators.BaseItemAnimator

class ChangeOldAnimatorListener(
    val itemAnimator: BaseItemAnimator,
    // BaseItemAnimator.ChangeInfo, private to the library
    val changeInfo: Any,
    val viewAnimator: ViewPropertyAnimator,
    val itemView: View
) : BaseItemAnimator.AnimatorListenerAdapter() {
    override fun onAnimationStart(animator: Animator) {
        // true marks the old item of the change pair.
        itemAnimator.dispatchChangeStarting(changeHolder(changeInfo, "getOldHolder"), true)
    }

    override fun onAnimationEnd(animator: Animator) {
        // Clearing the listener keeps it from firing again for later animations run on the same
        // view.
        viewAnimator.setListener(null)
        itemView.alpha = 1f
        itemView.translationX = 0f
        itemView.translationY = 0f
        itemAnimator.dispatchChangeFinished(changeHolder(changeInfo, "getOldHolder"), true)
        changeHolder(changeInfo, "getOldHolder")?.let { itemAnimator.runningAnimations("changeAnimations").remove(it) }
        itemAnimator.dispatchFinishedWhenDone()
    }
}
