/*
 * Stand-in for the ad delivery of the outside ad networks, used by all the network SDK stand-ins:
 * they take a placement's creative and price from NetworkFill (no fill when it has none) and show it as
 * NetworkFill's plain view; its close word ends the ad, raising skip (splash) or the reward
 * (reward video) before close.
 */
package com.elvazo.adserver;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;

public final class NetworkFillService {

    /** A filled placement. */
    public static final class Creative {
        public final String placement;
        public final int price;
        public final JsonObject data;

        Creative(String placement, JsonObject data) {
            this.placement = placement;
            this.price = data.has("price") ? data.get("price").getAsInt() : 0;
            this.data = data;
        }

        public String title() {
            return NetworkFill.title(data);
        }

        public String desc() {
            return data.has("desc") ? data.get("desc").getAsString() : "";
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

    /** Answers on the main thread with the placement's creative, or a no-fill. */
    public static void load(String placement, LoadCallback callback) {
        JsonObject c = NetworkFill.creative(placement);
        NetworkFill.later(() -> {
            if (c == null) callback.onFail(NetworkFill.NO_FILL, "no fill for " + placement);
            else callback.onLoad(new Creative(placement, c));
        });
    }

    public static View show(Activity activity, Creative creative, boolean skip, boolean reward, Events events) {
        return show((ViewGroup) activity.findViewById(android.R.id.content), creative, skip, reward, events);
    }

    public static View show(ViewGroup container, Creative creative, boolean skip, boolean reward, Events events) {
        View view = NetworkFill.view(container.getContext(), creative.data, events::onClick, () -> {
            if (skip) events.onSkip();
            if (reward) events.onReward();
            events.onClose();
        });
        container.addView(view);
        events.onShow();
        return view;
    }
}
