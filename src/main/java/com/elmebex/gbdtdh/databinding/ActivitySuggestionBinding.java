/*
 * Holds the six views of the feedback screen and offers an inflate entry point for it; no binding
 * variable is declared, so screens read and set the views directly.
 */
package com.elmebex.gbdtdh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.elmebex.gbdtdh.R;

/**
 * Binding for the feedback screen: back, three options, the text and submit.
 */
public abstract class ActivitySuggestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvOption3;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvSubmit;

  public ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvOption1, TextView tvOption2, TextView tvOption3, EditText etContent, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.etContent = etContent;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, without attaching and with the default binding component, so the
    // caller must place getRoot() in its window itself.
    return inflateInternal(inflater, R.layout.activity_suggestion, null, false, null);
  }
}
