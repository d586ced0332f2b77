// Stand-in for the closed tools library's photo picker (com.wpf.tools, a repackaged picture selector, not served):
// how the picker loads pictures.
package com.wpf.tools.widgets.photoselect.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    /** Pauses loading. */
    void pauseRequests(Context context);

    /** Loads a picture. */
    void loadImage(Context context, String url, ImageView imageView);

    /** Resumes loading. */
    void resumeRequests(Context context);

    /** Loads an album cover. */
    void loadAlbumCover(Context context, String url, ImageView imageView);

    /** Loads a picture at a size. */
    void loadImage(Context context, ImageView imageView, String url, int width, int height);

    /** Loads a grid thumbnail. */
    void loadGridImage(Context context, String url, ImageView imageView);
}
