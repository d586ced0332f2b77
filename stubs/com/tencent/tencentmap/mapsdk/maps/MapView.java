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
    private String state = "created";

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

    /** The last lifecycle call: created, started, resumed, paused, stopped or destroyed. */
    public String getState() {
        return state;
    }

    void refresh() {
        summary.setText(map.describe());
    }

    public void onStart() {
        state = "started";
    }

    public void onResume() {
        state = "resumed";
    }

    public void onPause() {
        state = "paused";
    }

    public void onStop() {
        state = "stopped";
    }

    public void onRestart() {
        state = "started";
    }

    public void onDestroy() {
        state = "destroyed";
    }
}
