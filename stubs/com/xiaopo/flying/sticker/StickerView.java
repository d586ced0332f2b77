// Stand-in for the sticker library fork (com.xiaopo.flying.sticker, not served): holds and draws stickers; a touch
// selects the top sticker under the finger and moves it, the handle at its right-bottom corner (or two fingers) zooms
// and rotates it, the one at its left-top corner removes it.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {
    /** Sticker events (blank: a touch on no sticker, zoom: zoomed or rotated); h and i are not sent by this
     *  stand-in. */
    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);
        void onStickerDeleted(Sticker sticker);
        void onBlankTouched();
        void onStickerTouchedDown(Sticker sticker);
        void onStickerClicked(Sticker sticker);
        void onStickerDragFinished(Sticker sticker);
        void onStickerZoomFinished(Sticker sticker);
        void onStickerFlipped(Sticker sticker);
        void h(Sticker sticker);
        void i(Sticker sticker);
    }

    private static final int NONE = 0, DRAG = 1, ZOOM_ROTATE = 2, TWO_FINGERS = 3;

    public OnStickerOperationListener onStickerOperationListener;
    /** Bottom first. */
    public final List<Sticker> stickers = new ArrayList<>();
    public Sticker handlingSticker;
    public PointF midPoint = new PointF();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;
    private final Matrix downMatrix = new Matrix();
    private final Matrix moveMatrix = new Matrix();
    private int mode = NONE;
    private float downX, downY, oldDistance, oldRotation;
    private boolean moved;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        handleRadius = 12 * context.getResources().getDisplayMetrics().density;
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    /** Adds a sticker on top and selects it: at position 0 it goes to its offsets (DrawableSticker offsetX, offsetY),
     *  at any other it keeps its matrix. */
    public StickerView addSticker(Sticker sticker, int position) {
        // Unlike the public sticker library, which places a new sticker by its position flags and
        // scales it to fit the view, this stub never scales and only moves a DrawableSticker at
        // position 0.
        sticker.position = position;
        if (position == 0 && sticker instanceof DrawableSticker) {
            sticker.matrix.postTranslate(((DrawableSticker) sticker).offsetX, ((DrawableSticker) sticker).offsetY);
        }
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
        return this;
    }

    public boolean removeSticker(Sticker sticker) {
        if (!stickers.remove(sticker)) {
            return false;
        }
        if (handlingSticker == sticker) {
            handlingSticker = null;
        }
        invalidate();
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerDeleted(sticker);
        }
        return true;
    }

    /** Releases the selected sticker. */
    public void releaseHandlingSticker() {
        handlingSticker = null;
        invalidate();
    }

    /** Brings the selected sticker to the top. */
    public void bringStickerToTop() {
        if (handlingSticker != null && stickers.remove(handlingSticker)) {
            stickers.add(handlingSticker);
            invalidate();
        }
    }

    /** Flips the selected sticker about its centre: 1 horizontally, 2 vertically. */
    public void flipCurrentSticker(int direction) {
        Sticker sticker = handlingSticker;
        if (sticker == null) {
            return;
        }
        if ((direction & 1) != 0) {
            sticker.matrix.preScale(-1, 1, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
            sticker.flippedHorizontally = !sticker.flippedHorizontally;
        }
        if ((direction & 2) != 0) {
            sticker.matrix.preScale(1, -1, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
            sticker.flippedVertically = !sticker.flippedVertically;
        }
        invalidate();
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerFlipped(sticker);
        }
    }

    /** The centre of the selected sticker in the view. */
    public PointF calculateMidPoint() {
        return handlingSticker == null ? new PointF() : handlingSticker.center();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker != null) {
            float[] c = handlingSticker.corners();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GRAY);
            canvas.drawLines(new float[]{c[0], c[1], c[2], c[3], c[2], c[3], c[6], c[7],
                    c[6], c[7], c[4], c[5], c[4], c[5], c[0], c[1]}, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFE53935);
            // The public sticker library draws its handles as icon bitmaps; this stub draws plain
            // circles, red at the left-top corner to delete and blue at the right-bottom corner to
            // zoom and rotate.
            canvas.drawCircle(c[0], c[1], handleRadius, paint);
            paint.setColor(0xFF1E88E5);
            canvas.drawCircle(c[6], c[7], handleRadius, paint);
        }
    }

    private boolean near(float x, float y, float px, float py) {
        return Math.hypot(x - px, y - py) <= handleRadius * 1.5f;
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float rotation(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                mode = NONE;
                moved = false;
                downX = x;
                downY = y;
                if (handlingSticker != null) {
                    float[] c = handlingSticker.corners();
                    if (near(x, y, c[0], c[1])) {
                        removeSticker(handlingSticker);
                        return true;
                    }
                    if (near(x, y, c[6], c[7])) {
                        mode = ZOOM_ROTATE;
                        midPoint = calculateMidPoint();
                        oldDistance = distance(midPoint.x, midPoint.y, x, y);
                        oldRotation = rotation(midPoint.x, midPoint.y, x, y);
                        downMatrix.set(handlingSticker.matrix);
                        return true;
                    }
                }
                handlingSticker = null;
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    if (stickers.get(i).contains(x, y)) {
                        handlingSticker = stickers.get(i);
                        break;
                    }
                }
                invalidate();
                if (handlingSticker == null) {
                    if (onStickerOperationListener != null) {
                        onStickerOperationListener.onBlankTouched();
                    }
                    return false;
                }
                mode = DRAG;
                downMatrix.set(handlingSticker.matrix);
                if (onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerTouchedDown(handlingSticker);
                }
                return true;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
                if (handlingSticker != null && event.getPointerCount() >= 2) {
                    mode = TWO_FINGERS;
                    midPoint = new PointF((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    downMatrix.set(handlingSticker.matrix);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (handlingSticker == null || mode == NONE) {
                    return true;
                }
                moved |= distance(downX, downY, x, y) > 0;
                moveMatrix.set(downMatrix);
                if (mode == DRAG) {
                    moveMatrix.postTranslate(x - downX, y - downY);
                } else {
                    float newDistance, newRotation;
                    if (mode == TWO_FINGERS && event.getPointerCount() >= 2) {
                        newDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                        newRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    } else {
                        newDistance = distance(midPoint.x, midPoint.y, x, y);
                        newRotation = rotation(midPoint.x, midPoint.y, x, y);
                    }
                    if (oldDistance > 0) {
                        moveMatrix.postScale(newDistance / oldDistance, newDistance / oldDistance, midPoint.x, midPoint.y);
                    }
                    moveMatrix.postRotate(newRotation - oldRotation, midPoint.x, midPoint.y);
                }
                handlingSticker.matrix.set(moveMatrix);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (handlingSticker != null && onStickerOperationListener != null) {
                    if (mode == DRAG) {
                        if (moved) {
                            onStickerOperationListener.onStickerDragFinished(handlingSticker);
                        } else {
                            onStickerOperationListener.onStickerClicked(handlingSticker);
                        }
                    } else if (mode != NONE) {
                        onStickerOperationListener.onStickerZoomFinished(handlingSticker);
                    }
                }
                mode = NONE;
                return true;
            default:
                return true;
        }
    }
}
