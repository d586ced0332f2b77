/*
 * Runs the note editor: it restores a note passed in the Intent, lets the user set a background,
 * text, four kinds of drawing and stickers, and writes the result back into NoteStore. initView
 * wires every control to a listener object that receives this activity, and picker items sent over
 * EventBus arrive on the main thread in the select handlers. Two pieces of state drive the screen:
 * currentMode picks the bottom panel through setMode, and selectedLine picks the picker panel and
 * title through selectLine. Back presses unwind selectedLine, then currentMode, then offer to
 * save, and saveNote builds or updates the NoteItem and persists the map.
 */
package com.zalledex.ssbqjlb.ui

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.Sticker
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.data.BPStickerModel
import com.zalledex.ssbqjlb.R
import com.zalledex.ssbqjlb.bean.BgItem
import com.zalledex.ssbqjlb.bean.CurveItem
import com.zalledex.ssbqjlb.bean.DuoItem
import com.zalledex.ssbqjlb.bean.HandItem
import com.zalledex.ssbqjlb.bean.LinearityItem
import com.zalledex.ssbqjlb.bean.NoteItem
import com.zalledex.ssbqjlb.bean.StickerItem
import com.zalledex.ssbqjlb.bean.TextInfo
import com.zalledex.ssbqjlb.databinding.StickerSdkActivityNoteEditBinding
import com.zalledex.ssbqjlb.widget.ColorLineDrawView
import com.zalledex.ssbqjlb.widget.ColorPathDrawView
import com.zalledex.ssbqjlb.widget.ImageLineDrawView
import com.zalledex.ssbqjlb.widget.ImagePathDrawView
import app.permission.PermissionRequester
import lib.tools.base.utils.DensityUtils
import app.common.util.MainHandler
import app.note.edit.AddStickerRunnable
import app.note.edit.AlignCenterClickListener
import app.note.edit.AlignEndClickListener
import app.note.edit.BackPressClickListener
import app.note.edit.ImagePathCanRecoverCallback
import app.note.edit.CallbackRunnable
import app.note.edit.ReleaseStickerListener
import app.note.edit.ColorLineCanRecoverCallback
import app.note.edit.ColorLineCanUndoCallback
import app.note.edit.ColorLineSaveClickListener
import app.note.edit.ColorLineSizeListener
import app.note.edit.ColorPathCanRecoverCallback
import app.note.edit.ColorPathCanUndoCallback
import app.note.edit.ColorPathRedoListener
import app.note.edit.ColorPathUndoListener
import app.note.edit.ColorRedoClickListener
import app.note.edit.ColorSizeSeekBarListener
import app.note.edit.ImageLineCanRecoverCallback
import app.note.edit.ImageLineCanUndoCallback
import app.note.edit.ImagePathRedoListener
import app.note.edit.ImagePathSizeSeekListener
import app.note.edit.ImagePathUndoListener
import app.note.edit.ImageUndoClickListener
import app.note.edit.LineSizeSeekListener
import app.note.edit.NoteColorListener
import app.note.edit.NoteEditClickListener
import app.note.edit.PhotoPermissionClickListener
import app.note.edit.SaveColorPathClickListener
import app.note.edit.SaveConfirmListener
import app.note.edit.SaveImagePathClickListener
import app.note.edit.SaveStickerClickListener
import app.note.edit.SeekBarDecrementListener
import app.note.edit.SeekBarIncrementListener
import app.note.edit.ImagePathCanUndoCallback
import app.note.edit.ShowLevelPopupClickListener
import app.note.edit.FlipStickerClickListener
import app.note.edit.StickerCopyListener
import app.note.edit.StickerPopupClickListener
import app.note.edit.TextGravityTopListener
import app.note.edit.TextSizeSeekBarListener
import app.note.edit.ToggleFlagClickListener
import app.note.edit.ToggleModeClickListener
import app.note.edit.ToggleOrientationClickListener
import app.note.edit.ToggleSelectedListener
import app.note.edit.ColorUndoClickListener
import app.note.edit.ImageRedoClickListener
import app.store.types.AdManager
import app.store.types.NoteColorMap
import app.store.types.NoteStore
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sticker.dialog.ConfirmDialog
import java.util.ArrayList
import java.util.UUID

/**
 * All editor state lives in the fields of this activity, and each listener class from
 * app.note.edit receives the activity as its constructor argument.
 */
