// Stand-in for the sticker library fork (com.xiaopo.flying.sticker, not served): a sticker showing a drawable, e.g.
// a picked picture or a drawing saved as a PNG file.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.xiaopo.flying.sticker.data.BPStickerModel;

public class DrawableSticker extends Sticker {
    public Drawable p;
    /** Where the sticker goes when it is added at position 0. */
    public float j;
    public float k;
    /** The file the picture comes from. */
    public String l;
    /** The size it was saved at (0: the drawable's own size). */
    private int width;
    private int height;

    public DrawableSticker(Drawable drawable) {
        p = drawable;
    }

    /** A saved sticker shown again where it was, at the size it was saved at, whatever the drawable's size now. */
    public DrawableSticker(Drawable drawable, BPStickerModel model) {
        this(drawable);
        l = model.i;
        setA_5(model.values);
        width = model.width;
        height = model.height;
    }

    /** How it was placed when added. */
    public int l() {
        return n;
    }

    @Override
    public int m() {
        return width > 0 ? width : p.getIntrinsicWidth();
    }

    @Override
    public int i() {
        return height > 0 ? height : p.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(g);
        p.setBounds(0, 0, m(), i());
        p.draw(canvas);
        canvas.restore();
    }
}
