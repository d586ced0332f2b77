/*
 * Declares the binding for the violation warning page. It holds the included title bar's own
 * binding and the banner ViewPager2 that the subclass finds.
 */
package com.galrozo.weizhang1sdk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.galrozo.weizhang1sdk.databinding.Weizhang1LayoutCommonTitleBinding;

/**
 * Binding for the violation warning page: the included title bar and the banner pager.
 */
public abstract class Weizhang1ActivityViolationWarningBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view: the title bar's views are reached through it.
   */
  @NonNull
  public final Weizhang1LayoutCommonTitleBinding commonTitle;

  @NonNull
  public final ViewPager2 warningPager;

  public Weizhang1ActivityViolationWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, Weizhang1LayoutCommonTitleBinding commonTitle, ViewPager2 warningPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.warningPager = warningPager;
  }
}
