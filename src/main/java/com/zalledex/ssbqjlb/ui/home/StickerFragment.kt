/*
 * Shows the notes of the current note type, grouped under month headers, next to a collapsible
 * list of note types. initView wires each button to a listener object, builds the type adapter and
 * the note adapter, draws the current type, and registers a redraw hook on NoteStore.
 * onDestroyView removes that hook again. showNotesOfType is the single render path: it records the
 * chosen type id in NoteStore, refreshes both titles and rebuilds the note list.
 * NoteStore.curNoteId is the shared state, so the hook and any later initView redraw whichever
 * type was last shown.
 */
package com.zalledex.ssbqjlb.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.icu.util.Calendar
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.sticker.NoteDeleteClickListener
import app.sticker.NoteEditClickListener
import app.sticker.NoteTypeEditListener
import app.sticker.NoteTypeDeleteListener
import app.sticker.NoteTypeAddListener
import app.sticker.NoteTypeSelectListener
import app.sticker.StickerClickListener
import app.sticker.AddNoteClickListener
import app.sticker.EmptyListAddClickListener
import app.sticker.StickerHideClickListener
import app.sticker.StickerTypeToggleListener
import app.store.types.AdManager
import app.store.types.NoteStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.svkj.basemvvm.base.MvvmFragment
import com.wpf.tools.utils.AdMultiItemQuickAdapter
import com.zalledex.ssbqjlb.R
import com.zalledex.ssbqjlb.bean.NoteItem
import com.zalledex.ssbqjlb.databinding.StickerSdkFragmentHomeBinding
import com.zalledex.ssbqjlb.ui.NoteEditActivity
import sticker.model.TimeItem
import sticker.model.TodoItem
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class StickerFragment : MvvmFragment<StickerSdkFragmentHomeBinding, HomeViewModel>() {

    /**
     * Both adapters stay null until initView assigns them, which is why callers reach them through
     * safe calls.
     */
    var typeAdapter: NoteTypeAdapter? = null
    var noteAdapter: NoteAdapter? = null
    /**
     * Indexed by Calendar.MONTH, which counts from zero, so 0 gives "Jan." and 11 gives "Dec.".
     */
    val months = listOf(
        "Jan.", "Feb.", "Mar.", "Apr.", "May", "Jun.", "Jul.", "Aug.",
        "Sep.", "Oct.", "Nov.", "Dec."
    )

    override fun getLayoutId(): Int {
        return R.layout.sticker_sdk_fragment_home
    }

    override fun getColumnCount() = 2

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun initView(root: View) {
        //初始化笔记类型列表
        binding.allTypeLayout.setOnClickListener(StickerClickListener.INSTANCE)
        binding.listNoteTypeView.layoutManager = LinearLayoutManager(requireActivity())
        // The row for the current type starts out selected. Picking a type renders its notes,
        // collapses the type panel and unselects the title.
        typeAdapter = NoteTypeAdapter(NoteStore.findNoteType(NoteStore.curNoteId)) {
            showNotesOfType(it)
            binding.llType.visibility = View.GONE
            binding.titleText.isSelected = false
        }
        binding.listNoteTypeView.adapter = typeAdapter
        binding.addTypeButton.setOnClickListener(NoteTypeAddListener(this))
        // The type list is filled only after the adapter is attached to its RecyclerView.
        typeAdapter?.setList(NoteStore.noteTypes)
        //显示隐藏笔记类型列表
        binding.titleText.setOnClickListener(StickerTypeToggleListener(this))
        //关闭笔记窗口
        binding.closeButton.setOnClickListener(StickerHideClickListener(this))
        //新增笔记
        binding.addButton.setOnClickListener(AddNoteClickListener(this))
        //初始化笔记列表
        binding.listView.layoutManager = LinearLayoutManager(requireActivity())
        noteAdapter = NoteAdapter()
        // Inflated without a parent, so it has no layout params until they are set explicitly just
        // below.
        val emptyView =View.inflate(requireActivity(), R.layout.sticker_sdk_layout_empty, null)
        // The empty view fills the list area.
        emptyView.layoutParams=ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        emptyView.findViewById<View>(R.id.btnAdd).setOnClickListener(
            EmptyListAddClickListener(this))
        noteAdapter?.setEmptyView(emptyView)
        binding.listView.adapter = noteAdapter

        //显示当前类型笔记
        showNotesOfType(NoteStore.findNoteType(NoteStore.curNoteId))
        // The store calls this to redraw. It reads curNoteId again on each call, so it follows the
        // type most recently passed to showNotesOfType.
        NoteStore.noteSupplier = {
            showNotesOfType(NoteStore.findNoteType(NoteStore.curNoteId))
        }
    }


    override fun initData() {
    }

    override fun onDestroyView() {
        // The store outlives this view, so it lets go of the hook that redraws it.
        NoteStore.noteSupplier = null
        super.onDestroyView()
    }

    override fun createViewModel(): HomeViewModel {
        return provideViewModel(HomeViewModel::class.java)
    }

    fun openNoteEditor() {
        val context: Context = requireActivity()
        context.startActivity(Intent(context, NoteEditActivity::class.java))
    }

    @SuppressLint("SetTextI18n")
    fun showNotesOfType(type: TodoItem) {
        // Stored first, so that later redraws through the store hook show this same type.
        NoteStore.curNoteId = type.id
        val notes = NoteStore.getNotes(type.id)
        // A missing note list counts as zero, giving a title such as "Work(0)".
        val size = notes?.size ?: 0
        val title = "${type.title}($size)"
        binding.titleText.text = title
        binding.subtitleText.text = title
        noteAdapter?.run {
            // When the store has no list for this type, datas is null and null is what setList
            // receives.
            val datas = notes?.run {
                val timeGroup =
                    linkedMapOf<String, ArrayList<NoteItem>>()
                forEach {
                    val date = Date(it.time)
                    val key =
                        SimpleDateFormat("yyyy-MM").format(date)
                    // Gets the month's group, or creates it and puts it in the map on the first
                    // note of that month.
                    val group = timeGroup[key] ?: arrayListOf<NoteItem>().apply {
                        timeGroup[key] = this
                    }
                    group.add(it)
                }
                val datas = arrayListOf<MultiItemEntity>()
                // Notes A (March), B (April) and C (March), in that order, flatten to [March
                // header, A, C, April header, B].
                timeGroup.forEach {
                    val noteItems = arrayListOf<MultiItemEntity>().apply {
                        // The header carries the raw "yyyy-MM" key, which is what tvTime shows.
                        add(TimeItem(it.key))
                        addAll(it.value)
                    }
                    datas += noteItems
                }
                datas
            }
            setList(datas)
        }
    }




    /**
     * 便签详情列表adapter
     */
    inner class NoteAdapter : AdMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(
        R.layout.sticker_sdk_adapter_note, adInterval = 2, layoutResProvider = {
            AdManager.getInstance().loadFeedAd(
                this@StickerFragment.requireActivity(),
                it,
                1,
                "首页信息流",
                null
            )
        }, bindItem = { _, holder, item, _ ->

            // 绑定数据
            when (item) {
                is TimeItem -> {
                    // Month header rows show the key string unchanged.
                    holder.getView<TextView>(R.id.tvTime).text = item.time
                }
                is NoteItem -> {
                    val calendar =
                        Calendar.getInstance().apply { time = Date(item.time) }
                    // Zero-based month, matched against the months list.
                    val month = calendar.get(Calendar.MONTH)
                    val day = calendar.get(Calendar.DATE)
                    holder.getView<TextView>(R.id.tvDay).text = day.toString()
                    // An index outside 0..11 falls back to "Jan.".
                    holder.getView<TextView>(R.id.tvMonth).text = months.getOrNull(month) ?: months[0]
                    // A note without text info shows an empty title.
                    holder.getView<TextView>(R.id.tvTitle).text = item.textInfo?.content.orEmpty()
                    // Listeners are rebuilt on every bind, so a recycled holder always acts on the
                    // note it currently shows.
                    holder.getView<View>(R.id.root).setOnClickListener(
                        NoteEditClickListener(item)
                    )
                    holder.getView<View>(R.id.btnDel).setOnClickListener(
                        NoteDeleteClickListener(this@StickerFragment, item)
                    )
                }
            }
        }
    ){
        init {
            // Adds a second row layout, for item type 2, besides the note layout given to the
            // constructor.
            addItemType(2, R.layout.sticker_sdk_adapter_note_time)
        }
    }

    /**
     * 笔记类型列表adapter
     *
     */
    inner class NoteTypeAdapter(
        var selectedType: TodoItem?,
        val onTypeSelected: (todo: TodoItem) -> Unit
    ) :
        BaseQuickAdapter<Any, BaseViewHolder>(R.layout.sticker_sdk_adapter_note_type) {

        override fun convert(helper: BaseViewHolder, item: Any) {
            val todo = item as TodoItem
            // The check mark compares by equality with selectedType, which starts as the current
            // type passed in from initView.
            helper.getView<ImageView>(R.id.ivSelect).isSelected = selectedType == todo
            // The note count is read from the store on each bind, so it is only as fresh as the
            // latest redraw of that row.
            val notes = NoteStore.getNotes(todo.id)
            val size = notes?.size ?: 0
            helper.getView<TextView>(R.id.tvTitle).text = "${todo.title}(${size})"
            helper.getView<View>(R.id.btnEdit)
                .setOnClickListener(NoteTypeEditListener(todo, this, this@StickerFragment, size))
            helper.getView<View>(R.id.root).setOnClickListener(
                NoteTypeSelectListener(
                    this,
                    todo,
                    this@StickerFragment
                )
            )
            // The type with id "0" cannot be deleted or edited. INVISIBLE keeps the button's
            // space, so its row stays aligned with the others.
            helper.getView<View>(R.id.btnDel)
                .setVisibility(
                    if (todo == NoteStore.findNoteType("0")) View.INVISIBLE else View.VISIBLE
                )
            helper.getView<View>(R.id.btnEdit).setVisibility(
                if (todo == NoteStore.findNoteType("0")) View.INVISIBLE else View.VISIBLE
            )
            // Invisible views receive no touches, so this listener never fires on the type with id
            // "0".
            helper.getView<View>(R.id.btnDel)
                .setOnClickListener(NoteTypeDeleteListener(todo, this@StickerFragment))
        }
    }
}
