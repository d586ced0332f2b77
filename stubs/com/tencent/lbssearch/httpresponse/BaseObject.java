// Stand-in for the Tencent POI search SDK: the base of every answer (status 0 = OK).
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
    public int status;
    public String message;
}