class NoteEditActivity: MvvmActivity<StickerSdkActivityNoteEditBinding, BaseViewModel>() {
    
    /**
     * Public so code outside this class's own methods, such as saveNote through its activity
     * parameter, can reach the views.
     */
    val binding: StickerSdkActivityNoteEditBinding
        get() = mViewDataBinding
    
    /**
     * Null for a new note, otherwise the note unpacked from the Intent under "noteItem". saveNote
     * replaces it with a fresh NoteItem when isNewNote is true.
     */
    var noteItem: NoteItem? = null
    /**
     * Set just before onStickerSelect adds a sticker so that onStickerAdded leaves that sticker as
     * the handling one. onStickerAdded clears it after every add.
     */
    var stickerPending = false
    /**
     * Fixed in initView by whether the Intent carried a note. In saveNote it decides between
     * appending a new note and updating a stored one.
     */
    var isNewNote = false
    /**
     * 0 means the function bar llFun is showing, otherwise one of the MODE_ values below. Change
     * it only through setMode, which also swaps the panel visibility.
     */
    var currentMode = 0

    @JvmField var fontStyle = 0

    /**
     * The last background chosen through onBgSelect. saveNote copies it into the note, so null
     * means no background was restored or picked.
     */
    var currentBg: BgItem? = null

    /**
     * Mode codes for setMode, each showing exactly one bottom panel. MODE_TEXT shows llControl,
     * the sticker controls.
     */
    val MODE_TEXT = 1
    val MODE_LINE_COLOR = 2
    val MODE_PATH_COLOR = 3
    val MODE_IMAGE_LINE = 4
    val MODE_IMAGE_PATH = 5

    /**
     * -1 means no picker line is open. The values 0 to 4 match line1 to line5 in selectLine.
     */
    var selectedLine = -1

    /**
     * A hex colour string, stored as is in TextInfo by saveNote and restored with Color.parseColor
     * in initView.
     */
    var textColor = "#1f1f1f"

    override fun getLayoutId(): Int {
        return R.layout.sticker_sdk_activity_note_edit
    }

