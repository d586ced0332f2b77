// Stand-in for the Tencent navigation SDK (not served): the traffic level of the route points fromIndex..toIndex.
package com.tencent.map.navi.data;

public class TrafficItem {
    private int traffic;
    private int fromIndex;
    private int toIndex;

    public int getTraffic() {
        return traffic;
    }

    public void setTraffic(int traffic) {
        this.traffic = traffic;
    }

    public int getFromIndex() {
        return fromIndex;
    }

    public void setFromIndex(int fromIndex) {
        this.fromIndex = fromIndex;
    }

    public int getToIndex() {
        return toIndex;
    }

    public void setToIndex(int toIndex) {
        this.toIndex = toIndex;
    }
}
