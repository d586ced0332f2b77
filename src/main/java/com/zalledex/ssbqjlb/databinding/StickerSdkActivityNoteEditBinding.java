/*
 * Gives callers typed, ready-cast references to the views of the note-editing screen, so no code
 * has to look views up by id. A subclass collects the views from the inflated layout, casts each
 * one, and passes them to the constructor in one fixed order. The constructor passes the binding
 * component, root and observed-field count on to ViewDataBinding, then copies each view into a
 * public final field. Because the fields are final, each reference is set exactly once and cannot
 * be swapped later.
 */
package com.zalledex.ssbqjlb.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wpf.tools.widgets.TitleBar;
import com.xiaopo.flying.sticker.StickerView;
import com.zalledex.ssbqjlb.widget.ColorLineDrawView;
import com.zalledex.ssbqjlb.widget.ColorPathDrawView;
import com.zalledex.ssbqjlb.widget.ColorRecyclerView;
import com.zalledex.ssbqjlb.widget.ImageLineDrawView;
import com.zalledex.ssbqjlb.widget.ImagePathDrawView;
import com.zalledex.ssbqjlb.widget.MyImageView;
import com.zalledex.ssbqjlb.widget.NoteBgSelectView;
import com.zalledex.ssbqjlb.widget.NoteDrawSelectView;
import com.zalledex.ssbqjlb.widget.NoteStickerSelectView;

/**
 * Abstract, so instances come only from a subclass that supplies the views; the fields are public
 * so the owning screen reads them directly.
 */
public abstract class StickerSdkActivityNoteEditBinding extends ViewDataBinding {

  /**
   * Filled from the view with id R.id.bg, slot 4 in the subclass, so the field name and the layout
   * id differ and both must be found when renaming.
   */
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final NoteBgSelectView bgSelect;

  /**
   * Typed as LinearLayout, not as a button, and its icon is the separate ImageView
   * ivColorLineDrawCancel, so click handling and icon changes go to different fields; each Cancel
   * and Resume pair of the four draw panels is split the same way.
   */
  @NonNull
  public final LinearLayout btnColorLineDrawCancel;

  @NonNull
  public final TextView btnColorLineDrawFinish;

  @NonNull
  public final LinearLayout btnColorLineDrawResume;

  @NonNull
  public final LinearLayout btnColorPathDrawCancel;

  @NonNull
  public final TextView btnColorPathDrawFinish;

  @NonNull
  public final LinearLayout btnColorPathDrawResume;

  /**
   * The five control TextViews come from slots 38 to 42 in order, directly after llControl at slot
   * 37.
   */
  @NonNull
  public final TextView btnControl1;

  @NonNull
  public final TextView btnControl2;

  @NonNull
  public final TextView btnControl3;

  @NonNull
  public final TextView btnControl4;

  @NonNull
  public final TextView btnControl5;

  @NonNull
  public final TextView btnFinish;

  /**
   * The five MyImageView fields take the odd slots 27 to 35, and line1 to line5 take the even
   * slots 28 to 36 between them, e.g. btnFun3 is slot 31 and line3 is slot 32.
   */
  @NonNull
  public final MyImageView btnFun1;

  @NonNull
  public final MyImageView btnFun2;

  @NonNull
  public final MyImageView btnFun3;

  @NonNull
  public final MyImageView btnFun4;

  @NonNull
  public final MyImageView btnFun5;

  @NonNull
  public final LinearLayout btnImageLineDrawCancel;

  @NonNull
  public final TextView btnImageLineDrawFinish;

  @NonNull
  public final LinearLayout btnImageLineDrawResume;

  @NonNull
  public final LinearLayout btnImagePathDrawCancel;

  @NonNull
  public final TextView btnImagePathDrawFinish;

  @NonNull
  public final LinearLayout btnImagePathDrawResume;

  /**
   * Numbered from 0, unlike the btnFun and btnControl groups, which start at 1; these take slots
   * 22, 23 and 24.
   */
  @NonNull
  public final ImageView btnPhase0;

  @NonNull
  public final ImageView btnPhase1;

  @NonNull
  public final ImageView btnPhase2;

  /**
   * btnSizeLeft, seekbarSize and btnSizeRight take slots 16, 17 and 18, after llSize at slot 14.
   */
  @NonNull
  public final ImageView btnSizeLeft;

  @NonNull
  public final ImageView btnSizeRight;

