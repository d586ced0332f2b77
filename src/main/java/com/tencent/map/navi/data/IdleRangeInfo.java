/*
 * Pairs a distance with an idle section type. Both static type values are non-final, and
 * IDLE_SECTION_HIGH is 0 unless it is assigned.
 */
package com.tencent.map.navi.data;

public class IdleRangeInfo {


    public static int IDLE_SECTION_LOW = 1;

    public static int IDLE_SECTION_HIGH;

    public int distance;


    public int idleSectionType;


    @Override
    public String toString() {
        return "IdleRangeInfo{" +
                "distance=" + distance +
                ", idleSectionType=" + idleSectionType +
                '}';
    }
}
