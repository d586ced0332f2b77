// Stand-in for the closed tools library's photo picker (com.wpf.tools, a repackaged picture selector, not served; two
// switches keep their short names): the options of the next pick and where its result goes.
package com.wpf.tools.widgets.photoselect.lib.config;

import com.wpf.tools.widgets.photoselect.lib.engine.ImageEngine;
import com.wpf.tools.widgets.photoselect.lib.interfaces.OnResultCallbackListener;
import com.wpf.tools.widgets.photoselect.lib.style.SelectorStyle;

public final class PictureSelectionConfig {
    private static PictureSelectionConfig instance;

    /** The picture engine, the result listener, the look. */
    public static ImageEngine imageEngine;
    public static OnResultCallbackListener onResultCallbackListener;
    public static SelectorStyle selectorStyle = new SelectorStyle();

    /** Media kind (1 pictures, 3 audio), selection mode, camera shown, most files, and two more switches. */
    public int chooseMode;
    public int selectionMode;
    public boolean isDisplayCamera;
    public int maxSelectNum;
    public boolean A0;
    public boolean C0;

    public static PictureSelectionConfig getInstance() {
        if (instance == null) {
            instance = new PictureSelectionConfig();
            instance.reset();
        }
        return instance;
    }

    /** Back to the defaults. */
    public void reset() {
        chooseMode = 1;
        selectionMode = 2;
        isDisplayCamera = true;
        maxSelectNum = 9;
        A0 = false;
        C0 = true;
    }
}
