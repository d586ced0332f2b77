/*
 * Holds direct references to the five views of the about screen, so callers reach them without id
 * lookups; inflate builds that layout.
 */
package com.elmebex.gbdtdh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.elmebex.gbdtdh.R;

/**
 * Binding for the about screen: back, version, user agreement, privacy and log-out rows.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvLogout;

  /**
   * The views come in already resolved, in the order the subclass reads them from its slot array.
   */
  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvVersion, TextView tvUserAgreement, TextView tvPrivacy, TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvVersion = tvVersion;
    this.tvUserAgreement = tvUserAgreement;
    this.tvPrivacy = tvPrivacy;
    this.tvLogout = tvLogout;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent with false leaves attaching the root to the caller; the last null selects
    // the default binding component.
    return inflateInternal(inflater, R.layout.activity_about_us, null, false, null);
  }
}
