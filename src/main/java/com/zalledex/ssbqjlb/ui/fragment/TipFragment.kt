package com.zalledex.ssbqjlb.ui.fragment

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import com.wpf.tools.utils.AdMultiItemQuickAdapter
import com.zalledex.ssbqjlb.R
import com.zalledex.ssbqjlb.databinding.StickerSdkDialogAddTodoBinding
import com.zalledex.ssbqjlb.databinding.StickerSdkFragment2Binding

import sticker.model.TodoGroup
import sticker.dialog.TodoCancelListener
import sticker.dialog.TodoDialog
import sticker.dialog.TodoSaveListener
import app.tip.InfoFlowAdLambda
import app.tip.TipCancelClickListener
import app.tip.TipFirstTabClickListener
import app.tip.TipItemBinder
import app.tip.TodoAddClickListener
import app.tip.TipSecondTabClickListener
import app.tip.TodoDeleteListener
import app.tip.TodoEditModeListener
import app.store.types.TodoStore

import lib.tools.base.utils.DensityUtils

class TipFragment : MvvmFragment<StickerSdkFragment2Binding, BaseViewModel>() {

    var todoAdapter: ToDoAdapter? = null
    /**
     * Both empty-view widgets are kept so that refreshList can change the message and hide the add
     * button on the completed tab.
     */
    private var emptyInfoView: TextView? = null
    private var emptyAddButton: TextView? = null


    override fun getLayoutId(): Int {
        return R.layout.sticker_sdk_fragment_2
    }

    override fun initData() {

    }

    override fun initViewModel(): BaseViewModel = provideViewModel(BaseViewModel::class.java)
    override fun getStatusBarMode(): Int{
        return 1
    }
    override fun initView(view: View?) {
        mViewDataBinding.listView.layoutManager = LinearLayoutManager(requireActivity())
        todoAdapter = ToDoAdapter()
        // The empty view is sized MATCH_PARENT so that it fills the list area when there are no
        // groups.
        val view = View.inflate(requireActivity(), R.layout.sticker_sdk_layout_empty, null)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        emptyInfoView = view.findViewById(R.id.tvInfo)
        emptyAddButton = view.findViewById(R.id.btnAdd)
        emptyInfoView?.text = "暂无待办"
        emptyAddButton?.setOnClickListener(TodoAddClickListener(this))
        todoAdapter?.setEmptyView(view)
        mViewDataBinding.listView.adapter = todoAdapter
        mViewDataBinding.layout1.setOnClickListener(TipFirstTabClickListener(this))
        mViewDataBinding.layout2.setOnClickListener(TipSecondTabClickListener(this))
        // Fires layout1's click listener at once, so the first-tab handler runs during start-up.
        mViewDataBinding.layout1.performClick()
        mViewDataBinding.btnSet.setOnClickListener(TodoEditModeListener(this))
        mViewDataBinding.tvCancel.visibility = View.GONE
        mViewDataBinding.tvCancel.setOnClickListener(TipCancelClickListener(this))
        mViewDataBinding.editButton.setOnClickListener(TodoDeleteListener(this))
        // The hook reads layout2.isSelected when it is called, so a refresh follows whichever tab
        // view is marked selected at that moment.
        TodoStore.todoSupplier = {
            refreshList(mViewDataBinding.layout2.isSelected)
        }

    }

    override fun onDestroyView() {
        // The store outlives this view, so it lets go of the hook that refreshes it.
        TodoStore.todoSupplier = null
        super.onDestroyView()
    }
    /**
     * 弹出添加待办对话框
     */
    fun showAddDialog() {
        val todoDialog = TodoDialog(requireActivity())
        val listener = TodoCreator
        if (todoDialog.dialog == null) {
            todoDialog.binding = StickerSdkDialogAddTodoBinding.inflate(LayoutInflater.from(todoDialog.context))
            val dialog = Dialog(todoDialog.context)
            todoDialog.dialog = dialog
            dialog.setContentView(todoDialog.binding!!.root)
            todoDialog.dialog?.setCanceledOnTouchOutside(true)
            todoDialog.dialog?.setCancelable(true)
            todoDialog.binding?.btnLeft?.setOnClickListener(TodoCancelListener(todoDialog))
        }
        todoDialog.binding?.btnRight?.setOnClickListener(TodoSaveListener(todoDialog, listener))
        // The window is adjusted after show(). The 282 dp width is converted to pixels and takes
        // effect only when the attributes are written back, and the null background removes the
        // window's default background.
        todoDialog.dialog!!.show()
        val window = todoDialog.dialog!!.window
        if (window != null) {
            window.setBackgroundDrawable(null)
            val attributes = window.attributes
            attributes.width = DensityUtils.dp2px(282f)
            window.attributes = attributes
        }
    }
    /**
     * 刷新列表，currentChecked传入的值代表是否将列表更新为已完成还是未完成
     */
    fun refreshList(currentChecked: Boolean) {
        val list = arrayListOf<TodoGroup>()
        // The completed tab takes groups whose items are all checked. Example: [checked, checked]
        // lands here, while [checked, unchecked] goes to the pending tab. A group with an empty
        // item list counts as completed, and one with null items appears on neither tab.
        if (currentChecked) {
            TodoStore.todos.forEach {
                if (it.items?.all { it.checked } == true) {
                    list.add(it)
                }
            }
        } else {
            TodoStore.todos.forEach {
                if (it.items?.any { !it.checked } == true) {
                    list.add(it)
                }
            }
        }
        todoAdapter?.setList(list)
        emptyInfoView?.text = if (currentChecked) "暂无已完成待办" else "暂无待办"
        emptyAddButton?.visibility = if (currentChecked) View.GONE else View.VISIBLE
    }
    /**
     * It is an inner class so that its ad-layout provider and item binder can take this fragment,
     * and it is configured with adInterval 1.
     */
    inner class ToDoAdapter(var showCompleted: Boolean = false) :
        AdMultiItemQuickAdapter<TodoGroup, BaseViewHolder>(
            R.layout.sticker_sdk_adapter_todo,
            adInterval = 1,
            layoutResProvider = InfoFlowAdLambda(this@TipFragment),
            bindItem = TipItemBinder(this@TipFragment)
        )


}
