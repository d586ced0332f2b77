// Stand-in for the sticker library fork (com.xiaopo.flying.sticker, not served): a sticker showing a drawable, e.g.
// a picked picture or a drawing saved as a PNG file.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.xiaopo.flying.sticker.data.BPStickerModel;

public class DrawableSticker extends Sticker {
    public Drawable drawable;
    /** Where the sticker goes when it is added at position 0. */
    public float offsetX;
    public float offsetY;
    /** The file the picture comes from. */
    public String imagePath;
    /** The size it was saved at (0: the drawable's own size). */
    private int width;
    private int height;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
    }

    /** A saved sticker shown again where it was, at the size it was saved at, whatever the drawable's size now. */
    public DrawableSticker(Drawable drawable, BPStickerModel model) {
        this(drawable);
        imagePath = model.i;
        setMatrixValues(model.values);
        width = model.width;
        height = model.height;
    }

    /** How it was placed when added. */
    public int getPosition() {
        return position;
    }

    @Override
    public int getWidth() {
        return width > 0 ? width : drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return height > 0 ? height : drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.restore();
    }
}
