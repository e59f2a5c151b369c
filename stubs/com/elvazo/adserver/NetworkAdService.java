/*
 * Stand-in for the ad delivery of the outside ad networks (CSJ, Fission, PTG, QingYun, Sigmob,
 * BLK, TUIA). Their SDK stand-ins ask the ad server stand-in (setting "ltsdk.server") for the
 * creative of a placement and take its price from there; a placement it has none for is a no-fill.
 * A shown ad is a plain view: a tap on it is a click, its close button ends it, raising skip
 * (splash) or reward (reward video) before close.
 */
package com.elvazo.adserver;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class NetworkAdService {
    public static final int NO_FILL = 204;
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** A filled placement. */
    public static final class Creative {
        public final String placement;
        public final int price;
        public final String title;
        public final String desc;

        Creative(String placement, JsonObject bid) {
            this.placement = placement;
            this.price = bid.has("price") ? bid.get("price").getAsInt() : 0;
            this.title = bid.has("title") ? bid.get("title").getAsString() : "";
            this.desc = bid.has("desc") ? bid.get("desc").getAsString() : "";
        }
    }

    public interface LoadCallback {
        void onLoad(Creative creative);

        void onFail(int code, String message);
    }

    public interface Events {
        void onShow();

        void onClick();

        default void onSkip() {
        }

        default void onReward() {
        }

        void onClose();
    }

    /** Asks the ad server for the placement's creative; the answer comes on the main thread. */
    public static void load(String placement, String adType, LoadCallback callback) {
        EXECUTOR.execute(() -> {
            try {
                JsonObject request = new JsonObject();
                request.addProperty("id", placement);
                request.addProperty("tagId", placement);
                request.addProperty("upSiteId", placement);
                request.addProperty("adType", adType);
                HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("ltsdk.server", "") + "/sdk/ad").openConnection();
                c.setDoOutput(true);
                c.setRequestMethod("POST");
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream os = c.getOutputStream()) {
                    os.write(request.toString().getBytes(StandardCharsets.UTF_8));
                }
                String body;
                try (InputStream is = c.getInputStream()) {
                    body = new String(is.readAllBytes(), StandardCharsets.UTF_8);
                }
                JsonObject response = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("adResponse");
                JsonArray bids = response.getAsJsonArray("seatbid");
                if (bids.size() == 0) {
                    MAIN.post(() -> callback.onFail(NO_FILL, response.get("msg").getAsString()));
                } else {
                    Creative creative = new Creative(placement, bids.get(0).getAsJsonObject());
                    MAIN.post(() -> callback.onLoad(creative));
                }
            } catch (Exception e) {
                MAIN.post(() -> callback.onFail(-1, String.valueOf(e.getMessage())));
            }
        });
    }

    /** Shows the creative full screen over the activity. */
    public static View show(Activity activity, Creative creative, boolean skip, boolean reward, Events events) {
        return show((ViewGroup) activity.findViewById(android.R.id.content), creative, skip, reward, events);
    }

    /** Adds the creative's view to the container: child 0 its text, child 1 its close button. */
    public static View show(ViewGroup container, Creative creative, boolean skip, boolean reward, Events events) {
        LinearLayout view = new LinearLayout(container.getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(container.getContext());
        text.setText(creative.title + "\n" + creative.desc);
        Button close = new Button(container.getContext());
        close.setText(skip ? "跳过" : "关闭");
        view.addView(text);
        view.addView(close);
        view.setOnClickListener(v -> events.onClick());
        close.setOnClickListener(v -> {
            container.removeView(view);
            if (skip) events.onSkip();
            if (reward) events.onReward();
            events.onClose();
        });
        container.addView(view);
        events.onShow();
        return view;
    }
}
