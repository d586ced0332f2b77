// Stand-in for the sticker library fork (com.xiaopo.flying.sticker, not served): a sticker showing text over a
// drawable, the text laid out in the text area r.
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
    public Context p;
    public Drawable o;
    public Rect r;
    public TextPaint s = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    public StaticLayout u;
    public Layout.Alignment v = Layout.Alignment.ALIGN_CENTER;
    /** Text, largest and smallest text size in px, line spacing multiplier. */
    public String w;
    public float x;
    public float y;
    public float z = 1f;
    public Typeface A;
    /** Font file, colour. */
    public String B;
    public String C = "#000000";

    public TextSticker(Context context, Drawable drawable) {
        p = context;
        o = drawable;
        r = new Rect(0, 0, m(), i());
        x = p(24f);
        y = p(6f);
        s.setTextSize(x);
    }

    /** Text size in sp. */
    public float q() {
        return s.getTextSize() / p.getResources().getDisplayMetrics().scaledDensity;
    }

    /** sp to px. */
    public float p(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, p.getResources().getDisplayMetrics());
    }

    /** Height of the text laid out in width px at size px. */
    public int r(CharSequence text, int width, float size) {
        TextPaint paint = new TextPaint(s);
        paint.setTextSize(size);
        return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, z, 0f, true).getHeight();
    }

    @Override
    public int m() {
        return o.getIntrinsicWidth();
    }

    @Override
    public int i() {
        return o.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(g);
        o.setBounds(0, 0, m(), i());
        o.draw(canvas);
        if (u != null) {
            canvas.translate(r.left, r.top + (r.height() - u.getHeight()) / 2f);
            u.draw(canvas);
        }
        canvas.restore();
    }
}
