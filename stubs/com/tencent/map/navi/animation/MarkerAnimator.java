// Stand-in for the Tencent navigation SDK's marker animator (not served): holds the marker, the duration and the
// AnimatorSet of the movement, and starts that set.
package com.tencent.map.navi.animation;

import android.animation.AnimatorSet;

import com.tencent.tencentmap.mapsdk.maps.model.Marker;

public class MarkerAnimator {
    private final Marker marker;
    private final long duration;
    private final AnimatorSet animatorSet = new AnimatorSet();

    public MarkerAnimator(Marker marker, long duration) {
        this.marker = marker;
        this.duration = duration;
    }

    public AnimatorSet getAnimatorSet() {
        return animatorSet;
    }

    public Object getObject() {
        return marker;
    }

    public long getDuration() {
        return duration;
    }

    public void startAnimation() {
        animatorSet.start();
    }
}
