/*
 * Runs one request to the SDK's own ad server for a slot and hands the outcome to a Sink. On
 * success the Sink gets the result, its price and its up-site id; on failure it gets the code and
 * message. AdRequestBodyBuilder builds the body, and its callback starts an AdRequestTask at once.
 * price reads the bid price back from a binder's result.
 */
package com.elvazo.ltsdk.adapter.imp.splash;

import com.elvazo.ltsdk.core.bean.response.Bid;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.bean.response.Result;
import com.elvazo.ltsdk.core.binder.SplashAdBinder;
import com.elvazo.ltsdk.core.device.AdRequestBodyBuilder;
import com.elvazo.ltsdk.core.http.reqeust.AdCallback;
import com.elvazo.ltsdk.core.http.reqeust.AdRequestTask;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

/** The LITEMOB ad request shared by the banner, draw, interstitial and reward adapters. */
final class LiteBid {
    interface Sink {
        void onBid(Result result, double price, String token);

        void onFail(int code, String message);
    }

    static void request(LTAdSlot slot, ConfigModel model, Sink sink) {
        new AdRequestBodyBuilder(slot, model).build(request -> new AdRequestTask(request, new AdCallback() {
            @Override
            public void success(Result result) {
                Bid bid = result.getBid();
                // Negative bid prices are clamped, so a price of -3 reaches the sink as 0. The
                // token passed on is the bid's up-site id.
                sink.onBid(result, Math.max(bid.getPrice(), 0), bid.getUpSiteId());
            }

            @Override
            public void fail(int code, String message) {
                sink.onFail(code, message);
            }
        }).run());
    }

    /** The bid price of a binder's result, 0 when there is none. */
    static double price(SplashAdBinder binder) {
        // A missing binder, result or bid gives 0 rather than failing.
        Bid bid = binder == null || binder.result == null ? null : binder.result.getBid();
        return bid == null ? 0 : bid.getPrice();
    }
}
