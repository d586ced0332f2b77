// Stand-in for the closed tools library's photo picker (com.wpf.tools, not served): what the picker hands back.
package com.wpf.tools.widgets.photoselect.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener<T> {
    /** The chosen files. */
    void onResult(ArrayList<T> result);

    void onCancel();
}
