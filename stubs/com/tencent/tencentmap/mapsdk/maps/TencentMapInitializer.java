// Stand-in for the Tencent map SDK (a renderer that can't run here): the privacy flag set before maps are made.
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapInitializer {
    private static boolean agreePrivacy;

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

}
