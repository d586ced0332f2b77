// Stand-in for the closed gaya framework (not served): a factory registers under its id when it is made, and
// a component type is looked up among the component refers of the factory with that id.
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.framework.Component;
import com.tencent.gaya.framework.ComponentRefer;
import com.tencent.gaya.framework.SDKDelegate;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseFactory {
    private static final Map<Integer, BaseFactory> FACTORIES = new ConcurrentHashMap<>();
    private final SDKDelegate delegateProxy = new SDKDelegate() {
    };

    public BaseFactory(int id) {
        FACTORIES.put(id, this);
    }

    public abstract List<ComponentRefer> loadComponentRefers();

    static BaseFactory find(int id) {
        return FACTORIES.get(id);
    }

    /** The class that implements type in the factory with that id, or null. */
    public static Class<?> findComponent(int factoryId, Class<? extends Component> type) {
        BaseFactory factory = FACTORIES.get(factoryId);
        if (factory != null) {
            for (ComponentRefer refer : factory.loadComponentRefers()) {
                if (refer.type == type) {
                    return refer.implementation;
                }
            }
        }
        return null;
    }

    protected SDKDelegate getDelegateProxy() {
        return delegateProxy;
    }
}
