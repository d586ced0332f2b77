// Stand-in for the closed tools library's photo picker (com.wpf.tools, a repackaged picture selector, not served; the
// project sets its options by their short names): the options of the next pick and where its result goes.
package com.wpf.tools.widgets.photoselect.lib.config;

import com.wpf.tools.widgets.photoselect.lib.engine.ImageEngine;
import com.wpf.tools.widgets.photoselect.lib.interfaces.OnResultCallbackListener;
import com.wpf.tools.widgets.photoselect.lib.style.SelectorStyle;

public final class PictureSelectionConfig {
    private static PictureSelectionConfig instance;

    /** The picture engine, the result listener, the look. */
    public static ImageEngine T0;
    public static OnResultCallbackListener W0;
    public static SelectorStyle V0 = new SelectorStyle();

    /** Media kind (1 pictures, 3 audio), selection mode, camera shown, most files, and two more switches. */
    public int d;
    public int s;
    public boolean J;
    public int q;
    public boolean A0;
    public boolean C0;

    public static PictureSelectionConfig a() {
        if (instance == null) {
            instance = new PictureSelectionConfig();
            instance.b();
        }
        return instance;
    }

    /** Back to the defaults. */
    public void b() {
        d = 1;
        s = 2;
        J = true;
        q = 9;
        A0 = false;
        C0 = true;
    }
}
