// Stand-in for the Tencent POI search SDK: the base of every answer.
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
}
