// Stand-in for the Tencent navigation SDK's request manager (not served): made with the app context; nothing
// here sends through it.
package com.tencent.map.search;

import android.content.Context;

public class JceRequestManager {
    public JceRequestManager(Context context) {
    }
}
