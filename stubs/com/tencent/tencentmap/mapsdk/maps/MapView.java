// Stand-in for the Tencent map SDK's map view (a renderer that can't run here): a plain panel that keeps its
// TencentMap (camera, markers, polylines, traffic flag) and writes a one-line summary of it; nothing is drawn.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MapView extends FrameLayout {
    private final TencentMap map = new TencentMap(this);
    private final TextView summary;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE3, 0xEC, 0xE0));
        summary = new TextView(context);
        summary.setTextColor(Color.DKGRAY);
        addView(summary, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        refresh();
    }

    public TencentMap getMap() {
        return map;
    }

    void refresh() {
        summary.setText(map.describe());
    }

    /** Lifecycle calls: nothing to start, pause or free in the plain map. */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onRestart() {
    }

    public void onDestroy() {
    }
}
