// Stand-in for the Tencent navigation SDK (not served): the figures of one route search, filled by the search.
package com.tencent.map.navi.beacon.model;

/**
 * Plain holder for one route search's figures: public fields any code can set, and getters that
 * return each field as stored.
 */
public class RouteSearchStats {
    public int success;
    public int errorCode;
    public int timeOut;
    public int statusCode;
    public int distance;
    public int naviScene;
    public int passedTime;
    public int passedDistance;
    public long timeCost;
    public long netCost;
    public long parserCost;
    public String ext;
    public String sessionId;
    public String sessionIdV2;

    public int getSuccess() {
        return success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getDistance() {
        return distance;
    }

    public int getNaviScene() {
        return naviScene;
    }

    public int getPassedTime() {
        return passedTime;
    }

    public int getPassedDistance() {
        return passedDistance;
    }

    public long getTimeCost() {
        return timeCost;
    }

    public long getNetCost() {
        return netCost;
    }

    public long getParserCost() {
        return parserCost;
    }

    public String getExt() {
        return ext;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionIdV2() {
        return sessionIdV2;
    }
}
