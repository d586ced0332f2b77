// Stand-in for the XPopup library's bottom list (not served): a dialog with a title and one row per entry; the
// rows carry the ids android:id/button1, button2, button3... A chosen row closes the list and tells the listener.
package com.lxj.xpopup.impl;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView {
    private static final int[] ROW_IDS = {android.R.id.button1, android.R.id.button2, android.R.id.button3};
    private final Context context;
    private CharSequence title;
    private String[] data = new String[0];
    private int checkedPosition = -1;
    private OnSelectListener listener;
    private Dialog dialog;

    /** The two layout ids pick custom layouts; 0 means the default look, the only one here. */
    public BottomListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        this.context = context;
    }

    public BottomListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        return this;
    }

    public BottomListPopupView setCheckedPosition(int position) {
        checkedPosition = position;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public BottomListPopupView show() {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        list.addView(row(title, Color.GRAY));
        for (int i = 0; i < data.length; i++) {
            TextView row = row(data[i], i == checkedPosition ? Color.rgb(0x1E, 0x88, 0xE5) : Color.BLACK);
            if (i < ROW_IDS.length) {
                row.setId(ROW_IDS[i]);
            }
            int position = i;
            row.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onSelect(position, data[position]);
                }
            });
            list.addView(row);
        }
        dialog = new Dialog(context);
        dialog.setContentView(list);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.show();
        return this;
    }

    private TextView row(CharSequence text, int color) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextColor(color);
        row.setGravity(Gravity.CENTER);
        row.setPadding(0, 32, 0, 32);
        return row;
    }
}
