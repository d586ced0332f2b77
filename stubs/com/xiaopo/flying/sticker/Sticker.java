// Stand-in for the sticker library fork (com.xiaopo.flying.sticker, not served; the project calls the fork's members
// by their short names): one sticker on a StickerView, placed by its matrix g.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

public abstract class Sticker {
    /** Maps the sticker's own bounds (0, 0, m(), i()) into the view. */
    public final Matrix g = new Matrix();
    /** Flipped horizontally / vertically. */
    public boolean m;
    public boolean h;
    /** How it was placed when added (StickerView.addSticker). */
    public int n;

    /** Width. */
    public abstract int m();

    /** Height. */
    public abstract int i();

    public abstract void draw(Canvas canvas);

    /** Sets the matrix. */
    public Sticker k(Matrix matrix) {
        g.set(matrix);
        return this;
    }

    /** Sets the horizontal flip flag. */
    public Sticker o(boolean flipped) {
        m = flipped;
        return this;
    }

    /** The current angle in degrees. */
    public float g() {
        float[] v = getA_5();
        return (float) Math.toDegrees(-Math.atan2(v[Matrix.MSKEW_X], v[Matrix.MSCALE_X]));
    }

    /** The matrix values (a copy). */
    public float[] getA_5() {
        float[] v = new float[9];
        g.getValues(v);
        return v;
    }

    public void setA_5(float[] values) {
        if (values != null && values.length == 9) {
            g.setValues(values);
        }
    }

    /** The four corners in the view: left-top, right-top, left-bottom, right-bottom (x, y pairs). */
    public float[] corners() {
        float[] p = {0, 0, m(), 0, 0, i(), m(), i()};
        g.mapPoints(p);
        return p;
    }

    public PointF center() {
        float[] p = {m() / 2f, i() / 2f};
        g.mapPoints(p);
        return new PointF(p[0], p[1]);
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!g.invert(inverse)) {
            return false;
        }
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= m() && p[1] <= i();
    }
}
