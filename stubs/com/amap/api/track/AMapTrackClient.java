/*
 * Stand-in for the AMap track SDK's com.amap.api.track.AMapTrackClient. Queries go to the app's
 * backend (AppConfig feed.feedEndPoint) instead of AMap's service: each request's fields are POSTed
 * as JSON on a background thread, and the listener is called on the main thread. A failed call
 * (no connection, HTTP status other than 2xx, bad JSON) gives a response whose isSuccess() is false.
 *   POST /track/queryTerminal {"sid","terminal"} -> {"tid":long,"exist":boolean}
 *   POST /track/historyTrack {"sid","tid","startTime","endTime","correction","recoup","gap",
 *        "order","page","pageSize","trname"} -> {"count":int,"points":[{"lat","lng","time"}]}
 */
package com.amap.api.track;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.track.query.entity.HistoryTrack;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.model.HistoryTrackRequest;
import com.amap.api.track.query.model.HistoryTrackResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.belvalin.android.library.basic.config.AppConfig;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class AMapTrackClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The context is ignored in this stub, unlike AMap's client, which uses it to reach its track
     * service.
     */
    public AMapTrackClient(Context context) {
    }

    public void queryTerminal(QueryTerminalRequest request, OnTrackListener listener) {
        call("/track/queryTerminal", request, listener);
    }

    public void queryHistoryTrack(HistoryTrackRequest request, OnTrackListener listener) {
        call("/track/historyTrack", request, listener);
    }

    private void call(String path, Object request, OnTrackListener listener) {
        String body = new Gson().toJson(request);
        boolean history = request instanceof HistoryTrackRequest;
        new Thread(() -> {
            String error = null;
            JSONObject json = null;
            HistoryTrack track = null;
            try {
                json = new JSONObject(post(path, body));
                if (history) {
                    JSONArray array = json.getJSONArray("points");
                    ArrayList<Point> points = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject p = array.getJSONObject(i);
                        points.add(new Point(p.getDouble("lat"), p.getDouble("lng"), p.optLong("time")));
                    }
                    track = new HistoryTrack(json.optInt("count", points.size()), points);
                }
            } catch (Exception e) {
                error = e.getMessage() != null ? e.getMessage() : e.toString();
            }
            if (history) {
                HistoryTrackResponse response = new HistoryTrackResponse(error, track);
                mainHandler.post(() -> listener.onHistoryTrackCallback(response));
            } else {
                QueryTerminalResponse response = new QueryTerminalResponse(error,
                        error == null ? json.optLong("tid") : 0, error == null && json.optBoolean("exist"));
                mainHandler.post(() -> listener.onQueryTerminalCallback(response));
            }
        }).start();
    }

    private static String post(String path, String body) throws IOException {
        URL url = new URL(AppConfig.getConfig().feed.feedEndPoint + path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
            int code = connection.getResponseCode();
            InputStream in = code / 100 == 2 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    text.write(buffer, 0, n);
                }
                in.close();
            }
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " " + text.toString("UTF-8"));
            }
            return text.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
