// Stand-in for the Tencent navigation SDK (not served): the routes of a search.
package com.tencent.map.search.car;

import com.tencent.map.ama.data.route.Route;

import java.util.ArrayList;

public class RouteSearchResult {
    public ArrayList<Route> routes;
}
