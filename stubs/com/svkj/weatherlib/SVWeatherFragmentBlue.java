// Stand-in for the closed weather SDK's page (com.svkj.weatherlib; its weather server can't be had): a plain page
// that says it is a stand-in; nothing is fetched.
package com.svkj.weatherlib;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class SVWeatherFragmentBlue extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setGravity(Gravity.CENTER);
        text.setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
        text.setTextColor(Color.WHITE);
        text.setText("天气（替身）：天气服务不可用，未获取天气");
        return text;
    }
}
