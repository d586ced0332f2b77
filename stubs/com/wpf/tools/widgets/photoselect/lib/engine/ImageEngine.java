// Stand-in for the closed tools library's photo picker (com.wpf.tools, a repackaged picture selector, not served; the
// project calls its members by their short names): how the picker loads pictures.
package com.wpf.tools.widgets.photoselect.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    /** Pauses loading. */
    void a(Context context);

    /** Loads a picture. */
    void b(Context context, String url, ImageView imageView);

    /** Resumes loading. */
    void c(Context context);

    /** Loads an album cover. */
    void d(Context context, String url, ImageView imageView);

    /** Loads a picture at a size. */
    void e(Context context, ImageView imageView, String url, int width, int height);

    /** Loads a grid thumbnail. */
    void f(Context context, String url, ImageView imageView);
}
