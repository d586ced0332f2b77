/*
 * Feedback form. The three option views share one click listener and the content field gets a text
 * watcher. Submit and back each have their own listener, and every one of these objects receives
 * this activity.
 */
package com.elmebex.gbdtdh.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.elmebex.gbdtdh.databinding.ActivitySuggestionBinding;

import app.login.SuggestionTextWatcher;
import app.login.SuggestionSubmitClickListener;
import app.login.SuggestionOptionClickListener;
import app.login.SuggestionBackClickListener;
import lib.tools.base.utils.AppUtils;

public class SuggestionActivity extends AppCompatActivity {
    public final SuggestionActivity activity=SuggestionActivity.this;
    public ActivitySuggestionBinding binding;
    /**
     * Starts as null, and onCreate does not assign it.
     */
    public View currentView=null;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setStatusBarStyle(activity);
        binding= ActivitySuggestionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(new SuggestionBackClickListener(activity));

        // One instance serves all three options, so anything it keeps about a selection is shared
        // among them rather than kept per view.
        SuggestionOptionClickListener optionClickListener = new SuggestionOptionClickListener(activity);
        binding.tvOption3.setOnClickListener(optionClickListener);
        binding.tvOption1.setOnClickListener(optionClickListener);
        binding.tvOption2.setOnClickListener(optionClickListener);
        binding.etContent.addTextChangedListener(new SuggestionTextWatcher(activity));

        binding.tvSubmit.setOnClickListener(new SuggestionSubmitClickListener(activity));

    }
}
