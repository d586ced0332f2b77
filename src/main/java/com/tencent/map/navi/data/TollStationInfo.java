/*
 * Wraps a list of toll station items. The list is kept by reference in a final field, and toString
 * prints it through the list's own toString, which calls each item's toString.
 */
package com.tencent.map.navi.data;

import java.util.List;

public class TollStationInfo {

    private final List<TollStationItem> stationItems;

    public TollStationInfo(List<TollStationItem> stationItems) {
        this.stationItems = stationItems;
    }

    public List<TollStationItem> getStationItems() {
        return stationItems;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("TollStationInfo{");
        sb.append("stationItems=").append(stationItems);
        sb.append('}');
        return sb.toString();
    }
}
