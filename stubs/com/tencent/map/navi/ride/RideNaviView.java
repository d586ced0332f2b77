// Stand-in for the Tencent navigation SDK's ride navigation view (not served): see BaseNaviView.
package com.tencent.map.navi.ride;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.map.navi.BaseNaviView;

public class RideNaviView extends BaseNaviView {
    public RideNaviView(Context context) {
        this(context, null);
    }

    public RideNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
