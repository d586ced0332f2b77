package app.tip

import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wpf.tools.utils.AdMultiItemQuickAdapter
import com.zalledex.ssbqjlb.R
import com.zalledex.ssbqjlb.ui.fragment.TipFragment
import lib.tools.base.utils.AppUtils
import sticker.model.TodoGroup
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 待办列表项绑定器
 */
class TipItemBinder(
    private val fragment: TipFragment
) : (AdMultiItemQuickAdapter<TodoGroup, BaseViewHolder>, BaseViewHolder, TodoGroup, Int) -> Unit {

    override fun invoke(
        adapter: AdMultiItemQuickAdapter<TodoGroup, BaseViewHolder>,
        holder: BaseViewHolder,
        item: TodoGroup,
        position: Int,
    ) {
        holder.getView<TextView>(R.id.tvTitle).text = item.title
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        // Date reads item.time as epoch milliseconds; the pattern drops the time of day, so two
        // times on the same local day show the same text.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        tvTime.text = sdf.format(Date(item.time))
        holder.getView<View>(R.id.root).setOnClickListener(TodoItemDetailListener(fragment, item))

        val items = item.items

        // Each preview row shows only when the list has at least that many items; a null list
        // counts as zero, so two items show ll1 and ll2 and hide ll3.
        holder.getView<View>(R.id.ll1).visibility = if ((items?.size ?: 0) >= 1) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.ll2).visibility = if ((items?.size ?: 0) >= 2) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.ll3).visibility = if ((items?.size ?: 0) >= 3) View.VISIBLE else View.GONE

        // getOrNull with the false default leaves missing slots unchecked instead of throwing on
        // short or null lists.
        holder.getView<ImageView>(R.id.iv1).isSelected = items?.let { it.getOrNull(0)?.checked } ?: false
        holder.getView<ImageView>(R.id.iv2).isSelected = items?.let { it.getOrNull(1)?.checked } ?: false
        holder.getView<ImageView>(R.id.iv3).isSelected = items?.let { it.getOrNull(2)?.checked } ?: false

        // Every slot gets new text even when hidden, so a reused row never keeps an earlier
        // group's text or strikethrough; a missing item gives empty text.
        holder.getView<TextView>(R.id.tv1).text = let {
            val text = items?.let { list -> list.getOrNull(0)?.text } ?: ""
            val ssb = AppUtils.buildSpannable(text)
            if (items?.let { list -> list.getOrNull(0)?.checked } ?: false)
                // The span covers the whole text from 0 to its length; exclusive-exclusive means
                // text later inserted at either end is not struck through.
                ssb.setSpan(StrikethroughSpan(), 0, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb
        }

        holder.getView<TextView>(R.id.tv2).text = let {
            val text = items?.let { list -> list.getOrNull(1)?.text } ?: ""
            val ssb = AppUtils.buildSpannable(text)
            if (items?.let { list -> list.getOrNull(1)?.checked } ?: false)
                ssb.setSpan(StrikethroughSpan(), 0, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb
        }

        holder.getView<TextView>(R.id.tv3).text = let {
            val text = items?.let { list -> list.getOrNull(2)?.text } ?: ""
            val ssb = AppUtils.buildSpannable(text)
            if (items?.let { list -> list.getOrNull(2)?.checked } ?: false)
                ssb.setSpan(StrikethroughSpan(), 0, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb
        }

        val btnSelect = holder.getView<ImageView>(R.id.btnSelect)
        btnSelect.visibility = if (fragment.todoAdapter?.showCompleted == true) View.VISIBLE else View.GONE
        btnSelect.setOnClickListener(TodoItemSelectListener(item))
    }
}
