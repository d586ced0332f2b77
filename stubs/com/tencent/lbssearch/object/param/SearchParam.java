// Stand-in for the Tencent POI search SDK: a keyword and where to look (around a point, or in a city).
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class SearchParam {
    public final String keyword;
    public final Boundary boundary;
    public int pageSize = 10;

    public SearchParam(String keyword, Boundary boundary) {
        this.keyword = keyword;
        this.boundary = boundary;
    }

    public SearchParam pageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /** Where to search; autoExtend lets a search that finds nothing there look everywhere. */
    public abstract static class Boundary {
        public LatLng center;
        public boolean autoExtend;
    }

    /** Within radius metres of a point. */
    public static class Nearby extends Boundary {
        public final int radius;

        public Nearby(LatLng point, int radius) {
            this.center = point;
            this.radius = radius;
        }

        public Nearby autoExtend(boolean autoExtend) {
            this.autoExtend = autoExtend;
            return this;
        }
    }

    /** In a city, distances measured from center when one is given. */
    public static class Region extends Boundary {
        public final String city;

        public Region(String city) {
            this.city = city;
        }

        public Region autoExtend(boolean autoExtend) {
            this.autoExtend = autoExtend;
            return this;
        }

        public Region center(LatLng center) {
            this.center = center;
            return this;
        }
    }
}
