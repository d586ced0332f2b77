// Stand-in for the Tencent POI search SDK: the places found, nearest first when the search has a centre.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class SearchResultObject extends BaseObject {
    public List<SearchResultData> data;

    public static class SearchResultData {
        public String title;
        public String address;
        public String category;
        public LatLng latLng;
        /** Metres from the search's centre (0 without one). */
        public double distance;
    }
}