    /**
     * Restores state in a fixed order: listeners first, then setMode(0), then the background and
     * text from the note, then the first sticker, and last the EventBus registration, so picker
     * events can only arrive once the views are wired.
     */
    override fun initView() {
        // The note is unpacked from the Intent's parcel, so it is a separate instance from the one
        // held in NoteStore.noteMap.
        noteItem = intent.getParcelableExtra<NoteItem>("noteItem")
        isNewNote = noteItem == null
        binding.titleBar.leftImg?.setOnClickListener(BackPressClickListener(this))

        // Deleting a sticker or touching empty space returns to the function bar. Touching a
        // sticker closes any picker and opens the sticker controls.
        binding.stickerView.onStickerOperationListener = object : StickerView.OnStickerOperationListener {
            override fun onStickerAdded(sticker: Sticker) {
                // A sticker added while stickerPending is false is released so none stays
                // selected. A sticker from onStickerSelect stays as the handling sticker.
                if (!stickerPending) {
                    binding.stickerView.releaseHandlingSticker()
                    sticker.setMatrix(sticker.matrix)
                    sticker.width
                    sticker.setMatrix(sticker.matrix)
                    sticker.height
                }
                // Reset on every add, so the flag applies only to the one addSticker call that
                // followed it.
                stickerPending = false
            }

            override fun onStickerDeleted(sticker: Sticker) {
                setMode(0)
            }

            override fun onBlankTouched() {
                setMode(0)
            }

            override fun onStickerTouchedDown(sticker: Sticker) {
                // Closes any open picker before showing the sticker controls.
                selectLine(-1)
                setMode(MODE_TEXT)
            }

            override fun onStickerClicked(sticker: Sticker) {
            }

            override fun onStickerDragFinished(sticker: Sticker) {
            }

            override fun onStickerZoomFinished(sticker: Sticker) {
            }

            override fun onStickerFlipped(sticker: Sticker) {
            }

            override fun h(sticker: Sticker) {
            }

            override fun i(sticker: Sticker) {
            }
        }

        binding.btnFun1.setOnClickListener(PhotoPermissionClickListener(this))
        binding.btnFun2.setOnClickListener(ToggleOrientationClickListener(this))
        binding.btnFun3.setOnClickListener(ToggleSelectedListener(this))
        binding.btnFun4.setOnClickListener(ToggleModeClickListener(this))
        binding.btnFun5.setOnClickListener(ToggleFlagClickListener(this))

        binding.llSize.setOnClickListener(NoteEditClickListener.INSTANCE)
        binding.btnSizeLeft.setOnClickListener(SeekBarDecrementListener(this))
        binding.btnSizeRight.setOnClickListener(SeekBarIncrementListener(this))
        // The seekbar stores the text size minus 9, and getTextSize adds the 9 back.
        binding.seekbarSize.setOnSeekBarChangeListener(TextSizeSeekBarListener(this))

        binding.colorList.setOnItemClickListener(NoteColorListener(this))
        binding.btnPhase0.setOnClickListener(TextGravityTopListener(this))
        // Clicking btnPhase0 once its listener is set applies the first option as the default. A
        // restored note may click another phase button further down.
        binding.btnPhase0.performClick()
        binding.btnPhase1.setOnClickListener(AlignCenterClickListener(this))
        binding.btnPhase2.setOnClickListener(AlignEndClickListener(this))

        // Each of the four draw views gets the same setup: undo and redo callbacks, a seekbar
        // whose midpoint gives the starting stroke, its seekbar listener, and cancel, resume and
        // finish buttons.
        binding.colorLineDrawView.canUndo = ColorLineCanUndoCallback(this)
        binding.colorLineDrawView.canRecover = ColorLineCanRecoverCallback(this)
        binding.sizeSeekBarColorLine.max = 16
        // Progress starts at half of max. With max 16 that is 8, so the starting width is
        // DEFAULT_STROKE_WIDTH plus 8.
        binding.sizeSeekBarColorLine.progress = binding.sizeSeekBarColorLine.max / 2
        binding.colorLineDrawView.setSize((ColorLineDrawView.DEFAULT_STROKE_WIDTH + binding.sizeSeekBarColorLine.progress).toFloat())
        binding.sizeSeekBarColorLine.setOnSeekBarChangeListener(ColorLineSizeListener(this))
        binding.btnColorLineDrawCancel.setOnClickListener(ColorUndoClickListener(this))
        binding.btnColorLineDrawResume.setOnClickListener(ColorRedoClickListener(this))
        binding.btnColorLineDrawFinish.setOnClickListener(ColorLineSaveClickListener(this))

        binding.colorPathDrawView.canUndo = ColorPathCanUndoCallback(this)
        binding.colorPathDrawView.canRecover = ColorPathCanRecoverCallback(this)
        binding.sizeSeekBarColorPath.max = 16
        binding.sizeSeekBarColorPath.progress = binding.sizeSeekBarColorPath.max / 2
        binding.colorPathDrawView.setSize((ColorPathDrawView.DEFAULT_STROKE_WIDTH + binding.sizeSeekBarColorPath.progress).toFloat())
        binding.sizeSeekBarColorPath.setOnSeekBarChangeListener(ColorSizeSeekBarListener(this))
        binding.btnColorPathDrawCancel.setOnClickListener(ColorPathUndoListener(this))
        binding.btnColorPathDrawResume.setOnClickListener(ColorPathRedoListener(this))
        binding.btnColorPathDrawFinish.setOnClickListener(SaveColorPathClickListener(this))

        binding.imageLineDrawView.canUndo = ImageLineCanUndoCallback(this)
        binding.imageLineDrawView.canRecover = ImageLineCanRecoverCallback(this)
        // The image brushes get a wider range, max 32 and start 16, so the starting size is
        // DEFAULT_SIZE plus 16.
        binding.sizeSeekBarImageLine.max = 32
        binding.sizeSeekBarImageLine.progress = binding.sizeSeekBarImageLine.max / 2
        binding.imageLineDrawView.setSize((ImageLineDrawView.DEFAULT_SIZE + binding.sizeSeekBarImageLine.progress).toFloat())
        binding.sizeSeekBarImageLine.setOnSeekBarChangeListener(LineSizeSeekListener(this))
        binding.btnImageLineDrawCancel.setOnClickListener(ImageUndoClickListener(this))
        binding.btnImageLineDrawResume.setOnClickListener(ImageRedoClickListener(this))
        binding.btnImageLineDrawFinish.setOnClickListener(SaveStickerClickListener(this))

        binding.imagePathDrawView.canUndo = ImagePathCanUndoCallback(this)
        binding.imagePathDrawView.canRecover = ImagePathCanRecoverCallback(this)
        binding.sizeSeekBarImagePath.max = 32
        binding.sizeSeekBarImagePath.progress = binding.sizeSeekBarImagePath.max / 2
        // Same formula as the other views, but this view takes its size through a property instead
        // of setSize.
        binding.imagePathDrawView.size = (ImagePathDrawView.DEFAULT_SIZE + binding.sizeSeekBarImagePath.progress).toFloat()
        binding.sizeSeekBarImagePath.setOnSeekBarChangeListener(ImagePathSizeSeekListener(this))
        binding.btnImagePathDrawCancel.setOnClickListener(ImagePathUndoListener(this))
        binding.btnImagePathDrawResume.setOnClickListener(ImagePathRedoListener(this))
        binding.btnImagePathDrawFinish.setOnClickListener(SaveImagePathClickListener(this))
        // The sticker control bar, shown only in MODE_TEXT.
        binding.btnControl1.setOnClickListener(ShowLevelPopupClickListener(this))
        binding.btnControl2.setOnClickListener(StickerPopupClickListener(this))
        binding.btnControl3.setOnClickListener(StickerCopyListener(this))
        binding.btnControl4.setOnClickListener(FlipStickerClickListener(this))
        binding.btnControl5.setOnClickListener(ReleaseStickerListener(this))

        // Starts on the function bar and hides every draw panel until a picker event selects one.
        setMode(0)
        binding.btnFinish.setOnClickListener(SaveConfirmListener(this))
        // Calls the EventBus handler directly to restore the saved background. It also runs
        // selectLine(-1), which sets the starting title.
        noteItem?.background?.let { onBgSelect(it) }
        noteItem?.textInfo?.let { textInfo ->
            binding.edit.setText(textInfo.content)
            binding.edit.setTextColor(Color.parseColor(textInfo.color))
            textColor = textInfo.color
            binding.edit.textSize = textInfo.textSize
            // Reverses getTextSize: a saved size of 15 gives progress 6, and getTextSize then
            // returns 9 + 6 = 15. The size is cut to a whole number first.
            binding.seekbarSize.progress = textInfo.textSize.toInt() - 9
            // alpha 0, 1 or 2 clicks the matching btnPhase button. Any other value falls back to
            // btnPhase0.
            when (textInfo.alpha) {
                0 -> binding.btnPhase0.performClick()
                1 -> binding.btnPhase1.performClick()
                2 -> binding.btnPhase2.performClick()
                else -> binding.btnPhase0.performClick()
            }
        }
        // Only index 0 is requested here. The load is asynchronous, so the sticker appears only
        // after Glide delivers it.
        loadStickerAt(0)
        
        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // Guarded because EventBus throws if the same subscriber registers twice.
            EventBus.getDefault().register(this)
        }
    }

    override fun showInsertAd() {
        AdManager.getInstance().loadInnerAd(this, 8, "新建便签插屏", null)
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun getViewModelVariableId(): Int {
        return 1
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // 取消EventBus注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * A non-empty title means a picker is open, and it hides btnFinish. A null or empty title
     * shows btnFinish again.
     */
    fun updateTitle(title: String?) {
        binding.titleBar.tvTitle?.setText(title)
        binding.btnFinish.visibility = if (title.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Progress 0 maps to size 9, and progress 6 maps to 15.
     */
    fun getTextSize(): Float {
        return 9f + binding.seekbarSize.progress
    }

    /**
     * submit() starts the load with no view target, so the drawable comes back only through the
     * listener, which posts callback to the main thread. If the load fails, callback is never
     * called.
     */
    fun loadStickerImage(path: String, callback: (Drawable) -> Unit) {
        val requestListener = DrawableLoadListener(callback)
        val requestBuilder = Glide.with(this).asDrawable().load(path).listener(requestListener)
        requestBuilder.submit()
    }

    /**
     * Does nothing when there is no note or the index is past the end of stickerList, so a new
     * note or an empty list loads nothing.
     */
    fun loadStickerAt(index: Int) {
        // 检查索引是否在有效范围内
        if (noteItem == null || index >= noteItem!!.stickerList.size) {
            return
        }
        val model = noteItem!!.stickerList[index]
        // Only type 1 is handled. A sticker of any other type is skipped.
        when (model.type) {
            1 -> {
                val imagePath = model.i
                // A null path is passed as an empty string. The add is posted to frameContent, so
                // it runs from the view's message queue after the load callback.
                loadStickerImage(imagePath ?: "") { drawable ->
                    binding.frameContent.post(AddStickerRunnable(drawable, this, model, index))
                }
            }
        }
    }

    /**
     * For style 0, 1 or 2, exactly one phase button ends up selected. Any other value deselects
     * all three but is still stored.
     */
    fun setFontStyle(style: Int) {
        fontStyle = style
        binding.btnPhase0.isSelected = style == 0
        binding.btnPhase1.isSelected = style == 1
        binding.btnPhase2.isSelected = style == 2
    }

    fun setTextSize(size: Float) {
        binding.edit.textSize = size
    }

    /**
     * Mode 0 shows llFun, modes 1 to 5 each show one panel, and any other value hides them all.
     * setMode never clears a draw view; the picker handlers below do that.
     */
    fun setMode(mode: Int) {
        currentMode = mode
        binding.llFun.visibility = if (mode == 0) View.VISIBLE else View.GONE
        binding.llControl.visibility = if (mode == MODE_TEXT) View.VISIBLE else View.GONE
        binding.llColorLineDraw.visibility = if (mode == MODE_LINE_COLOR) View.VISIBLE else View.GONE
        binding.llColorPathDraw.visibility = if (mode == MODE_PATH_COLOR) View.VISIBLE else View.GONE
        binding.llImageLineDraw.visibility = if (mode == MODE_IMAGE_LINE) View.VISIBLE else View.GONE
        binding.llImagePathDraw.visibility = if (mode == MODE_IMAGE_PATH) View.VISIBLE else View.GONE
    }

    /**
     * Shows one underline for an index from 0 to 4 and hides the rest, while -1 or any other value
     * hides them all. Each of line2 to line5 has a picker panel whose visibility follows it, and
     * line1 has none.
     */
    fun selectLine(index: Int) {
        selectedLine = index
        binding.line1.visibility = if (index == 0) View.VISIBLE else View.GONE
        binding.line2.visibility = if (index == 1) View.VISIBLE else View.GONE
        binding.line3.visibility = if (index == 2) View.VISIBLE else View.GONE
        binding.line4.visibility = if (index == 3) View.VISIBLE else View.GONE
        binding.line5.visibility = if (index == 4) View.VISIBLE else View.GONE

        binding.bgSelect.visibility = if (binding.line2.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        binding.llSize.visibility = if (binding.line3.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        binding.drawSelect.visibility = if (binding.line4.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        binding.stickerSelect.visibility = if (binding.line5.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        // Only one line can be visible, so at most one branch runs. It sets the title, which hides
        // btnFinish, and three of the pickers also load an ad. The return keeps updateTitle(null)
        // from undoing the title.
        if (binding.bgSelect.visibility == View.VISIBLE || binding.llSize.visibility == View.VISIBLE || binding.drawSelect.visibility == View.VISIBLE || binding.stickerSelect.visibility == View.VISIBLE) {
            if (binding.bgSelect.visibility == View.VISIBLE) {
                updateTitle("背景")
                AdManager.getInstance().loadInnerAd(this, 9, "选择背景插屏", null)
            }
            if (binding.llSize.visibility == View.VISIBLE) {
                updateTitle("文本")
            }
            if (binding.drawSelect.visibility == View.VISIBLE) {
                updateTitle("选择画笔")
                AdManager.getInstance().loadInnerAd(this, 10, "选择画笔插屏", null)
            }
            if (binding.stickerSelect.visibility == View.VISIBLE) {
                updateTitle("选择贴纸")
                AdManager.getInstance().loadInnerAd(this, 11, "选择贴纸插屏", null)
            }
            return
        }
        // Reached for index 0, -1 or any value outside 0 to 4: the title is cleared and btnFinish
        // is shown.
        updateTitle(null)
    }

    /**
     * Called both by EventBus and directly from initView when a note is restored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBgSelect(bgItem: BgItem) {
        currentBg = bgItem
        // A colour key (extra) takes priority over an image (name). A key missing from colorByKey
        // leaves the current image unchanged.
        if (!bgItem.extra.isNullOrEmpty()) {
            // 本地背景资源
            NoteColorMap.colorByKey[bgItem.extra!!]?.let { binding.bgImage.setImageResource(it) }
        } else {
            // Without a colour key, Glide loads name, crops it to fill the view and rounds its
            // corners by 8dp converted to pixels.
            Glide.with(this).load(bgItem.name)
                .transform(CenterCrop(), RoundedCorners(DensityUtils.dp2px(8f)))
                .into(binding.bgImage)
        }
        // Closes the picker after each choice. The same call ends every picker handler below.
        selectLine(-1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDuoSelect(duoItem: DuoItem) {
        // Each draw handler follows one pattern: switch to its mode, clear the previous strokes,
        // load the new brush, make the view visible and close the picker.
        setMode(MODE_IMAGE_LINE)
        binding.imageLineDrawView.clear()
        // code is a drawable resource id, and it is turned into a bitmap at its intrinsic size. A
        // null code or a missing drawable throws.
        binding.imageLineDrawView.setBitmap(ContextCompat.getDrawable(this, duoItem.code!!)!!.toBitmap())
        binding.imageLineDrawView.visibility = View.VISIBLE
        selectLine(-1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCurveSelect(curveItem: CurveItem) {
        setMode(MODE_PATH_COLOR)
        binding.colorPathDrawView.clear()
        // icon holds a colour string for Color.parseColor, which throws on a malformed value.
        binding.colorPathDrawView.setColor(Color.parseColor(curveItem.icon!!))
        binding.colorPathDrawView.visibility = View.VISIBLE
        selectLine(-1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLinearitySelect(linearityItem: LinearityItem) {
        setMode(MODE_LINE_COLOR)
        binding.colorLineDrawView.clear()
        // The comparison with true treats null as false, so only an explicit true draws dashed.
        binding.colorLineDrawView.setDash(linearityItem.selected == true)
        // imagePath holds a colour string here and is parsed the same way as icon above.
        binding.colorLineDrawView.setColor(Color.parseColor(linearityItem.imagePath!!))
        binding.colorLineDrawView.visibility = View.VISIBLE
        selectLine(-1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHandSelect(handItem: HandItem) {
        setMode(MODE_IMAGE_PATH)
        binding.imagePathDrawView.clear()
        // Each resource becomes one bitmap, in the same order as linePathRes. A missing drawable
        // throws.
        val bitmaps = ArrayList<Bitmap>(handItem.linePathRes.size)
        for (res in handItem.linePathRes) {
            bitmaps.add(ContextCompat.getDrawable(this, res)!!.toBitmap())
        }
        binding.imagePathDrawView.setBitmap(bitmaps)
        binding.imagePathDrawView.visibility = View.VISIBLE
        selectLine(-1)
    }

    /**
     * Each press undoes one level: first an open picker, then a non-zero mode. Only on the
     * function bar with no picker open does it ask to save.
     */
    override fun onBackPressed() {
        if (selectedLine != -1) {
            selectLine(-1)
        } else if (currentMode != 0) {
            setMode(0)
        } else {
            ConfirmDialog(this, "", "要保存此便签吗？", "取消", false, true, object : ConfirmDialog.Callback {
                override fun onConfirm() {
                    // saveNote finishes the activity itself, so confirming both saves and closes.
                    // Cancelling closes without saving.
                    saveNote(this@NoteEditActivity)
                }

                override fun onCancel() {
                    finish()
                }
            }).show()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result on so that requests made through PermissionRequester receive their
        // outcome.
        PermissionRequester.onRequestPermissionsResult(requestCode, permissions)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStickerSelect(stickerItem: StickerItem) {
        loadStickerImage(stickerItem.stickerPath ?: "") { loadedDrawable ->
            var drawable = loadedDrawable
            val intrinsicWidth = drawable.intrinsicWidth
            val intrinsicHeight = drawable.intrinsicHeight
            var width = intrinsicWidth.toFloat()
            var height = intrinsicHeight.toFloat()
            // Scales only when the drawable is at least as wide or as tall as frameContent. The
            // scale fits it into stickerView and then halves it. For a 2000x1000 image in a
            // 1000x800 view, scale is min(0.5, 0.8) = 0.5, which gives 500x250.
            if (intrinsicWidth >= binding.frameContent.measuredWidth || intrinsicHeight >= binding.frameContent.height) {
                val scale = Math.min(
                    binding.stickerView.measuredWidth / width,
                    binding.stickerView.measuredHeight / height
                )
                width = width * scale / 2.0f
                height = height * scale / 2.0f
                drawable = BitmapDrawable(resources, drawable.toBitmap(width.toInt(), height.toInt()))
            }
            // Set right before addSticker so onStickerAdded keeps this sticker as the handling
            // one. setMode(MODE_TEXT) then shows its controls.
            stickerPending = true
            setMode(MODE_TEXT)
            val draggableSticker = DrawableSticker(drawable)
            // The offsets centre the sticker in frameContent. With a frame 1000 wide and a sticker
            // 500 wide, offsetX is 250.
            draggableSticker.offsetX = (binding.frameContent.measuredWidth - width) / 2
            draggableSticker.offsetY = (binding.frameContent.measuredHeight - height) / 2
            // The source path is stored on the sticker itself, with an empty string when the item
            // has none.
            draggableSticker.imagePath = stickerItem.stickerPath ?: ""
            binding.stickerView.addSticker(draggableSticker, 0)
        }
        // Runs at once, before the image has loaded, so the picker closes while loading continues.
        selectLine(-1)
    }

    /**
     * A Glide listener that hands a loaded drawable to a callback on the main thread. It never
     * consumes either the result or the failure.
     */
    class DrawableLoadListener(private val callback: (Drawable) -> Unit) : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: com.bumptech.glide.load.DataSource,
            isFirstResource: Boolean
        ): Boolean {
            if (resource != null) {
                // 懒加载主线程Handler单例
                if (MainHandler.instance == null) {
                    synchronized(MainHandler::class.java) {
                        if (MainHandler.instance == null) {
                            MainHandler.instance = MainHandler()
                        }
                    }
                }
                // CallbackRunnable runs callback with the drawable when the main thread reaches
                // it.
                MainHandler.instance.post(CallbackRunnable(callback, resource))
            }
            // Returning false lets Glide continue its normal handling of the result.
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            // A failed load is likewise left to Glide, and callback is not called, so no sticker
            // is added.
            return false
        }
    }

    /**
     * Writes the editor's state into a NoteItem, stores it in NoteStore.noteMap, then closes the
     * screen. All fields are filled before the map is touched, and noteSupplier runs before
     * saveNoteMap.
     */
    fun saveNote(activity: NoteEditActivity) {
        if (activity.isNewNote) {
            // A new note starts with NoteStore.curNoteId, which is also the key it is filed under
            // below, no background or text yet, an empty sticker list, the current time and a
            // random UUID.
            activity.noteItem =
                NoteItem(NoteStore.curNoteId, null, null, ArrayList(), System.currentTimeMillis(), UUID.randomUUID().toString())
        }
        activity.noteItem?.background = activity.currentBg
        activity.noteItem?.textInfo =
            TextInfo(activity.binding.edit.text.toString(), activity.getTextSize(), activity.textColor, activity.fontStyle)
        // The note keeps a saved form of each sticker, bottom first.
        activity.noteItem?.stickerList = activity.binding.stickerView.stickers.map { BPStickerModel(it) }
        if (activity.isNewNote) {
            val noteId = NoteStore.curNoteId
            val item = activity.noteItem!!
            // getOrPut creates an empty list the first time a key is used, so the first note under
            // that key still has a list to join.
            NoteStore.noteMap.getOrPut(noteId) { ArrayList() }.add(item)
            // Listeners are refreshed before the map is persisted. noteSupplier may be null, in
            // which case the refresh is skipped.
            NoteStore.noteSupplier?.invoke()
            NoteStore.saveNoteMap()
        } else {
            val item = activity.noteItem!!
            // An existing note is matched by id within the list of its type. If there is no match,
            // nothing is changed, but the map is still saved and the screen still closes.
            val noteList = NoteStore.noteMap.get(item.typeId)
            val oldNote = noteList?.firstOrNull { it.id == item.id }
            // Fields are copied onto the stored instance because it is a separate object from
            // noteItem.
            oldNote?.apply{
                typeId = item.typeId
                background = item.background
                textInfo = item.textInfo
                stickerList = item.stickerList
                time = item.time
            }
            NoteStore.noteSupplier?.invoke()
            NoteStore.saveNoteMap()
        }
        // Reached on both paths, including when no stored note matched.
        activity.finish()
    }

}
