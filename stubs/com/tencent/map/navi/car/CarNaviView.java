// Stand-in for the Tencent navigation SDK's car navigation view (not served): see BaseNaviView.
package com.tencent.map.navi.car;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.map.navi.BaseNaviView;

public class CarNaviView extends BaseNaviView {
    public CarNaviView(Context context) {
        this(context, null);
    }

    public CarNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
