/*
 * Tracks one item's move animation: it reports the move's start and end to the item animator, and
 * on end removes the holder from the running move animations before asking the animator to report
 * overall completion.
 */
package app.anim.recycler

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView
import jp.wasabeef.recyclerview.animators.BaseItemAnimator

class MoveAnimatorListener(
    val itemAnimator: BaseItemAnimator,
    val holder: RecyclerView.ViewHolder,
    val fromX: Int,
    val itemView: View,
    val fromY: Int,
    val viewAnimator: ViewPropertyAnimator
) : BaseItemAnimator.AnimatorListenerAdapter() {
    override fun onAnimationCancel(animator: Animator) {
        // On cancel, translation is reset only on an axis whose starting offset was nonzero, so
        // fromX 0 and fromY 40 resets translationY alone.
        if (fromX != 0) {
            itemView.translationX = 0f
        }
        if (fromY != 0) {
            itemView.translationY = 0f
        }
    }

    override fun onAnimationStart(animator: Animator) {
        itemAnimator.dispatchMoveStarting(holder)
    }

    override fun onAnimationEnd(animator: Animator) {
        viewAnimator.setListener(null)
        itemAnimator.dispatchMoveFinished(holder)
        itemAnimator.runningAnimations("moveAnimations").remove(holder)
        itemAnimator.dispatchFinishedWhenDone()
    }
}
