// Stand-in for the closed tools library's title bar (com.wpf.tools, not served): a back image and a title.
package com.wpf.tools.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.wpf.tools.R;

public class TitleBar extends FrameLayout {
    private final ImageView leftImg;
    private final TextView tvTitle;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (44 * context.getResources().getDisplayMetrics().density);
        leftImg = new ImageView(context);
        leftImg.setId(R.id.titleBarLeft);
        leftImg.setImageResource(R.drawable.ic_title_back);
        leftImg.setScaleType(ImageView.ScaleType.CENTER);
        leftImg.setContentDescription("返回");
        addView(leftImg, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setTextColor(0xFF1F1F1F);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public ImageView getLeftImg() {
        return leftImg;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }
}
