package app.anim.recycler

import android.animation.Animator
import android.view.View
import android.view.ViewPropertyAnimator
import jp.wasabeef.recyclerview.animators.BaseItemAnimator

class ChangeOldAnimatorListener(
    val itemAnimator: BaseItemAnimator,
    val changeInfo: BaseItemAnimator.c_2,
    val viewAnimator: ViewPropertyAnimator,
    val itemView: View
) : BaseItemAnimator.b_2() {
    override fun onAnimationStart(animator: Animator) {
        // true marks the old holder of the change pair.
        itemAnimator.dispatchChangeStarting(changeInfo.a_5, true)
    }

    override fun onAnimationEnd(animator: Animator) {
        // Detaches this listener so later animations on the same view don't call it again.
        viewAnimator.setListener(null)
        itemView.alpha = 1f
        itemView.translationX = 0f
        itemView.translationY = 0f
        itemAnimator.dispatchChangeFinished(changeInfo.a_5, true)
        // A null holder is dispatched but not removed.
        changeInfo.a_5?.let { itemAnimator.k.remove(it) }
        BaseItemAnimator.a(itemAnimator)
    }
}
