/*
 * Builds the note-editing binding from an inflated view tree: a static table maps each layout id
 * to a slot number, the data binding library fills an array with the matching views, and a private
 * constructor casts each slot into the parent's typed field. Construction runs in a fixed order:
 * mapBindings fills the array, the parent constructor stores the views, the root is read from slot
 * 0 and its tag cleared, the binding is recorded on the root, and a first pass is requested.
 * Pending work is tracked in one long, pendingBindingFlags, which invalidateAll,
 * hasPendingBindings and executeBindings read and write under this object's lock.
 */
package com.zalledex.ssbqjlb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalledex.ssbqjlb.R;

public class StickerSdkActivityNoteEditBindingImpl extends StickerSdkActivityNoteEditBinding {

  /**
   * Maps view id to slot in the bindings array, using slots 1 to 70 and leaving slot 0 for the
   * root layout; each slot number here must match the index the private constructor reads, e.g.
   * R.id.bg goes to 4, which becomes bgImage.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.btnFinish, 2);
    sViewsWithIds.put(R.id.frameContent, 3);
    sViewsWithIds.put(R.id.bg, 4);
    sViewsWithIds.put(R.id.edit, 5);
    sViewsWithIds.put(R.id.stickerView, 6);
    sViewsWithIds.put(R.id.colorPathDrawView, 7);
    sViewsWithIds.put(R.id.colorLineDrawView, 8);
    sViewsWithIds.put(R.id.imageLineDrawView, 9);
    sViewsWithIds.put(R.id.imagePathDrawView, 10);
    sViewsWithIds.put(R.id.bgSelect, 11);
    sViewsWithIds.put(R.id.drawSelect, 12);
    sViewsWithIds.put(R.id.stickerSelect, 13);
    sViewsWithIds.put(R.id.llSize, 14);
    sViewsWithIds.put(R.id.tv1, 15);
    sViewsWithIds.put(R.id.btnSizeLeft, 16);
    sViewsWithIds.put(R.id.seekbarSize, 17);
    sViewsWithIds.put(R.id.btnSizeRight, 18);
    sViewsWithIds.put(R.id.tv2, 19);
    sViewsWithIds.put(R.id.colorList, 20);
    sViewsWithIds.put(R.id.tv3, 21);
    sViewsWithIds.put(R.id.btnPhase0, 22);
    sViewsWithIds.put(R.id.btnPhase1, 23);
    sViewsWithIds.put(R.id.btnPhase2, 24);
    sViewsWithIds.put(R.id.frameBottom, 25);
    sViewsWithIds.put(R.id.llFun, 26);
    sViewsWithIds.put(R.id.btnFun1, 27);
    sViewsWithIds.put(R.id.line1, 28);
    sViewsWithIds.put(R.id.btnFun2, 29);
    sViewsWithIds.put(R.id.line2, 30);
    sViewsWithIds.put(R.id.btnFun3, 31);
    sViewsWithIds.put(R.id.line3, 32);
    sViewsWithIds.put(R.id.btnFun4, 33);
    sViewsWithIds.put(R.id.line4, 34);
    sViewsWithIds.put(R.id.btnFun5, 35);
    sViewsWithIds.put(R.id.line5, 36);
    sViewsWithIds.put(R.id.llControl, 37);
    sViewsWithIds.put(R.id.btnControl1, 38);
    sViewsWithIds.put(R.id.btnControl2, 39);
    sViewsWithIds.put(R.id.btnControl3, 40);
    sViewsWithIds.put(R.id.btnControl4, 41);
    sViewsWithIds.put(R.id.btnControl5, 42);
    sViewsWithIds.put(R.id.llColorLineDraw, 43);
    sViewsWithIds.put(R.id.sizeSeekBarColorLine, 44);
    sViewsWithIds.put(R.id.btnColorLineDrawCancel, 45);
    sViewsWithIds.put(R.id.ivColorLineDrawCancel, 46);
    sViewsWithIds.put(R.id.btnColorLineDrawResume, 47);
    sViewsWithIds.put(R.id.ivColorLineDrawResume, 48);
    sViewsWithIds.put(R.id.btnColorLineDrawFinish, 49);
    sViewsWithIds.put(R.id.llColorPathDraw, 50);
    sViewsWithIds.put(R.id.sizeSeekBarColorPath, 51);
    sViewsWithIds.put(R.id.btnColorPathDrawCancel, 52);
    sViewsWithIds.put(R.id.ivColorPathDrawCancel, 53);
    sViewsWithIds.put(R.id.btnColorPathDrawResume, 54);
    sViewsWithIds.put(R.id.ivColorPathDrawResume, 55);
    sViewsWithIds.put(R.id.btnColorPathDrawFinish, 56);
    sViewsWithIds.put(R.id.llImageLineDraw, 57);
    sViewsWithIds.put(R.id.sizeSeekBarImageLine, 58);
    sViewsWithIds.put(R.id.btnImageLineDrawCancel, 59);
    sViewsWithIds.put(R.id.ivImageLineDrawCancel, 60);
    sViewsWithIds.put(R.id.btnImageLineDrawResume, 61);
    sViewsWithIds.put(R.id.ivImageLineDrawResume, 62);
    sViewsWithIds.put(R.id.btnImageLineDrawFinish, 63);
    sViewsWithIds.put(R.id.llImagePathDraw, 64);
    sViewsWithIds.put(R.id.sizeSeekBarImagePath, 65);
    sViewsWithIds.put(R.id.btnImagePathDrawCancel, 66);
    sViewsWithIds.put(R.id.ivImagePathDrawCancel, 67);
    sViewsWithIds.put(R.id.btnImagePathDrawResume, 68);
    sViewsWithIds.put(R.id.ivImagePathDrawResume, 69);
    sViewsWithIds.put(R.id.btnImagePathDrawFinish, 70);
  }
  /**
   * Taken from slot 0 of the bindings array rather than from the id table.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public StickerSdkActivityNoteEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 71 covers root slot 0 plus slots 1 to 70 from sViewsWithIds, so adding a view needs
    // both a new table entry and a larger size; the null argument describes no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 71, null, sViewsWithIds));
  }
  /**
   * Each cast picks the slot for the parent parameter in the same position, and the argument order
   * must follow the parent's parameter list; a wrong slot whose view has a compatible type still
   * compiles, while a view of the wrong type throws ClassCastException here.
   */
  private StickerSdkActivityNoteEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields: no observable objects are registered, and onFieldChange below never reports
    // a change either.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (com.zalledex.ssbqjlb.widget.NoteBgSelectView) bindings[11]
        , (android.widget.LinearLayout) bindings[45]
        , (android.widget.TextView) bindings[49]
        , (android.widget.LinearLayout) bindings[47]
        , (android.widget.LinearLayout) bindings[52]
        , (android.widget.TextView) bindings[56]
        , (android.widget.LinearLayout) bindings[54]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[2]
        , (com.zalledex.ssbqjlb.widget.MyImageView) bindings[27]
        , (com.zalledex.ssbqjlb.widget.MyImageView) bindings[29]
        , (com.zalledex.ssbqjlb.widget.MyImageView) bindings[31]
        , (com.zalledex.ssbqjlb.widget.MyImageView) bindings[33]
        , (com.zalledex.ssbqjlb.widget.MyImageView) bindings[35]
        , (android.widget.LinearLayout) bindings[59]
        , (android.widget.TextView) bindings[63]
        , (android.widget.LinearLayout) bindings[61]
        , (android.widget.LinearLayout) bindings[66]
        , (android.widget.TextView) bindings[70]
        , (android.widget.LinearLayout) bindings[68]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[18]
        , (com.zalledex.ssbqjlb.widget.ColorLineDrawView) bindings[8]
        , (com.zalledex.ssbqjlb.widget.ColorRecyclerView) bindings[20]
        , (com.zalledex.ssbqjlb.widget.ColorPathDrawView) bindings[7]
        , (com.zalledex.ssbqjlb.widget.NoteDrawSelectView) bindings[12]
        , (android.widget.EditText) bindings[5]
        , (android.widget.FrameLayout) bindings[25]
        , (android.widget.FrameLayout) bindings[3]
        , (com.zalledex.ssbqjlb.widget.ImageLineDrawView) bindings[9]
        , (com.zalledex.ssbqjlb.widget.ImagePathDrawView) bindings[10]
        , (android.widget.ImageView) bindings[46]
        , (android.widget.ImageView) bindings[48]
        , (android.widget.ImageView) bindings[53]
        , (android.widget.ImageView) bindings[55]
        , (android.widget.ImageView) bindings[60]
        , (android.widget.ImageView) bindings[62]
        , (android.widget.ImageView) bindings[67]
        , (android.widget.ImageView) bindings[69]
        , (android.view.View) bindings[28]
        , (android.view.View) bindings[30]
        , (android.view.View) bindings[32]
        , (android.view.View) bindings[34]
        , (android.view.View) bindings[36]
        , (android.widget.LinearLayout) bindings[43]
        , (android.widget.LinearLayout) bindings[50]
        , (android.widget.LinearLayout) bindings[37]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (android.widget.LinearLayout) bindings[57]
        , (android.widget.LinearLayout) bindings[64]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.SeekBar) bindings[17]
        , (android.widget.SeekBar) bindings[44]
        , (android.widget.SeekBar) bindings[51]
        , (android.widget.SeekBar) bindings[58]
        , (android.widget.SeekBar) bindings[65]
        , (com.zalledex.ssbqjlb.widget.NoteStickerSelectView) bindings[13]
        , (com.xiaopo.flying.sticker.StickerView) bindings[6]
        , (com.wpf.tools.widgets.TitleBar) bindings[1]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[21]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's view tag after mapBindings has used the tree; setRootTag then stores this
    // binding on the root view so it can be looked up from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Java field initializers run when the super constructor returns, so pendingBindingFlags is
    // already -1 here; invalidateAll overwrites it with 2 and asks the library to schedule
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending; this class writes 2 here and 0 in executeBindings.
        pendingBindingFlags = 2;
    }
    // Called after the lock is released, so the rebind request is made without this object's
    // monitor held.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that invalidateAll and executeBindings write under, so a value
        // set on another thread is seen here.
        if (pendingBindingFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for variable id 1 and false for every other id; a non-null value that is
    // not a BaseViewModel makes the cast throw ClassCastException.
    boolean variableSet = true;
    if (1 == variableId) {
      // the view model's type is checked, but it is not stored
      com.svkj.basemvvm.base.BaseViewModel viewModel = (com.svkj.basemvvm.base.BaseViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever leads to a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the dirty flag and writes nothing to any view, so all view state comes from the
    // code that holds this binding.
    synchronized(this) {
        pendingBindingFlags = 0;
    }
  }

  // dirty flag
  public long pendingBindingFlags = -1L;
}
