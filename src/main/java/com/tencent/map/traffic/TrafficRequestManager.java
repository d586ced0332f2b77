/*
 * Polls a traffic service for route traffic updates on a background handler thread and hands the
 * decoded results to a listener. start(0) creates the handler thread if needed and schedules
 * message 0, which reschedules itself every 60 seconds while running and calls requestTraffic;
 * start(1) posts one immediate refresh as message 1. requestTraffic asks the listener for
 * parameters, records the route IDs in order, serializes them with device and network fields,
 * posts synchronously, decodes the batch response, labels refresh items with the recorded IDs and
 * reports the outcome as beacon events. Location samples are buffered under mLock, at most 60, and
 * exposed as GpsLocation copies. stop() quits the looper, clears the static handler and detaches
 * the listener.
 */
package com.tencent.map.traffic;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.map.ama.data.route.Route;
import com.tencent.map.ama.data.route.RouteTrafficSegmentTime;
import com.tencent.map.ama.data.route.TrafficBatchRsp;
import com.tencent.map.ama.data.route.TrafficRefreshItem;
import com.tencent.map.util.PrefUtil;
import com.tencent.map.util.ApiKeyUtil;
import com.tencent.map.util.StringUtil;
import com.tencent.map.location.LocationSample;
import com.tencent.map.navi.TencentNavi;
import com.tencent.map.navi.beacon.BeaconHelper;
import com.tencent.map.navi.data.GpsLocation;
import com.tencent.map.navi.search.bean.ReqExtraParam;
import com.tencent.map.navi.search.core.RouteSerializerApi;
import com.tencent.map.navi.support.logutil.TLog;
import com.tencent.map.search.JceRequestManager;
import com.tencent.map.search.car.RouteSearchResult;
import com.tencent.map.search.SearchConfig;
import com.tencent.map.net.NetCallback;
import com.tencent.map.net.NetManager;
import com.tencent.tencentmap.net.NetResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TrafficRequestManager {
    private TrafficListener listener;
    private Context mContext;
    private JceRequestManager mJceRequestManager;
    /**
     * Guarded by mLock, capped at 60 entries by addLocation, and cleared by start(0) and stop().
     */
    private ArrayList<LocationSample> locations = new ArrayList<LocationSample>();
    /**
     * Static, so one handler thread is shared by every instance; start() creates it lazily and
     * stop() quits it and sets this to null.
     */
    private static Handler handler;
    /**
     * Set true only by start(0) and false by stop(); it gates rescheduling, location buffering and
     * every listener callback.
     */
    private boolean running;
    private final byte[] mLock = new byte[0];
    /**
     * This and trafficStatus are 1 after a decoded error-free response and 0 after no response;
     * they are sent as the status of the beacon events.
     */
    private int etaStatus = 1;
    private int trafficStatus = 1;
    /**
     * Starts at 200 and is overwritten by each non-null response in sendRequest, so failure events
     * reuse the last code received.
     */
    private int statusCode = 200;
    private int subCode = 0;
    private int errorCode = 0;
    /**
     * Orders segments by ascending segmentIndex: indexes 2 and 5 give -1, 5 and 2 give 1, equal
     * indexes give 0.
     */
    private Comparator<RouteTrafficSegmentTime> segmentComparator = new Comparator<RouteTrafficSegmentTime>() {
        @Override
        public int compare(RouteTrafficSegmentTime lhs, RouteTrafficSegmentTime rhs) {
            if (lhs.segmentIndex < rhs.segmentIndex) {
                return -1;
            } else {
                if (lhs.segmentIndex > rhs.segmentIndex) {
                    return 1;
                } else {
                    return 0;
                }
            }
        }
    };

    // Message 0: periodic traffic request, message 1: immediate refresh.
    public class TrafficHandler extends Handler {

        public TrafficHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Reads the static handler rather than this one; once stop() has set it to null, any
            // message still delivered is dropped.
            Handler handler = getHandler();
            if (handler == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    // Removing pending ticks first keeps a single periodic message queued even if
                    // start(0) and a tick overlap.
                    handler.removeMessages(0);
                    if (isRunning(TrafficRequestManager.this)) {
                        // The next tick is queued before the blocking fetch, but because this
                        // thread handles messages one at a time it cannot run until the fetch
                        // returns.
                        handler.sendEmptyMessageDelayed(0, 60000L);
                        fetchTraffic(TrafficRequestManager.this, 0);
                    }
                    break;
                case 1:
                    // Repeated refresh requests that arrive before this one runs collapse into a
                    // single fetch.
                    handler.removeMessages(1);
                    if (isRunning(TrafficRequestManager.this)) {
                        fetchTraffic(TrafficRequestManager.this, 1);
                    }
                    break;
            }
        }
    }

    public TrafficRequestManager(Context context, TrafficListener listener) {
        mContext = context;
        this.listener = listener;
        mJceRequestManager = new JceRequestManager(mContext.getApplicationContext());
    }

    public static void fetchTraffic(TrafficRequestManager manager, int requestType) {
        manager.requestTraffic(requestType);
    }

    /**
     * Runs on the handler thread and blocks it for the whole network round trip.
     */
    private void requestTraffic(int requestType) {
        String url = getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        TrafficReqParam trafficParam = null;
        if (listener != null) {
            trafficParam = listener.requestParam(requestType);
        }

        if (trafficParam == null) {
            return;
        }
        // A null route list also clears mRouteIDs, so no IDs from an earlier request survive.
        if (trafficParam.trafficRouteReqs == null) {
            TLog.e("[navisdk_traffic]", 1, ">mRouteIDs: nul!");
            mRouteIDs = null;
            return;
        }
        // IDs are stored in request order, since refresh item i of the response is later labelled
        // with the ID at index i.
        if (mRouteIDs != null) {
            mRouteIDs.clear();
        } else {
            mRouteIDs = new ArrayList<String>();
        }
        for (TrafficRouteReq req : trafficParam.trafficRouteReqs) {
            mRouteIDs.add(req.routeID);
        }
        // Only periodic requests advance the counter: after start(0) they carry 0, 1, 2 and so on,
        // while refreshes keep whatever dataNumber the listener set.
        if (requestType == 0) {
            trafficParam.dataNumber = sequence++;
        }

        ReqExtraParam extraParam = buildExtraParam(trafficParam.routeReqParam.getUserID());

        byte[] data = new RouteSerializerApi().trafficReqSerializer(trafficParam, extraParam);
        if (data == null) {
            return;
        }
        long startReqTime = System.currentTimeMillis();
        byte[] ret = null;
        try {
            ret = sendRequest(url, null, data);
        } catch (Exception e) {
            TLog.e("[navisdk_traffic]", 1, "request traffics", e);
        }
        long endReqTime = System.currentTimeMillis();

        // With no response the listener still receives a null result, both statuses drop to 0, and
        // both events carry the elapsed time, e.g. start 1000 ms and end 1350 ms give 350.
        if (ret == null) {
            TLog.e("[navisdk_traffic]", 1, "can not get traffic response!");
            notifyEmptyResult(requestType);
            trafficStatus = 0;
            etaStatus = 0;

            BeaconHelper.sentCommonNetEvent(BeaconHelper.BEA_TRAFFIC, trafficStatus, errorCode, subCode, statusCode, (endReqTime - startReqTime), "");
            BeaconHelper.sentCommonNetEvent(BeaconHelper.BEA_ETA, etaStatus, errorCode, subCode, statusCode, (endReqTime - startReqTime), "");

            return;
        }

        TrafficBatchRsp trafficBatchRsp = new RouteSerializerApi().trafficRspDeserializer(ret);
        // A decode failure or a non-zero error code returns with no listener call and no beacon
        // event, leaving both statuses as they were.
        if (trafficBatchRsp == null) {
            TLog.e("[navisdk_traffic]", 1, "rsp trafficBatchRsp nul!");
            return;
        }

        if (trafficBatchRsp.errCode != 0) {
            TLog.e("[navisdk_traffic]", 1, "traffic rsp:" + trafficBatchRsp.errCode);
            return;
        }
        RouteSearchResult result = trafficBatchRsp.searchResult;
        if (result != null && result.routes != null) {
            // Each returned route gets the origin and destination taken from the request
            // parameters.
            for (Route route : result.routes) {
                route.from = trafficParam.routeReqParam.getFrom();
                route.to = trafficParam.routeReqParam.getTo();
            }
        }

        ArrayList<TrafficRefreshItem> items = trafficBatchRsp.trafficRefreshItems;
        // Labels apply by position only when the counts match: 3 IDs and 3 items label all three,
        // 3 IDs and 2 items label none.
        if (items != null && !items.isEmpty() && items.size() == mRouteIDs.size()) {
            for (int i = 0, size = items.size(); i < size; i++) {
                items.get(i).routeID = mRouteIDs.get(i);
            }
        }

        // Checked again after the network call because stop() may have run meanwhile; stop() also
        // sets listener to null.
        if (running) {
            if (listener != null) {
                listener.onTrafficResult(trafficBatchRsp, requestType);
            }
        }

        // An answered request is a success again after one that went unanswered.
        trafficStatus = 1;
        etaStatus = 1;
        BeaconHelper.sentCommonNetEvent(BeaconHelper.BEA_TRAFFIC, trafficStatus, errorCode, subCode, statusCode, (endReqTime - startReqTime), "");
        BeaconHelper.sentCommonNetEvent(BeaconHelper.BEA_ETA, etaStatus, errorCode, subCode, statusCode, (endReqTime - startReqTime), "");
    }

    private void notifyEmptyResult(int requestType) {
        if (running) {
            if (listener != null) {
                listener.onTrafficResult(null, requestType);
            }
        }
    }

    private String currentTimeString() {
        // A new formatter per call, because SimpleDateFormat instances are not safe to share
        // across threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date curDate = new Date(System.currentTimeMillis());
        return sdf.format(curDate);
    }

    private int sequence;

    private ArrayList<String> mRouteIDs;

    public static Handler getHandler() {
        return handler;
    }

    private String getUrl() {
        return SearchConfig.CAR_TRAFFIC_SEARCH_URL;
    }

    /**
     * Returns "wifi" for a Wi-Fi connection, otherwise the lowercased extra info of the active
     * network, and "" when there is no active network, no extra info, or any exception.
     */
    public String getNetworkType() {
        try {
            ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info == null) {
                return "";
            }
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return "wifi";
            }
            String type = info.getExtraInfo();
            if (StringUtil.isEmpty(type)) {
                return "";
            }
            return type.toLowerCase();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Runs on the caller's thread and repeats the parameter and route-ID steps of requestTraffic,
     * but leaves the sequence untouched and hands the response to the NetCallback rather than to
     * the listener.
     */
    public void requestTrafficAsync() {
        if (listener == null) {
            return;
        }
        TrafficReqParam param = listener.requestParam(0);
        // No parameters send nothing, as in the synchronous request.
        if (param == null) {
            return;
        }
        if (param.trafficRouteReqs == null) {
            mRouteIDs = null;
            return;
        } else {
            if (mRouteIDs != null) {
                mRouteIDs.clear();
            } else {
                mRouteIDs = new ArrayList<String>();
            }
            for (TrafficRouteReq req : param.trafficRouteReqs) {
                mRouteIDs.add(req.routeID);
            }
        }
        ReqExtraParam extraParam = buildExtraParam(param.routeReqParam.getUserID());
        byte[] data = new RouteSerializerApi().trafficReqSerializer(param, extraParam);
        if (data == null) {
            return;
        }
        String url = getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }

        try {
            NetManager.newRequest(url, data, new NetCallback()).build().executeAsync();
        } catch (Exception e) {
            TLog.e("[navisdk_traffic]", 1, "request traffics", e);
        }
    }

    /**
     * Ignores null samples and any sample taken while not running; at 60 entries the oldest is
     * dropped, so the 61st sample evicts index 0, and the value stored is what copy() returns.
     */
    public void addLocation(LocationSample location) {
        synchronized (mLock) {
            if (location != null && running) {
                if (locations.size() >= 60) {
                    locations.remove(0);
                }
                locations.add(location.copy());
            }
        }
    }

    /**
     * The handler thread is created only when none exists, so a start after stop() builds a fresh
     * one.
     */
    public void start(int requestType) {
        if (handler == null) {
            HandlerThread handlerThread = new HandlerThread("traffic");
            handlerThread.start();
            handler = new TrafficHandler(handlerThread.getLooper());
        }
        // requestType 0 starts periodic polling, 1 asks for an immediate refresh, and any other
        // value is ignored.
        switch (requestType) {
            case 0:
                synchronized (mLock) {
                    // A second start(0) while running does nothing, so the sequence and buffered
                    // samples are kept.
                    if (running) {
                        return;
                    }

                    sequence = 0;
                    locations.clear();

                    handler.removeMessages(0);
                    // The first periodic fetch happens 60 seconds after start, not at once;
                    // start(1) gives an immediate one.
                    handler.sendEmptyMessageDelayed(0, 60000L);

                    running = true;
                }
                break;
            case 1:
                synchronized (mLock) {
                    // Does not require running; the handler itself drops the message when not
                    // running.
                    handler.removeMessages(1);
                    handler.sendEmptyMessage(1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Since the handler is static, stopping any instance ends polling for all instances.
     */
    public void stop() {
        synchronized (mLock) {
            if (handler != null) {
                handler.removeMessages(0);
                handler.removeMessages(1);
                handler.removeCallbacksAndMessages(null);
                // Quitting discards queued messages; a fetch already in progress finishes, but its
                // callback is suppressed because running is false and the listener is null.
                handler.getLooper().quit();
                handler = null;
            }
            listener = null;
            running = false;
            sequence = 0;
            locations.clear();
        }
    }

    public static boolean isRunning(TrafficRequestManager manager) {
        return manager.running;
    }

    /**
     * Copies the buffer under the lock, then converts outside it so addLocation waits only for the
     * copy; the result is an empty list, never null, when nothing is buffered.
     */
    public List<GpsLocation> getGpsLocations() {
        ArrayList<LocationSample> tmpSample = null;
        // Copied under the lock that addLocation writes under.
        synchronized (mLock) {
            try {
                if (locations != null) {
                    if (locations.size() != 0) {
                        tmpSample = new ArrayList<LocationSample>(locations);
                    }
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                // the list may change while it is copied; treat as no samples
            }
        }
        ArrayList<GpsLocation> gpslocations = new ArrayList<GpsLocation>();
        if (tmpSample == null) {
            return gpslocations;
        }

        // Null samples are skipped; each remaining field maps one to one, with the phone direction
        // narrowed to float.
        for (LocationSample loc : tmpSample) {
            if (loc == null) {
                continue;
            }
            long time = loc.getTimestamp();
            GpsLocation gpsLocation = new GpsLocation();
            gpsLocation.setLongitude(loc.getLongitude());
            gpsLocation.setLatitude(loc.getLatitude());
            gpsLocation.setTime(time);
            gpsLocation.setVelocity(loc.getSpeed());
            gpsLocation.setDirection(loc.getBearing());
            gpsLocation.setAccuracy(loc.getAccuracy());
            gpsLocation.setPhoneDirection((float) loc.getPhoneDirection());
            gpsLocation.setMotion(loc.getMotion());
            gpsLocation.setMainConfidence(loc.getMainConfidence());
            gpslocations.add(gpsLocation);
        }
        return gpslocations;
    }

    /**
     * ts is in whole seconds, date is a local-time string, and develop_id falls back to "" when
     * the preference is absent.
     */
    private ReqExtraParam buildExtraParam(String userID) {
        ReqExtraParam reqExtraParam = new ReqExtraParam();
        reqExtraParam.device_id = TencentNavi.getDeviceId(mContext);
        reqExtraParam.develop_key = ApiKeyUtil.getApiKey(mContext);
        reqExtraParam.sdk_ver = "5.4.6.0";
        reqExtraParam.soft_ver = "5.4.6.0";

        reqExtraParam.machine_model = "";
        reqExtraParam.sys_ver = "Android" + Build.VERSION.RELEASE;
        reqExtraParam.networkType = getNetworkType();
        reqExtraParam.ts = System.currentTimeMillis() / 1000;
        reqExtraParam.user_id = userID;
        reqExtraParam.develop_id = (String) PrefUtil.get(mContext, "UserId", "");
        reqExtraParam.date = currentTimeString();
        return reqExtraParam;
    }

    /**
     * A non-empty cmd is appended as a path segment; requestTraffic passes null, so the URL is
     * used as given.
     */
    private byte[] sendRequest(String urlServer, String cmd, byte[] req) {
        if (TextUtils.isEmpty(getUrl())) {
            return null;
        }
        String url = urlServer;
        if (!TextUtils.isEmpty(cmd)) {
            url = urlServer + "/" + cmd;
        }
        try {
            NetResponse response = (NetResponse) NetManager.newRequest(url, req, new NetCallback())
                    .setUserAgent("Android_NaviSDK").setRequestType(2).build().execute();
            if (response != null) {
                statusCode = response.statusCode;
                return response.data;
            }
        } catch (Exception e) {
            // Any exception yields null, which requestTraffic treats the same as no response.
            return null;
        }
        return null;
    }
}
