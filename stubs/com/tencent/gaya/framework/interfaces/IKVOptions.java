// Stand-in for the closed gaya framework (not served): key-value options of a component.
package com.tencent.gaya.framework.interfaces;

public interface IKVOptions {
}
