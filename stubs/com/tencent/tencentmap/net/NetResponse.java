// Stand-in for the Tencent map SDK (its AAR is not used here): an answer to a request.
package com.tencent.tencentmap.net;

public class NetResponse {
    public int statusCode;
    public byte[] data;
}
