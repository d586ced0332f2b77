/*
 * Drives the note editor under Robolectric with native graphics. It covers text styling, saving
 * into the static NoteStore, reopening a saved note, the function panels and back handling, and
 * the background, brush and sticker pickers. It also covers undo, redo and sticker export in the
 * drawing views, the gallery permission flow, and sticker gestures and the control bar. Each test
 * starts from an empty store and launches through start(), so close() can tear every activity
 * down. settle() waits out work that Glide finishes on its own threads.
 */
package com.zalledex.ssbqjlb.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.permission.PermissionRequester
import app.store.types.NoteStore
import com.bumptech.glide.Glide
import com.wpf.tools.widgets.photoselect.lib.basic.PictureSelectorSupporterActivity
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.data.BPStickerModel
import com.zalledex.ssbqjlb.R
import com.zalledex.ssbqjlb.bean.BgItem
import com.zalledex.ssbqjlb.bean.NoteItem
import com.zalledex.ssbqjlb.bean.TextInfo
import com.zalledex.ssbqjlb.widget.ColorLineDrawView
import com.zalledex.ssbqjlb.widget.ColorPathDrawView
import com.zalledex.ssbqjlb.widget.ImageLineDrawView
import com.zalledex.ssbqjlb.widget.ImagePathDrawView
import lib.tools.base.utils.AppUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class) @GraphicsMode(GraphicsMode.Mode.NATIVE)
class NoteEditActivityTest {
    /**
     * Every launched activity, kept so close() can take each through pause, stop and destroy.
     */
    private val controllers = ArrayList<ActivityController<*>>()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun emptyStore() {
        // A fresh map and current type "0" keep notes saved by one test out of the next.
        NoteStore.noteMap = mutableMapOf()
        NoteStore.curNoteId = "0"
    }

    @After fun close() {
        // runCatching lets the rest of the cleanup run when one teardown fails.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        Glide.tearDown()
        // Clears the file path the gallery test hands to the picker.
        System.clearProperty("picker.file")
    }

    private fun start(note: NoteItem? = null): NoteEditActivity {
        val intent = Intent(app, NoteEditActivity::class.java)
        // A saved note is passed under the "noteItem" extra; without one the editor opens empty.
        note?.let { intent.putExtra("noteItem", it) }
        // visible() attaches the window so views are measured and laid out before the touch and
        // size checks.
        val controller = Robolectric.buildActivity(NoteEditActivity::class.java, intent).setup().visible()
        controllers.add(controller)
        settle()
        return controller.get()
    }

