/*
 * Moves a Marker along a polyline at constant speed by chaining one linear ValueAnimator per
 * segment. Each segment gets a share of the total duration proportional to its projected Mercator
 * length. The segment animators are handed to the inherited getAnimatorSet to play in sequence.
 * When rotation is enabled, a second sequential set turns the marker at each corner, using start
 * delays so that each turn is centred on the moment the marker reaches that corner. The started
 * flag keeps the rotation set from being started twice, and it is cleared when that set ends or is
 * cancelled.
 */
package com.tencent.map.navi.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.tencent.map.navi.geo.model.PlanePoint;
import com.tencent.map.navi.projection.MercatorProjection;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * RouteMarkerAnimator 是一个线性动画，以LatLng数组作为路径输入，动画播放过程中Marker沿路径移动，可选地随路径旋转。
 */
public class RouteMarkerAnimator extends MarkerAnimator {
    private LatLng[] points;
    /**
     * segmentLengths[i] is the projected distance from points[i] to points[i + 1]. totalLength is
     * their sum and the denominator of every duration share.
     */
    private double[] segmentLengths;
    private MercatorProjection projection;
    private double totalLength;
    private boolean rotateEnabled;
    /**
     * Holds only the rotation animators, and stays null unless rotation was enabled and built.
     */
    private AnimatorSet animatorSet;
    private volatile boolean started = false; // 是否已经开始了
    private PositionListener positionListener;

    /** PositionListener 接口用于侦听Route动画播放时Marker位置的改变 */
    public interface PositionListener {

        /**
         * <p>
         * 当Marker位置改变时回调
         * </p>
         *
         * @param position
         *            Maker的当前经纬度坐标
         */
        void onPositionChanged(LatLng position);
    }


    /**
     * 初始化RouteMarkerAnimator,不设置收听器
     *
     * @param mark 将要播放动画的Marker
     * @param duration 动画将要播放的时长
     * @param points LatLng数组
     * @param rotateEnabled 是否打开旋转
     */
    public RouteMarkerAnimator(Marker mark, long duration, LatLng[] points, boolean rotateEnabled) {
        super(mark, duration);

        // With null points the constructor stops right after super, leaving points, projection and
        // the rotation set unset.
        if (points == null) {
            return;
        }
        this.points = points;
        segmentLengths = new double[points.length - 1];
        projection = new MercatorProjection();

        for (int i = 0; i < points.length - 1; i++) {
            // For example, segments of 300 and 100 give totalLength 400, so with a duration of
            // 2000 ms the segments get 1500 ms and 500 ms.
            segmentLengths[i] = projection.distanceBetween(points[i], points[i + 1]);
            totalLength += segmentLengths[i];
        }

        List<Animator> pieceAnimators = new ArrayList<Animator>();
        for (int i = 0; i < points.length - 1; i++) {
            pieceAnimators.add(createSegmentAnimator(i));
        }
        getAnimatorSet().playSequentially(pieceAnimators);
        this.rotateEnabled = rotateEnabled;
        // Rotation is built after the lengths are summed, because turn timing reads segmentLengths
        // and totalLength.
        if (rotateEnabled) {
            buildRotationAnimations();
        }

    }

    /**
     * 初始化RouteMarkerAnimator,并设置收听器
     *
     * @param listener 收听Marker位置的改变
     */
    public RouteMarkerAnimator(Marker mark, long duration, LatLng[] points, boolean rotateEnabled, PositionListener listener) {
        this(mark, duration, points, rotateEnabled);
        positionListener = listener;
    }


    /**
     * 计算两个向量之间的有符号夹角（角度制）
     */
    private double computeAngle(double x1, double y1, double x2, double y2) {
        // Takes the unsigned angle from acos of the normalised dot product, clamped to [-1, 1]
        // against rounding. It negates the angle when the 2D cross product is positive. A
        // zero-length vector makes the cosine NaN and returns 0. Example: from (0,1) to (1,0) the
        // cosine is 0, giving 90 degrees, and the cross product 0*0 - 1*1 = -1 is not positive, so
        // the result is +90.
        double firstLength = Math.sqrt(x1 * x1 + y1 * y1);
        double cosine = (x1 * x2 + y1 * y2) / (Math.sqrt(x2 * x2 + y2 * y2) * firstLength);
        if (Double.isNaN(cosine)) {
            return 0.0;
        }
        if (cosine < -1) {
            cosine = -1;
        }
        if (cosine > 1) {
            cosine = 1;
        }
        double degrees = Math.acos(cosine) * 180.0 / Math.PI;

        float rotation = (float) (degrees);
        if ((x1 * y2 - y1 * x2) > 0) {
            rotation = -rotation;
        }
        return rotation;
    }

