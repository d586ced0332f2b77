// Stand-in for the closed privacy-consent SDK (com.hhjz.pdlib): only the listener the screens implement.
package com.hhjz.pdlib;

public class AppStartPrivacyBuilder {
    public interface AgreeListener {
        void agree();

        void disagree();
    }
}
