// Stand-in for the Tencent navigation SDK's serializer (not served): traffic requests and answers as JSON (Gson).
package com.tencent.map.navi.search.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.map.ama.data.route.TrafficBatchRsp;
import com.tencent.map.navi.search.bean.ReqExtraParam;
import com.tencent.map.traffic.TrafficReqParam;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class RouteSerializerApi {
    private final Gson gson = new Gson();

    public byte[] trafficReqSerializer(TrafficReqParam param, ReqExtraParam extra) {
        Map<String, Object> request = new HashMap<>();
        request.put("param", param);
        request.put("extra", extra);
        return gson.toJson(request).getBytes(StandardCharsets.UTF_8);
    }

    /** The answer, or null when the bytes are not one. */
    public TrafficBatchRsp trafficRspDeserializer(byte[] data) {
        try {
            return gson.fromJson(new String(data, StandardCharsets.UTF_8), TrafficBatchRsp.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
