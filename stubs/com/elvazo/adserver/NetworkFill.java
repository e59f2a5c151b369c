/*
 * Stand-in for the ad networks' own ad servers, shared by the network SDK stand-ins: a placement's
 * fill and price (in cents) come from the ad server stand-in's data file (its "creatives", keyed by
 * placement id); a placement with no creative there has no fill. Also draws the plain creative view
 * the stand-ins show (title, and a close word) and posts their callbacks to the main thread.
 */
package com.elvazo.adserver;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class NetworkFill {
    public static final int NO_FILL = 204;

    /** The placement's creative in the data file, or null when it has none. */
    public static JsonObject creative(String placement) {
        try {
            JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(AdServer.DATA)), StandardCharsets.UTF_8)).getAsJsonObject();
            return placement == null ? null : data.getAsJsonObject("creatives").getAsJsonObject(placement);
        } catch (Exception e) {
            return null;
        }
    }

    public static String title(JsonObject creative) {
        return creative.has("title") ? creative.get("title").getAsString() : "";
    }

    /** Runs r on the main thread after the current work, as a network answer would come. */
    public static void later(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** The creative's view: a click on it is a click on the ad, a click on the close word closes it. */
    public static View view(Context context, JsonObject creative, Runnable onClick, Runnable onClose) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.rgb(255, 236, 179));
        TextView title = new TextView(context);
        title.setText(title(creative));
        title.setTextColor(Color.BLACK);
        root.addView(title);
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setTextColor(Color.DKGRAY);
        root.addView(close);
        root.setOnClickListener(v -> onClick.run());
        close.setOnClickListener(v -> {
            if (root.getParent() instanceof android.view.ViewGroup) ((android.view.ViewGroup) root.getParent()).removeView(root);
            onClose.run();
        });
        return root;
    }
}
