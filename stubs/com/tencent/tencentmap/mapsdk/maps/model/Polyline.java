// Stand-in for the Tencent map SDK: a line on the map; the plain map counts it and draws nothing.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class Polyline {
}
