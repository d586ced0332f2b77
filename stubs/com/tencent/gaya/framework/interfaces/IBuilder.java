// Stand-in for the closed gaya framework (not served): a builder of T.
package com.tencent.gaya.framework.interfaces;

import android.content.Context;

public interface IBuilder<T> {
    T build(Context context);
}
