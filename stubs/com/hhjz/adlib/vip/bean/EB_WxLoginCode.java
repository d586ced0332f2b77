// Stand-in for the closed ad SDK (com.hhjz.adlib): the event its WeChat entry screen posts with the sign-in code.
package com.hhjz.adlib.vip.bean;

public class EB_WxLoginCode {
    public String code;
}
