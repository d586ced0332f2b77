// Stand-in for the Tencent map SDK's map controls settings: keeps what is set; the plain map draws no controls.
package com.tencent.tencentmap.mapsdk.maps;

public class UiSettings {
    private boolean scaleViewEnabled = true;
    private boolean compassEnabled = true;
    private boolean zoomControlsEnabled = true;
    private int logoPosition;
    private float logoScale = 1f;

    public void setLogoPosition(int position) {
        logoPosition = position;
    }

    public void setLogoScale(float scale) {
        logoScale = scale;
    }

    public void setLogoPositionWithMargin(int position, int top, int bottom, int left, int right) {
        logoPosition = position;
    }

    public void setScaleViewEnabled(boolean enabled) {
        scaleViewEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