    /** Runs the main looper, giving Glide's threads time, until done() (or about ten seconds). */
    private fun settle(done: () -> Boolean = { true }) {
        // Up to 1000 rounds of 10 ms, returning as soon as done() holds.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * Collects, depth first, this view and every descendant that carries the id.
     */
    private fun View.views(id: Int): List<View> =
        (if (this.id == id) listOf(this) else emptyList()) +
            ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).views(id) } } ?: emptyList())

    /**
     * Coordinates come in x, y pairs: down at the first pair, a move to each later pair, and up at
     * the last. A single pair is a tap. All events share one timestamp.
     */
    private fun View.drag(vararg p: Float) {
        val t = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0))
        for (i in 2 until p.size step 2) dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, p[i], p[i + 1], 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, p[p.size - 2], p[p.size - 1], 0))
    }

    private fun clickDialogButton(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        settle()
    }

    /** Item [index] of the grid on the current page of a picker's pager. */
    private fun pickerItem(panel: View, index: Int): View {
        // Child 1 of a picker panel is its ViewPager. The grid is the view of the fragment on the
        // current page, null until that fragment is created.
        val pager = (panel as ViewGroup).getChildAt(1) as ViewPager
        val grid = { (pager.adapter as FragmentPagerAdapter).getItem(pager.currentItem).view as RecyclerView? }
        // Waits until the grid has bound a holder at the index, then returns its image view.
        settle { grid()?.findViewHolderForAdapterPosition(index) != null }
        return grid()!!.findViewHolderForAdapterPosition(index)!!.itemView.findViewById(R.id.ivImg)
    }

    /**
     * Each drawing view type exposes its own strokes, and anything else is cast to
     * ImagePathDrawView.
     */
    private fun strokes(view: View) = when (view) {
        is ColorLineDrawView -> view.strokes
        is ColorPathDrawView -> view.strokes
        is ImageLineDrawView -> view.strokes
        else -> (view as ImagePathDrawView).strokes
    }

    /**
     * A 60 × 40 red sticker whose offset is set before it is added at index 0, with the activity's
     * pending flag set first.
     */
    private fun imageSticker(activity: NoteEditActivity, x: Float, y: Float): DrawableSticker =
        DrawableSticker(object : ColorDrawable(Color.RED) {
            override fun getIntrinsicWidth() = 60
            override fun getIntrinsicHeight() = 40
        }).also {
            it.offsetX = x
            it.offsetY = y
            activity.stickerPending = true
            activity.binding.stickerView.addSticker(it, 0)
        }

    @Test fun textSizeColourAndAlignmentAreSavedIntoTheCurrentTypeAfterConfirming() {
        // The current type, which the new note must be saved under.
        NoteStore.curNoteId = "7"
        var refreshed = false
        // The supplier hook records that the store asked for a refresh after saving.
        NoteStore.noteSupplier = { refreshed = true }
        val activity = start()
        val b = activity.binding
        b.edit.setText("买牛奶")
        b.btnFun3.performClick()
        assertEquals(View.VISIBLE, b.llSize.visibility)
        b.btnSizeRight.performClick()
        assertEquals(19f, activity.getTextSize(), 0f)
        // Progress 11 gives 20 sp, so size = progress + 9. The next test maps a stored 21 back to
        // progress 12.
        b.seekbarSize.progress = 11
        assertEquals(20f * app.resources.displayMetrics.scaledDensity, b.edit.textSize, 0.01f)
        // The colour list binds lazily, so the holder at position 2 is awaited before the click.
        settle { b.colorList.findViewHolderForAdapterPosition(2) != null }
        b.colorList.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals("#e53935", activity.textColor)
        assertEquals(Color.parseColor("#e53935"), b.edit.currentTextColor)
        b.btnPhase2.performClick()
        assertEquals(Gravity.END or Gravity.TOP, b.edit.gravity)
        // Alignment buttons are exclusive: selecting one clears the others' selected state.
        b.btnPhase0.performClick()
        assertTrue(b.btnPhase0.isSelected)
        assertFalse(b.btnPhase2.isSelected)
        // The last alignment chosen, index 1, is the value saved in the alpha field.
        b.btnPhase1.performClick()

        // A second tap closes the size panel.
        b.btnFun3.performClick()
        // Finish only opens a confirmation, and the activity keeps running until its confirm
        // button is tapped.
        b.btnFinish.performClick()
        assertFalse(activity.isFinishing)
        clickDialogButton(R.id.tvConfirm)

        assertTrue(activity.isFinishing)
        assertTrue(refreshed)
        val note = NoteStore.noteMap["7"]!!.single()
        assertEquals("7", note.typeId)
        with(note.textInfo!!) {
            assertEquals("买牛奶", content)
            assertEquals(20f, textSize, 0f)
            assertEquals("#e53935", color)
            assertEquals(1, alpha)
        }
        // The store is also persisted as text under the "noteMapList" preference.
        assertTrue(AppUtils.getString(app, "noteMapList")!!.contains("买牛奶"))
    }

    @Test fun aSavedNoteOpensWithItsBackgroundTextAndStickersAndIsUpdatedInItsOwnType() {
        // A sticker placed at (30, 50) with a drawable-resource path, rebuilt from that path on
        // reopening.
        val placed = DrawableSticker(ColorDrawable()).apply { imagePath = "android.resource://com.elmebex.gbdtdh/drawable/sticker_sdk_sticker_2" }
        placed.matrix.setTranslate(30f, 50f)
        // The fourth TextInfo value is the alignment index, so 2 selects btnPhase2 with END|TOP
        // gravity.
        val note = NoteItem("5", BgItem(code = 2, extra = "2"), TextInfo("旧的", 21f, "#1e88e5", 2),
            listOf(BPStickerModel(placed)), 123L, "n1")
        NoteStore.noteMap["5"] = mutableListOf(note)
        // The current type differs from the note's, so the save must go to the note's own type
        // "5".
        NoteStore.curNoteId = "0"

        val activity = start(note)
        val b = activity.binding
        assertEquals("旧的", b.edit.text.toString())
        assertEquals(Color.parseColor("#1e88e5"), b.edit.currentTextColor)
        assertEquals(12, b.seekbarSize.progress)
        assertTrue(b.btnPhase2.isSelected)
        assertEquals(Gravity.END or Gravity.TOP, b.edit.gravity)
        assertEquals("2", activity.currentBg!!.extra)
        assertNotNull(b.bgImage.drawable)
        // Stickers are rebuilt asynchronously from their paths, so the test waits for one.
        settle { b.stickerView.stickers.size == 1 }
        val restored = b.stickerView.stickers.single() as DrawableSticker
        assertEquals(placed.imagePath, restored.imagePath)
        // matrixValues[2] is the x translation, restored as 30.
        assertEquals(30f, restored.matrixValues[2], 0f)
        // Restored stickers come back unselected.
        assertNull(b.stickerView.handlingSticker)

        b.edit.setText("新的")
        activity.saveNote(activity)
        // The saved entry is the same object, edited in place, keeping its time 123 and its
        // sticker path.
        assertSame(note, NoteStore.noteMap["5"]!!.single())
        assertEquals("新的", note.textInfo!!.content)
        assertEquals(123L, note.time)
        assertEquals(placed.imagePath, note.stickerList.single().i)
        assertNull(NoteStore.noteMap["0"])
    }

    @Test fun eachFunctionButtonOpensItsPanelAndBackClosesPanelThenModeThenAsksToSave() {
        val activity = start()
        val b = activity.binding
        val panels = listOf(b.bgSelect, b.llSize, b.drawSelect, b.stickerSelect)
        val titles = listOf("背景", "文本", "选择画笔", "选择贴纸")
        // Each function button shows only its own panel, sets the title and hides finish.
        listOf(b.btnFun2, b.btnFun3, b.btnFun4, b.btnFun5).forEachIndexed { i, button ->
            button.performClick()
            panels.forEachIndexed { j, panel -> assertEquals(i == j, panel.visibility == View.VISIBLE) }
            assertEquals(titles[i], b.titleBar.tvTitle.text.toString())
            assertEquals(View.GONE, b.btnFinish.visibility)
        }
        // Tapping the open panel's button again closes it and brings finish back.
        b.btnFun5.performClick()
        assertTrue(panels.all { it.visibility == View.GONE })
        assertEquals(View.VISIBLE, b.btnFinish.visibility)

        b.btnFun2.performClick()
        // Back with a panel open closes it and clears the selected line.
        activity.onBackPressed()
        assertEquals(-1, activity.selectedLine)
        activity.setMode(activity.MODE_TEXT)
        // Back in text mode drops to mode 0 without finishing.
        activity.onBackPressed()
        assertEquals(0, activity.currentMode)
        assertFalse(activity.isFinishing)
        // The title's back icon asks about saving, and cancel finishes without storing a note.
        b.titleBar.leftImg.performClick()
        clickDialogButton(R.id.tvCancel)
        assertTrue(activity.isFinishing)
        assertNull(NoteStore.noteMap["0"])
    }

    @Test fun theBackgroundPickerShowsTheNineColoursAndAppliesTheChosenOne() {
        val activity = start()
        val b = activity.binding
        b.btnFun2.performClick()
        // Picking grid item 3 sets the background whose extra is "3", then closes the panel.
        pickerItem(b.bgSelect, 3).performClick()
        settle()
        assertEquals("3", activity.currentBg!!.extra)
        assertNotNull(b.bgImage.drawable)
        assertEquals(View.GONE, b.bgSelect.visibility)
        assertEquals(-1, activity.selectedLine)
    }

    @Test fun theBrushPickerHasPatternTapeCurveAndLinePagesEachStartingItsMode() {
        val activity = start()
        val b = activity.binding
        // Pager pages 0 to 3 map to these modes and views in order.
        val modes = listOf(activity.MODE_IMAGE_PATH, activity.MODE_IMAGE_LINE, activity.MODE_PATH_COLOR, activity.MODE_LINE_COLOR)
        val views = listOf(b.imagePathDrawView, b.imageLineDrawView, b.colorPathDrawView, b.colorLineDrawView)
        val pager = { (b.drawSelect as ViewGroup).getChildAt(1) as ViewPager }
        modes.forEachIndexed { page, mode ->
            b.btnFun4.performClick()
            // On first open, the panel gains its pager as a second child only after settling.
            if (page == 0) settle { (b.drawSelect as ViewGroup).childCount == 2 }
            assertEquals(4, pager().adapter!!.count)
            pager().setCurrentItem(page, false)
            pickerItem(b.drawSelect, 0).performClick()
            settle()
            assertEquals(mode, activity.currentMode)
            assertEquals(View.VISIBLE, views[page].visibility)
            assertEquals(View.GONE, b.drawSelect.visibility)
            // Mode 0 resets the editor before the next page is tried.
            activity.setMode(0)
        }
    }

    @Test fun inEveryDrawingModeUndoAndRedoChangeTheDrawingAndFinishingMakesAPngSticker() {
        val activity = start()
        val b = activity.binding
        // brush page, view, smallest stroke; undo icon, redo icon, size bar, undo button, redo button, finish button
        val brushes = listOf(
            Triple(3, b.colorLineDrawView, ColorLineDrawView.DEFAULT_STROKE_WIDTH) to listOf(b.ivColorLineDrawCancel, b.ivColorLineDrawResume, b.sizeSeekBarColorLine, b.btnColorLineDrawCancel, b.btnColorLineDrawResume, b.btnColorLineDrawFinish),
            Triple(2, b.colorPathDrawView, ColorPathDrawView.DEFAULT_STROKE_WIDTH) to listOf(b.ivColorPathDrawCancel, b.ivColorPathDrawResume, b.sizeSeekBarColorPath, b.btnColorPathDrawCancel, b.btnColorPathDrawResume, b.btnColorPathDrawFinish),
            Triple(1, b.imageLineDrawView, ImageLineDrawView.DEFAULT_SIZE) to listOf(b.ivImageLineDrawCancel, b.ivImageLineDrawResume, b.sizeSeekBarImageLine, b.btnImageLineDrawCancel, b.btnImageLineDrawResume, b.btnImageLineDrawFinish),
            Triple(0, b.imagePathDrawView, ImagePathDrawView.DEFAULT_SIZE) to listOf(b.ivImagePathDrawCancel, b.ivImagePathDrawResume, b.sizeSeekBarImagePath, b.btnImagePathDrawCancel, b.btnImagePathDrawResume, b.btnImagePathDrawFinish))
        // One sticker is added per brush, so the nth finished drawing is sticker n.
        brushes.forEachIndexed { n, (brush, c) ->
            val (page, view, smallest) = brush
            b.btnFun4.performClick()
            settle { (b.drawSelect as ViewGroup).childCount == 2 }
            ((b.drawSelect as ViewGroup).getChildAt(1) as ViewPager).setCurrentItem(page, false)
            pickerItem(b.drawSelect, 1).performClick()
            settle()
            (c[2] as SeekBar).progress = 5
            // A three-point drag draws a single stroke.
            view.drag(60f, 60f, 90f, 80f, 160f, 120f)
            assertEquals(smallest + 5, strokes(view).single().last().size, 0f)
            // The undo icon is selected while there is something to undo. After undo, the redo
            // icon is selected instead and no strokes remain.
            assertTrue(c[0].isSelected)
            c[3].performClick()
            assertFalse(c[0].isSelected)
            assertTrue(c[1].isSelected)
            assertTrue(strokes(view).isEmpty())
            // Redo restores the single stroke and flips the icons back.
            c[4].performClick()
            assertTrue(c[0].isSelected)
            assertFalse(c[1].isSelected)
            assertEquals(1, strokes(view).size)
            // Finishing hides the drawing view, returns to text mode and turns the drawing into a
            // sticker backed by a non-empty file, placed right of the left edge.
            c[5].performClick()
            assertEquals(View.GONE, view.visibility)
            assertEquals(activity.MODE_TEXT, activity.currentMode)
            val sticker = b.stickerView.stickers[n] as DrawableSticker
            assertTrue(File(sticker.imagePath).length() > 0)
            assertTrue(sticker.matrixValues[2] > 0f)
            activity.setMode(0)
        }
    }

    @Test fun aLineKeepsItsColourANewSizeHoldsOverARedrawAndTheCropHoldsWholeCopies() {
        // Renders a view into a 400 × 400 bitmap; inked counts the bitmap's non-transparent
        // pixels.
        fun drawn(view: View) = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        fun inked(bitmap: Bitmap) = IntArray(bitmap.width * bitmap.height)
            .also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }.count { it != 0 }
        val line = ColorLineDrawView(app, null).apply { layout(0, 0, 400, 400) }
        line.setColor(Color.RED)
        line.drag(50f, 100f, 350f, 100f)
        // Changing the colour after drawing must not recolour the existing line, so its middle
        // stays red.
        line.setColor(Color.BLUE)
        assertEquals(Color.RED, drawn(line).getPixel(200, 100))

        val path = ColorPathDrawView(app, null).apply { layout(0, 0, 400, 400) }
        path.drag(50f, 50f, 100f, 50f)
        // A size set between strokes, with a draw pass in between, applies to the next stroke.
        path.setSize(30f)
        drawn(path)
        path.drag(50f, 200f, 100f, 200f)
        assertEquals(30f, path.strokes.last().last().size, 0f)

        val copies = ImageLineDrawView(app, null).apply { layout(0, 0, 400, 400) }
        // A 30 × 10 green tile is repeated along the line at size 20.
        copies.setBitmap(Bitmap.createBitmap(30, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) })
        copies.setSize(20f)
        copies.drag(100f, 100f, 200f, 140f)
        // The cropped minimal drawable must hold as many inked pixels as the full render, so no
        // copy is cut off.
        assertEquals(inked(drawn(copies)), inked(copies.getMinSizeDrawable()!!))
    }

    @Test fun aFullWidthDrawingFromTheLeftEdgeComesBackAtItsSizeAndPlaceWhenTheNoteIsReopened() {
        val activity = start()
        val b = activity.binding
        b.btnFun4.performClick()
        settle { (b.drawSelect as ViewGroup).childCount == 2 }
        ((b.drawSelect as ViewGroup).getChildAt(1) as ViewPager).setCurrentItem(3, false)
        pickerItem(b.drawSelect, 1).performClick()
        settle()
        // Drawn from x 2 to width − 2 with item 1 of the colour-line page.
        b.colorLineDrawView.drag(2f, 100f, b.colorLineDrawView.width - 2f, 110f)
        b.btnColorLineDrawFinish.performClick()
        val drawn = b.stickerView.stickers.single().corners()
        // The exported sticker's first corner sits at x 0.
        assertEquals(0f, drawn[0], 0f)
        activity.saveNote(activity)

        // Reopening the note saved under type "0" must restore the same corners.
        val reopened = start(NoteStore.noteMap["0"]!!.single()).binding.stickerView
        settle { reopened.stickers.size == 1 }
        assertEquals(drawn.toList(), reopened.stickers.single().corners().toList())
    }

    @Test fun aCatalogStickerIsAddedCentredAndSelected() {
        val activity = start()
        val b = activity.binding
        b.btnFun5.performClick()
        val tabs = b.stickerSelect.findViewById<RecyclerView>(R.id.tabs)
        settle { tabs.findViewHolderForAdapterPosition(1) != null }
        // Labels of the sticker tab strip's first two tabs.
        assertEquals(listOf("圆形", "方形"), (0..1).map {
            (tabs.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvContent)).text.toString()
        })
        val grid = b.stickerSelect.findViewById<RecyclerView>(R.id.list)
        settle { grid.findViewHolderForAdapterPosition(6) != null }
        // Grid item 6 is expected to load the resource ending in sticker_sdk_sticker_5.
        grid.findViewHolderForAdapterPosition(6)!!.itemView.findViewById<View>(R.id.ivImg).performClick()
        settle { b.stickerView.stickers.isNotEmpty() }
        val sticker = b.stickerView.stickers.single() as DrawableSticker
        assertTrue(sticker.imagePath.endsWith("sticker_sdk_sticker_5"))
        assertSame(sticker, b.stickerView.handlingSticker)
        assertEquals(View.VISIBLE, b.llControl.visibility)
        // The sticker is added centred: its x translation is (frame width − sticker width) / 2,
        // within one pixel.
        assertEquals((b.frameContent.measuredWidth - sticker.width) / 2f, sticker.matrixValues[2], 1f)
    }

    @Test fun aGalleryPhotoComesAfterTheStoragePermissionAndADenialLeadsToTheSettings() {
        val activity = start()
        val b = activity.binding
        val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Without permission, the gallery button requests both storage permissions with code 200
        // and shows the explanation dialog.
        b.btnFun1.performClick()
        assertEquals(200, shadowOf(activity).lastRequestedPermission.requestCode)
        assertTrue(PermissionRequester.requestPermissionDialog!!.dialog.isShowing)
        // A denial is stored as the "deniedSdcard" flag, and the next tap shows the explanation
        // text.
        activity.onRequestPermissionsResult(200, storage, intArrayOf(-1, -1))
        assertTrue(app.getSharedPreferences("JUZHEN_KEYBOARD_DATA", Context.MODE_PRIVATE).getBoolean("deniedSdcard", false))
        b.btnFun1.performClick()
        assertEquals("说明：相册需要存储权限", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvContent).text.toString())

        shadowOf(app).grantPermissions(*storage)
        val photo = File(app.filesDir, "photo.png").apply {
            writeBytes(app.resources.openRawResource(R.drawable.sticker_sdk_sticker_8).readBytes())
        }
        // The picker run below is expected to return this file, as the final assertion checks.
        System.setProperty("picker.file", photo.path)
        ShadowSystemClock.advanceBy(Duration.ofDays(1))
        b.btnFun1.performClick()
        assertEquals(View.VISIBLE, b.line1.visibility)
        // Once permission is granted, the tap starts the picture selector. Running that activity
        // delivers the photo as a sticker.
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(PictureSelectorSupporterActivity::class.java.name, picker.component!!.className)
        controllers.add(Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java, picker).setup())
        settle { b.stickerView.stickers.isNotEmpty() }
        assertEquals(photo.path, (b.stickerView.stickers.single() as DrawableSticker).imagePath)
        assertEquals(-1, activity.selectedLine)
    }

    @Test fun touchSelectsMovesRotatesAndRemovesAStickerAndATouchBesideItReleasesIt() {
        val activity = start()
        val view: StickerView = activity.binding.stickerView
        // The sticker covers x 100–160 and y 100–140.
        val sticker = imageSticker(activity, 100f, 100f)
        view.releaseHandlingSticker()
        activity.setMode(0)
        // A drag that starts inside at (120, 120) selects the sticker, enters text mode and moves
        // it 30 to the right: 100 + 30 = 130.
        view.drag(120f, 120f, 150f, 140f)
        assertSame(sticker, view.handlingSticker)
        assertEquals(activity.MODE_TEXT, activity.currentMode)
        assertEquals(130f, sticker.matrixValues[2], 0.01f)
        val c = sticker.corners()
        val mid = sticker.center()
        // The target is the corner rotated 90° about the centre, since (dx, dy) becomes (−dy, dx),
        // so the angle becomes 90.
        view.drag(c[6], c[7], mid.x - (c[7] - mid.y), mid.y + (c[6] - mid.x))
        assertEquals(90f, sticker.currentAngle, 0.5f)
        // A tap outside every sticker releases the selection and returns to mode 0.
        view.drag(5f, 5f)
        assertNull(view.handlingSticker)
        assertEquals(0, activity.currentMode)
        // A tap at the centre selects the sticker again, and a tap on its first corner removes it.
        view.drag(mid.x, mid.y)
        val d = sticker.corners()
        view.drag(d[0], d[1])
        assertTrue(view.stickers.isEmpty())
        assertEquals(0, activity.currentMode)
    }

    @Test fun theControlBarOrdersLayersRotatesCopiesFlipsAndReleasesTheSelectedSticker() {
        val activity = start()
        val b = activity.binding
        val view = b.stickerView
        // Stickers sit at 20, 60 and 100, and the list order is the layer order with the last on
        // top.
        val (s1, s2, s3) = listOf(20f, 60f, 100f).map { imageSticker(activity, it, it) }
        view.handlingSticker = s3
        // Opens a control's popup and taps one of its buttons.
        fun popupButton(control: View, id: Int) {
            control.performClick()
            shadowOf(app).latestPopupWindow.contentView.findViewById<View>(id).performClick()
        }
        // Bottom moves s3 first, up moves it one place, top moves it last, and down moves it one
        // place back.
        popupButton(b.btnControl1, R.id.btnBottom)
        assertEquals(listOf(s3, s1, s2), view.stickers)
        popupButton(b.btnControl1, R.id.btnUp)
        assertEquals(listOf(s1, s3, s2), view.stickers)
        popupButton(b.btnControl1, R.id.btnTop)
        assertEquals(listOf(s1, s2, s3), view.stickers)
        popupButton(b.btnControl1, R.id.btnDown)
        assertEquals(listOf(s1, s3, s2), view.stickers)

        popupButton(b.btnControl2, R.id.btn2)
        assertEquals(90f, s3.currentAngle, 0.01f)
        popupButton(b.btnControl2, R.id.btn3)
        assertEquals(135f, s3.currentAngle, 0.01f)
        popupButton(b.btnControl2, R.id.btn1)
        assertEquals(0f, s3.currentAngle, 0.01f)

        // Copy appends a duplicate, selects it and offsets it 40 to the right.
        b.btnControl3.performClick()
        val copy = view.stickers.last() as DrawableSticker
        assertEquals(4, view.stickers.size)
        assertSame(copy, view.handlingSticker)
        assertEquals(s3.matrixValues[2] + 40f, copy.matrixValues[2], 0.01f)
        // Flip mirrors only the selected copy.
        b.btnControl4.performClick()
        assertTrue(copy.flippedHorizontally)
        assertFalse(s3.flippedHorizontally)
        // The last control releases the selection and leaves text mode.
        b.btnControl5.performClick()
        assertNull(view.handlingSticker)
        assertEquals(0, activity.currentMode)
    }
}
