// Stand-in for the Tencent POI search SDK (a server that can't be had here): searches the small place list
// shipped beside it (places.json) for places whose name, category or address holds the keyword, within the
// boundary, nearest first when the boundary has a centre, at most pageSize; the answer comes on the main thread.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class TencentSearch {
    /** The server's answer to a request without a key or keyword. */
    public static final int ERROR_BAD_REQUEST = 310;
    private static List<Place> places;
    private final String key;

    public TencentSearch(Context context, String key) {
        this.key = key;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void search(SearchParam param, HttpResponseListener listener) {
        // Unlike the real SDK, which sends the query to Tencent's web service, this stub answers
        // from the places.json bundled beside the class, matching the keyword as a plain
        // substring.
        new Handler(Looper.getMainLooper()).post(() -> {
            // Any non-blank key passes here, while the real service checks the key on its server.
            if (key == null || key.trim().isEmpty() || param.keyword == null || param.keyword.trim().isEmpty()) {
                listener.onFailure(ERROR_BAD_REQUEST, "请求参数信息有误", null);
                return;
            }
            SearchResultObject result = new SearchResultObject();
            result.data = find(param);
            listener.onSuccess(0, result);
        });
    }

    static List<SearchResultObject.SearchResultData> find(SearchParam param) {
        List<SearchResultObject.SearchResultData> found = match(param, true);
        if (found.isEmpty() && param.boundary.autoExtend) {
            found = match(param, false);
        }
        if (param.boundary.center != null) {
            found.sort(Comparator.comparingDouble(data -> data.distance));
        }
        return found.size() > param.pageSize ? new ArrayList<>(found.subList(0, param.pageSize)) : found;
    }

    private static List<SearchResultObject.SearchResultData> match(SearchParam param, boolean inBoundary) {
        String keyword = param.keyword.trim();
        SearchParam.Boundary boundary = param.boundary;
        List<SearchResultObject.SearchResultData> found = new ArrayList<>();
        for (Place place : places()) {
            if (!place.title.contains(keyword) && !place.category.contains(keyword) && !place.address.contains(keyword)) {
                continue;
            }
            LatLng point = new LatLng(place.lat, place.lng);
            double distance = boundary.center == null ? 0 : distance(boundary.center, point);
            if (inBoundary && boundary instanceof SearchParam.Nearby
                    && distance > ((SearchParam.Nearby) boundary).radius) {
                continue;
            }
            if (inBoundary && boundary instanceof SearchParam.Region
                    && !sameCity(((SearchParam.Region) boundary).city, place.city)) {
                continue;
            }
            SearchResultObject.SearchResultData data = new SearchResultObject.SearchResultData();
            data.title = place.title;
            data.address = place.address;
            data.category = place.category;
            data.latLng = point;
            data.distance = distance;
            found.add(data);
        }
        return found;
    }

    private static boolean sameCity(String a, String b) {
        String x = a == null ? "" : a.replace("市", "").trim();
        String y = b == null ? "" : b.replace("市", "").trim();
        return !x.isEmpty() && x.equals(y);
    }

    /** Great-circle distance in metres. */
    static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    private static synchronized List<Place> places() {
        if (places == null) {
            try (Reader reader = new InputStreamReader(TencentSearch.class.getResourceAsStream("places.json"),
                    StandardCharsets.UTF_8)) {
                places = new Gson().fromJson(reader, new TypeToken<List<Place>>() { }.getType());
            } catch (Exception e) {
                throw new IllegalStateException("places.json is missing beside TencentSearch", e);
            }
        }
        return places;
    }

    private static final class Place {
        String title;
        String category;
        String address;
        String city;
        double lat;
        double lng;
    }
}