  /**
   * The four drawing views take slots 7 to 10 in a different order from these fields:
   * colorPathDrawView 7, colorLineDrawView 8, imageLineDrawView 9, imagePathDrawView 10.
   */
  @NonNull
  public final ColorLineDrawView colorLineDrawView;

  @NonNull
  public final ColorRecyclerView colorList;

  @NonNull
  public final ColorPathDrawView colorPathDrawView;

  @NonNull
  public final NoteDrawSelectView drawSelect;

  @NonNull
  public final EditText edit;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageLineDrawView imageLineDrawView;

  @NonNull
  public final ImagePathDrawView imagePathDrawView;

  @NonNull
  public final ImageView ivColorLineDrawCancel;

  @NonNull
  public final ImageView ivColorLineDrawResume;

  @NonNull
  public final ImageView ivColorPathDrawCancel;

  @NonNull
  public final ImageView ivColorPathDrawResume;

  @NonNull
  public final ImageView ivImageLineDrawCancel;

  @NonNull
  public final ImageView ivImageLineDrawResume;

  @NonNull
  public final ImageView ivImagePathDrawCancel;

  @NonNull
  public final ImageView ivImagePathDrawResume;

  /**
   * Typed only as View, so anything beyond the generic View methods needs a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final LinearLayout llColorLineDraw;

  @NonNull
  public final LinearLayout llColorPathDraw;

  @NonNull
  public final LinearLayout llControl;

  /**
   * Typed as ConstraintLayout, as llSize is, unlike the ll fields declared as LinearLayout, so
   * casts and layout params must use ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llFun;

  @NonNull
  public final LinearLayout llImageLineDraw;

  @NonNull
  public final LinearLayout llImagePathDraw;

  @NonNull
  public final ConstraintLayout llSize;

  /**
   * Each draw panel's own size SeekBar is in the slot right after its panel container, e.g.
   * llColorLineDraw at 43 and then sizeSeekBarColorLine at 44.
   */
  @NonNull
  public final SeekBar seekbarSize;

  @NonNull
  public final SeekBar sizeSeekBarColorLine;

  @NonNull
  public final SeekBar sizeSeekBarColorPath;

  @NonNull
  public final SeekBar sizeSeekBarImageLine;

  @NonNull
  public final SeekBar sizeSeekBarImagePath;

  @NonNull
  public final NoteStickerSelectView stickerSelect;

  @NonNull
  public final StickerView stickerView;

