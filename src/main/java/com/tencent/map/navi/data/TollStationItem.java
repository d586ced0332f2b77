/*
 * An immutable record of one toll segment, holding an entrance station name, an exit station name
 * and an int fee. All three are fixed once in the constructor, which does no checks, so a null
 * name is kept and later printed as null. There are no setters; a changed fee or name needs a new
 * instance.
 */
package com.tencent.map.navi.data;

public class TollStationItem {
    private final String entranceStationName;
    private final String exitStationName;
    private final int fee;

    public TollStationItem(String entranceStationName, String exitStationName, int fee) {
        this.entranceStationName = entranceStationName;
        this.exitStationName = exitStationName;
        this.fee = fee;
    }

    public String getEntranceStationName() {
        return entranceStationName;
    }

    public String getExitStationName() {
        return exitStationName;
    }

    public int getFee() {
        return fee;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("TollStationItem{");
        sb.append("entranceStationName='").append(entranceStationName).append('\'');
        sb.append(", exitStationName='").append(exitStationName).append('\'');
        sb.append("").append(fee);
        sb.append('}');
        return sb.toString();
    }
}
