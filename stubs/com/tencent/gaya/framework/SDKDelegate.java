// Stand-in for the closed gaya framework (not served): the delegate a factory hands out.
package com.tencent.gaya.framework;

public interface SDKDelegate {
}
