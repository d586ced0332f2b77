// Stand-in for the Tencent navigation SDK's walk navigation view (not served): see BaseNaviView.
package com.tencent.map.navi.walk;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.map.navi.BaseNaviView;

public class WalkNaviView extends BaseNaviView {
    public WalkNaviView(Context context) {
        this(context, null);
    }

    public WalkNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
