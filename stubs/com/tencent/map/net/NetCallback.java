// Stand-in for the Tencent SDK's network callback (not served): the network here is plain, so nothing calls back.
package com.tencent.map.net;

public class NetCallback {
}
