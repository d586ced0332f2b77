// Stand-in for the closed tools library's photo picker (com.wpf.tools, not served): one chosen file.
package com.wpf.tools.widgets.photoselect.lib.entity;

public class LocalMedia {
    private final String availablePath;

    public LocalMedia(String availablePath) {
        this.availablePath = availablePath;
    }

    public String getAvailablePath() {
        return availablePath;
    }
}
