// Stand-in for the closed gaya framework (not served): builds, for an id, the factory registered under it.
package com.tencent.gaya.foundation.internal;

import android.content.Context;

import com.tencent.gaya.framework.interfaces.IBuilder;

public class BaseBuilder implements IBuilder<BaseFactory> {
    private final int id;

    public BaseBuilder(int id) {
        this.id = id;
    }

    @Override
    public BaseFactory build(Context context) {
        return innerBuild(context);
    }

    /** The factory registered under the id, or null when none is. */
    @SuppressWarnings("unchecked")
    protected <T extends BaseFactory> T innerBuild(Context context) {
        return (T) BaseFactory.find(id);
    }
}
