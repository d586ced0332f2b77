/*
 * Abstract factory keyed by an int id, whose subclasses supply the list of component references.
 * Builder.build delegates to the inherited innerBuild. The static helpers look up the class
 * registered for a component under a factory id and read its SDKCompRefer annotation. They then
 * reflectively instantiate the first listed builder or options class assignable to the requested
 * base type.
 */
package com.tencent.gaya.framework;

import android.content.Context;

import com.tencent.gaya.foundation.internal.BaseFactory;
import com.tencent.gaya.foundation.internal.BaseBuilder;
import com.tencent.gaya.framework.annotation.SDKCompRefer;
import com.tencent.gaya.framework.interfaces.IBuilder;
import com.tencent.gaya.framework.interfaces.IKVOptions;
import com.tencent.gaya.framework.tools.ReflectTool;

import java.util.List;

public abstract class SDKFactory extends BaseFactory {

    public SDKFactory(int id) {
        super(id);
    }

    @Override
    public abstract List<ComponentRefer> loadComponentRefers();

    public static Builder create(int id) {
        return new Builder(id);
    }

    public static class Builder extends BaseBuilder {
        public Builder(int id) {
            super(id);
        }

        @Override
        public SDKFactory build(Context context) {
            return innerBuild(context);
        }
    }

    /**
     * Returns null if no class is registered, the annotation is absent, or no listed builder class
     * is assignable to builderBaseClazz. When several match, the order in builderClasses decides
     * which is used.
     */
    public static <B extends IBuilder<?>> B newBuilder(int factoryId, Class<? extends Component> cls, Class<B> builderBaseClazz) {
        Class<?> clazz = BaseFactory.findComponent(factoryId, cls);
        if (clazz != null) {
            SDKCompRefer refer = clazz.getAnnotation(SDKCompRefer.class);
            if (refer != null) {
                Class<?>[] builderClasses = refer.builderClasses();
                for (Class<?> builderClass : builderClasses) {
                    if (builderBaseClazz.isAssignableFrom(builderClass)) {
                        return (B) ReflectTool.newInstance(builderClass);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Mirrors newBuilder but searches optionsClasses, returning null under the same three
     * conditions.
     */
    public static <O extends IKVOptions> O newKVOptions(int factoryId, Class<? extends Component> cls, Class<O> optionsBaseClazz) {
        Class<?> clazz = BaseFactory.findComponent(factoryId, cls);
        if (clazz != null) {
            SDKCompRefer refer = clazz.getAnnotation(SDKCompRefer.class);
            if (refer != null) {
                Class<?>[] optionsClasses = refer.optionsClasses();
                for (Class<?> optionsClass : optionsClasses) {
                    if (optionsBaseClazz.isAssignableFrom(optionsClass)) {
                        return (O) ReflectTool.newInstance(optionsClass);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Exposes the delegate held by the base factory through getDelegateProxy.
     */
    public final SDKDelegate getDelegate() {
        return getDelegateProxy();
    }
}
