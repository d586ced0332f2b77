/*
 * Supplies what a multi-type list adapter needs for one item type: a layout resource, a binding
 * step, optional payload rebinding, attach and click hooks, and a view holder made by inflating
 * layoutId into the parent. Subclasses must provide convert and layoutId, and context must be
 * assigned before it is read, or access throws.
 */
package app.adapter.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView

/**
 * Supplies the layout, binding and click callbacks for one item type of a multi-type adapter.
 */
abstract class BaseItemProvider<T> {

    lateinit var context: Context

    /**
     * Both lists are created on first access without locking, so only one thread should touch
     * them.
     */
    val headerViews: ArrayList<View> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<View>()
    }
    val footerViews: ArrayList<View> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<View>()
    }

    abstract fun convert(helper: BaseViewHolder, data: T)

    @get:LayoutRes
    abstract val layoutId: Int

    open fun onViewAttached(viewHolder: BaseViewHolder) {}

    open fun convertPayloads(helper: BaseViewHolder, payloads: List<Any>) {
    }

    open fun onItemClick(helper: BaseViewHolder, view: View) {
    }

    /**
     * Returning false reports the long click as not consumed.
     */
    open fun onItemLongClick(helper: BaseViewHolder, view: View): Boolean {
        return false
    }

    open fun onItemChildClick(helper: BaseViewHolder, view: View) {
    }

    open fun onItemChildLongClick(helper: BaseViewHolder, view: View): Boolean {
        return false
    }

    open fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder {
        return BaseViewHolder(parent.getItemView(layoutId))
    }
}
