// Stand-in for the Tencent navigation SDK (not served): car route options.
package com.tencent.map.navi.car;

public class CarRouteSearchOptions {
    boolean avoidHighway;

    public static CarRouteSearchOptions create() {
        return new CarRouteSearchOptions();
    }

    public CarRouteSearchOptions avoidHighway(boolean avoid) {
        avoidHighway = avoid;
        return this;
    }
}
