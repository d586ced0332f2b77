// Stand-in for the Tencent navigation SDK's guidance info panel (not served): a line of guidance text and an exit
// button (android:id/closeButton) that tells the listener.
package com.tencent.map.navi.ui.car;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CarNaviInfoPanel extends LinearLayout {
    public interface OnNaviInfoListener {
        void onBackClick();
    }

    /** Display options; the plain panel has none to set. */
    public static class NaviInfoPanelConfig {
    }

    private final TextView info;
    private OnNaviInfoListener listener;
    private NaviInfoPanelConfig config;

    public CarNaviInfoPanel(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0x21, 0x96, 0xF3));
        info = new TextView(context);
        info.setTextColor(Color.WHITE);
        info.setText("等待路线");
        addView(info, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TextView back = new TextView(context);
        back.setId(android.R.id.closeButton);
        back.setText("退出");
        back.setTextColor(Color.WHITE);
        back.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBackClick();
            }
        });
        addView(back);
    }

    public void setOnNaviInfoListener(OnNaviInfoListener listener) {
        this.listener = listener;
    }

    public void setNaviInfoPanelConfig(NaviInfoPanelConfig config) {
        this.config = config;
    }

    public void setInfo(CharSequence text) {
        info.setText(text);
    }
}
