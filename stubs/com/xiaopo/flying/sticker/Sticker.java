// Stand-in for the sticker library fork (com.xiaopo.flying.sticker, not served): one sticker on a StickerView, placed
// by its matrix.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

public abstract class Sticker {
    /** Maps the sticker's own bounds (0, 0, getWidth(), getHeight()) into the view. */
    public final Matrix matrix = new Matrix();
    /** Flipped horizontally / vertically. */
    public boolean flippedHorizontally;
    public boolean flippedVertically;
    /** How it was placed when added (StickerView.addSticker). */
    public int position;

    /** Width. */
    public abstract int getWidth();

    /** Height. */
    public abstract int getHeight();

    public abstract void draw(Canvas canvas);

    /** Sets the matrix. */
    public Sticker setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
        return this;
    }

    /** Sets the horizontal flip flag. */
    public Sticker setFlippedHorizontally(boolean flipped) {
        flippedHorizontally = flipped;
        return this;
    }

    /** The current angle in degrees. */
    public float getCurrentAngle() {
        float[] v = getMatrixValues();
        return (float) Math.toDegrees(-Math.atan2(v[Matrix.MSKEW_X], v[Matrix.MSCALE_X]));
    }

    /** The matrix values (a copy). */
    public float[] getMatrixValues() {
        float[] v = new float[9];
        matrix.getValues(v);
        return v;
    }

    public void setMatrixValues(float[] values) {
        if (values != null && values.length == 9) {
            matrix.setValues(values);
        }
    }

    /** The four corners in the view: left-top, right-top, left-bottom, right-bottom (x, y pairs). */
    public float[] corners() {
        float[] p = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(p);
        return p;
    }

    public PointF center() {
        float[] p = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(p);
        return new PointF(p[0], p[1]);
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= getWidth() && p[1] <= getHeight();
    }
}
