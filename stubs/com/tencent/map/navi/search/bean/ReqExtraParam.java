// Stand-in for the Tencent navigation SDK (not served): the device and app fields sent with a request.
package com.tencent.map.navi.search.bean;

public class ReqExtraParam {
    public String device_id;
    public String develop_key;
    public String sdk_ver;
    public String soft_ver;
    public String machine_model;
    public String sys_ver;
    public String networkType;
    public String user_id;
    public String develop_id;
    public String date;
    public long ts;
}
