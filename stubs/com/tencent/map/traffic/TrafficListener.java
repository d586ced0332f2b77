// Stand-in for the Tencent navigation SDK (not served): gives the parameters of each traffic request and takes
// its result (null when no answer came).
package com.tencent.map.traffic;

import com.tencent.map.ama.data.route.TrafficBatchRsp;

public interface TrafficListener {
    TrafficReqParam requestParam(int requestType);

    void onTrafficResult(TrafficBatchRsp result, int requestType);
}
