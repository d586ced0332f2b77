// Stand-in for the sticker library fork (com.xiaopo.flying.sticker, not served): a sticker showing text over a
// drawable, the text laid out in the text area.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

public class TextSticker extends Sticker {
    public Context context;
    public Drawable drawable;
    public Rect textRect;
    public TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    public StaticLayout staticLayout;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    /** Text, largest and smallest text size in px, line spacing multiplier. */
    public String text;
    public float maxTextSizePixels;
    public float minTextSizePixels;
    public float lineSpacingMultiplier = 1f;
    public Typeface typeface;
    /** Font file, colour. */
    public String fontPath;
    public String textColor = "#000000";

    public TextSticker(Context context, Drawable drawable) {
        this.context = context;
        this.drawable = drawable;
        textRect = new Rect(0, 0, getWidth(), getHeight());
        maxTextSizePixels = spToPx(24f);
        minTextSizePixels = spToPx(6f);
        textPaint.setTextSize(maxTextSizePixels);
    }

    /** Text size in sp. */
    public float getTextSizeSp() {
        return textPaint.getTextSize() / context.getResources().getDisplayMetrics().scaledDensity;
    }

    /** sp to px. */
    public float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /** Height of the text laid out in width px at size px. */
    public int getTextHeightPixels(CharSequence text, int width, float size) {
        TextPaint paint = new TextPaint(textPaint);
        paint.setTextSize(size);
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, 0f, true).getHeight();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        if (staticLayout != null) {
            canvas.translate(textRect.left, textRect.top + (textRect.height() - staticLayout.getHeight()) / 2f);
            staticLayout.draw(canvas);
        }
        canvas.restore();
    }
}
