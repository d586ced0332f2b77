// Stand-in for the Tencent navigation SDK (not served): the answer to a traffic request.
package com.tencent.map.ama.data.route;

import com.tencent.map.search.car.RouteSearchResult;

import java.util.ArrayList;

public class TrafficBatchRsp {
    public int errCode;
    public RouteSearchResult searchResult;
    public ArrayList<TrafficRefreshItem> trafficRefreshItems;
}