    private void buildRotationAnimations() {
        animatorSet = new AnimatorSet();

        // Clearing started on end or cancel lets a later startAnimation run the rotation set
        // again.
        animatorSet.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                started = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                started = false;
            }
        });


        // startPoint, centerPoint and endPoint form a window sliding along the route, and
        // centerPoint is the corner being turned at. On the first pass start and center are both
        // 0, so that pass only sets the initial heading.
        int startPoint = 0;
        int centerPoint = 0;
        int endPoint = 1;
        float startRotation = 0;
        long startTime = 0;
        long lastDuration = 0;
        List<Animator> rotationAnimators = new ArrayList<Animator>();
        while (endPoint < points.length) {
            // 跳过与上一个转折点重合的点
            if (points[centerPoint].equals(points[endPoint])) {
                // Only endPoint advances here, so repeated points after the corner are passed over
                // without moving the window.
                endPoint++;
                continue;
            }

            PlanePoint start, center, end;
            start = projection.project(points[startPoint]);
            center = projection.project(points[centerPoint]);
            end = projection.project(points[endPoint]);
            // The y differences are taken as earlier minus later, which reverses the projected
            // y-axis before the angle is measured.
            float turnAngle = (float) computeAngle(center.x - start.x, start.y - center.y, end.x - center.x, center.y - end.y);
            long durationBetween;
            // The first animator aligns the marker with the heading of the first segment, measured
            // from the up vector (0,1), minus its current rotation. It runs with zero duration and
            // zero delay. A null marker abandons building, leaving the rotation set without
            // children.
            if (rotationAnimators.size() == 0) {
                if (getObject() != null) {
                    startRotation = ((Marker) getObject()).getRotation();
                } else {
                    return;
                }
                turnAngle = (float) computeAngle(0, 1, end.x - center.x, center.y - end.y) - startRotation;
                durationBetween = 0;
            } else {
                // The turn lasts as long as the marker would take to travel an arc of radius 6
                // through the turn angle at the route's average speed. Example: 90 degrees gives
                // about 9.42 units, so 2000 ms over a totalLength of 400 gives (long)(2000 * 9.42
                // / 400) = 47 ms.
                double angleArcLen = Math.abs(turnAngle) * Math.PI * 6.0 / 180;
                durationBetween = (long) (getDuration() * angleArcLen / totalLength);// 合理的转弯时长
                // The turns play one after another, so the delay is the time from the last corner to
                // this one, less the last turn's second half and this turn's first half.
                startTime = getDurationBetween(startPoint, centerPoint) - (lastDuration / 2) - (durationBetween / 2);
            }
            // Rotations accumulate rather than wrap: two 90-degree turns reach the starting
            // rotation plus 180, and values beyond ±180 go to setRotation as they are.
            float endRotation = startRotation + turnAngle;
            rotationAnimators.add(createRotationAnimator(startRotation, endRotation, durationBetween,
                    startTime));

            // The next turn starts from this turn's end rotation, so consecutive animators join
            // without a jump.
            startPoint = centerPoint;
            centerPoint = endPoint;
            endPoint++;
            startRotation = endRotation;
            lastDuration = durationBetween;
        }
        animatorSet.playSequentially(rotationAnimators);

    }

    /**
     * 创建每个子动画的封装方式（每段路径的线性动画）。创建一个float类型的动画。
     *
     * @param i 子动画的index，必须为数组LatLng[] points序号(非最后一个点)
     * @return 子动画
     */
    public ValueAnimator createSegmentAnimator(final int i) {
        final PlanePoint from = projection.project(points[i]);
        final PlanePoint to = projection.project(points[i + 1]);

        ValueAnimator segmentAnimator = new ValueAnimator();
        // The duration share matches the segment's share of totalLength, which keeps the speed
        // constant across segments.
        segmentAnimator.setDuration((long) (getDuration() * segmentLengths[i] / totalLength));

        segmentAnimator.setInterpolator(new LinearInterpolator());

        segmentAnimator.setFloatValues((float) segmentLengths[i]);

        segmentAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {

                // 如果起始点和终点相同，直接return
                if (from.equals(to)) {
                    return;
                }

                double value = Double.parseDouble(String.valueOf(animation.getAnimatedValue()));

                // Interpolates linearly in projected space: with a segment length of 100 and an
                // animated value of 25, the marker sits a quarter of the way from `from` to `to`.
                double x = (to.x - from.x) * value / segmentLengths[i] + from.x;
                double y = (to.y - from.y) * value / segmentLengths[i] + from.y;
                if (getObject() == null) {
                    return;
                }
                // 只有当Marker存在的时候才会设置。
                ((Marker) getObject()).setPosition(
                        projection.unproject(new PlanePoint(x, y)));

                if (positionListener != null) { // 如果设置了收听者则回调
                    positionListener.onPositionChanged(projection
                            .unproject(new PlanePoint(x, y)));
                }
            }
        });

        return segmentAnimator;
    }

    @Override
    public void startAnimation() {
        super.startAnimation();
        synchronized (this) {
            if (rotateEnabled && animatorSet != null && !started) {
                started = true;
                animatorSet.start();
            }
        }

    }

    /**
     * Converts the route length between two point indexes into elapsed time, at the same
     * proportional rate used for segment durations. Equal indexes give 0.
     */
    private long getDurationBetween(int from, int to) {
        double lenBetween = 0;
        for (int i = from; i < to; i++) {
            lenBetween += segmentLengths[i];
        }

        return (long) (getDuration() * lenBetween / totalLength);
    }

    /**
     * Runs linearly from `from` to `to` after startDelay. Inside the sequential set, that delay
     * counts from the end of the previous turn.
     */
    private ValueAnimator createRotationAnimator(float from, float to, long duration, long startDelay) {
        ValueAnimator retAnimator = ValueAnimator.ofFloat(from, to);

        retAnimator.setDuration(duration);
        retAnimator.setStartDelay(startDelay);
        retAnimator.setInterpolator(new LinearInterpolator());

        retAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                double value = Double.parseDouble(String.valueOf(animation.getAnimatedValue()));
                if (getObject() == null) {
                    return;
                }
                ((Marker) getObject()).setRotation((float) value);
            }
        });
        return retAnimator;
    }
}
