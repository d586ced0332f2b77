// Stand-in for the closed tools library's photo picker (com.wpf.tools, not served): it shows no gallery; it hands back
// the file given by its intent's "path" extra, else by the setting (system property) picker.file, and cancels when
// there is none.
package com.wpf.tools.widgets.photoselect.lib.basic;

import android.app.Activity;
import android.os.Bundle;

import com.wpf.tools.widgets.photoselect.lib.config.PictureSelectionConfig;
import com.wpf.tools.widgets.photoselect.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;

public class PictureSelectorSupporterActivity extends Activity {
    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("path");
        if (path == null) {
            path = System.getProperty("picker.file");
        }
        if (PictureSelectionConfig.onResultCallbackListener != null) {
            if (path != null && new File(path).isFile()) {
                ArrayList<LocalMedia> result = new ArrayList<>();
                result.add(new LocalMedia(path));
                PictureSelectionConfig.onResultCallbackListener.onResult(result);
            } else {
                PictureSelectionConfig.onResultCallbackListener.onCancel();
            }
        }
        finish();
    }
}
