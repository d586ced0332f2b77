// Stand-in for the closed gaya framework (not served): a component type that a factory provides.
package com.tencent.gaya.framework;

public interface Component {
}
