// Stand-in for the closed gaya framework (not served): a factory's entry joining a component type to the class
// that implements it.
package com.tencent.gaya.framework;

public class ComponentRefer {
    public final Class<? extends Component> type;
    public final Class<?> implementation;

    public ComponentRefer(Class<? extends Component> type, Class<?> implementation) {
        this.type = type;
        this.implementation = implementation;
    }
}