  /**
   * Read from R.id.title_bar at slot 1; the id is snake_case while the field is camelCase.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * The parameters are positional and many share a type, so a subclass that swaps two TextViews or
   * two LinearLayouts still compiles but binds the wrong view to a field.
   */
  public StickerSdkActivityNoteEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage, NoteBgSelectView bgSelect, LinearLayout btnColorLineDrawCancel,
      TextView btnColorLineDrawFinish, LinearLayout btnColorLineDrawResume,
      LinearLayout btnColorPathDrawCancel, TextView btnColorPathDrawFinish,
      LinearLayout btnColorPathDrawResume, TextView btnControl1, TextView btnControl2,
      TextView btnControl3, TextView btnControl4, TextView btnControl5, TextView btnFinish,
      MyImageView btnFun1, MyImageView btnFun2, MyImageView btnFun3, MyImageView btnFun4,
      MyImageView btnFun5, LinearLayout btnImageLineDrawCancel, TextView btnImageLineDrawFinish,
      LinearLayout btnImageLineDrawResume, LinearLayout btnImagePathDrawCancel,
      TextView btnImagePathDrawFinish, LinearLayout btnImagePathDrawResume, ImageView btnPhase0,
      ImageView btnPhase1, ImageView btnPhase2, ImageView btnSizeLeft, ImageView btnSizeRight,
      ColorLineDrawView colorLineDrawView, ColorRecyclerView colorList,
      ColorPathDrawView colorPathDrawView, NoteDrawSelectView drawSelect, EditText edit,
      FrameLayout frameBottom, FrameLayout frameContent, ImageLineDrawView imageLineDrawView,
      ImagePathDrawView imagePathDrawView, ImageView ivColorLineDrawCancel,
      ImageView ivColorLineDrawResume, ImageView ivColorPathDrawCancel,
      ImageView ivColorPathDrawResume, ImageView ivImageLineDrawCancel,
      ImageView ivImageLineDrawResume, ImageView ivImagePathDrawCancel,
      ImageView ivImagePathDrawResume, View line1, View line2, View line3, View line4, View line5,
      LinearLayout llColorLineDraw, LinearLayout llColorPathDraw, LinearLayout llControl,
      ConstraintLayout llFun, LinearLayout llImageLineDraw, LinearLayout llImagePathDraw,
      ConstraintLayout llSize, SeekBar seekbarSize, SeekBar sizeSeekBarColorLine,
      SeekBar sizeSeekBarColorPath, SeekBar sizeSeekBarImageLine, SeekBar sizeSeekBarImagePath,
      NoteStickerSelectView stickerSelect, StickerView stickerView, TitleBar titleBar, TextView tv1,
      TextView tv2, TextView tv3) {
    // The subclass passes 0 as _localFieldCount, meaning the binding tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Every final field must be assigned exactly once in this constructor, or the class does not
    // compile.
    this.bgImage = bgImage;
    this.bgSelect = bgSelect;
    this.btnColorLineDrawCancel = btnColorLineDrawCancel;
    this.btnColorLineDrawFinish = btnColorLineDrawFinish;
    this.btnColorLineDrawResume = btnColorLineDrawResume;
    this.btnColorPathDrawCancel = btnColorPathDrawCancel;
    this.btnColorPathDrawFinish = btnColorPathDrawFinish;
    this.btnColorPathDrawResume = btnColorPathDrawResume;
    this.btnControl1 = btnControl1;
    this.btnControl2 = btnControl2;
    this.btnControl3 = btnControl3;
    this.btnControl4 = btnControl4;
    this.btnControl5 = btnControl5;
    this.btnFinish = btnFinish;
    this.btnFun1 = btnFun1;
    this.btnFun2 = btnFun2;
    this.btnFun3 = btnFun3;
    this.btnFun4 = btnFun4;
    this.btnFun5 = btnFun5;
    this.btnImageLineDrawCancel = btnImageLineDrawCancel;
    this.btnImageLineDrawFinish = btnImageLineDrawFinish;
    this.btnImageLineDrawResume = btnImageLineDrawResume;
    this.btnImagePathDrawCancel = btnImagePathDrawCancel;
    this.btnImagePathDrawFinish = btnImagePathDrawFinish;
    this.btnImagePathDrawResume = btnImagePathDrawResume;
    this.btnPhase0 = btnPhase0;
    this.btnPhase1 = btnPhase1;
    this.btnPhase2 = btnPhase2;
    this.btnSizeLeft = btnSizeLeft;
    this.btnSizeRight = btnSizeRight;
    this.colorLineDrawView = colorLineDrawView;
    this.colorList = colorList;
    this.colorPathDrawView = colorPathDrawView;
    this.drawSelect = drawSelect;
    this.edit = edit;
    this.frameContent = frameContent;
    this.imageLineDrawView = imageLineDrawView;
    this.imagePathDrawView = imagePathDrawView;
    this.ivColorLineDrawCancel = ivColorLineDrawCancel;
    this.ivColorLineDrawResume = ivColorLineDrawResume;
    this.ivColorPathDrawCancel = ivColorPathDrawCancel;
    this.ivColorPathDrawResume = ivColorPathDrawResume;
    this.ivImageLineDrawCancel = ivImageLineDrawCancel;
    this.ivImageLineDrawResume = ivImageLineDrawResume;
    this.ivImagePathDrawCancel = ivImagePathDrawCancel;
    this.ivImagePathDrawResume = ivImagePathDrawResume;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.llColorLineDraw = llColorLineDraw;
    this.llColorPathDraw = llColorPathDraw;
    this.llControl = llControl;
    this.llFun = llFun;
    this.llImageLineDraw = llImageLineDraw;
    this.llImagePathDraw = llImagePathDraw;
    this.llSize = llSize;
    this.seekbarSize = seekbarSize;
    this.sizeSeekBarColorLine = sizeSeekBarColorLine;
    this.sizeSeekBarColorPath = sizeSeekBarColorPath;
    this.sizeSeekBarImageLine = sizeSeekBarImageLine;
    this.sizeSeekBarImagePath = sizeSeekBarImagePath;
    this.stickerSelect = stickerSelect;
    this.stickerView = stickerView;
    this.titleBar = titleBar;
  }
}
