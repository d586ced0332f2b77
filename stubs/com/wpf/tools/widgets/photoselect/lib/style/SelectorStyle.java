// Stand-in for the closed tools library's photo picker (com.wpf.tools, not served): the picker's look; only its
// window animation is read.
package com.wpf.tools.widgets.photoselect.lib.style;

public class SelectorStyle {
    private final WindowAnimationStyle windowAnimationStyle = new WindowAnimationStyle();

    public WindowAnimationStyle getWindowAnimationStyle() {
        return windowAnimationStyle;
    }

    public static class WindowAnimationStyle {
        /** The picker's enter animation (0: none). */
        public int activityEnterAnimation;
    }
}
