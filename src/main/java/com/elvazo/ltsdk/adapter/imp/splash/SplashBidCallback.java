/*
 * Receives the outcome of a splash bid request and applies it to a SplashAdapter through
 * ThreadUtils.post, rather than calling the adapter directly. A result that carries a Bid creates
 * the adapter's SplashAdBinder, wired to a SplashEventForwarder, and then reports the price. A
 * missing bid, a thrown exception or a transport failure each end in notifyFail.
 */
package com.elvazo.ltsdk.adapter.imp.splash;

import com.elvazo.ltsdk.core.bean.response.Bid;
import com.elvazo.ltsdk.core.bean.response.Result;
import com.elvazo.ltsdk.core.binder.SplashAdBinder;
import com.elvazo.ltsdk.core.http.HttpErrorInfo;
import com.elvazo.ltsdk.core.http.reqeust.AdCallback;
import com.elvazo.ltsdk.utils.ThreadUtils;

public final class SplashBidCallback implements AdCallback {
    public final SplashAdapter adapter;

    public SplashBidCallback(SplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void success(final Result result) {
        ThreadUtils.post(() -> handleBid(result));
    }

    @Override
    public void fail(final int code, final String message) {
        ThreadUtils.post(() -> reportFail(code, message));
    }

    public void handleBid(Result result) {
        try {
            Bid bid = result == null ? null : result.getBid();
            if (bid == null) {
                adapter.notifyFail(
                        HttpErrorInfo.DEFAULT.getCode(), HttpErrorInfo.DEFAULT.getMessage());
                return;
            }
            // The binder is assigned before onBidResult so that the adapter's getters, which all
            // read binder, already see the ad when the price is reported.
            adapter.binder = new SplashAdBinder(
                    adapter.slot,
                    adapter.configModel,
                    result,
                    new SplashEventForwarder(adapter));
            // Negative prices are clamped to zero, so a bid price of -5 is reported as 0 while 30
            // passes through unchanged.
            adapter.onBidResult(Math.max(bid.getPrice(), 0), bid.getUpSiteId());
        } catch (Exception ignored) {
            adapter.notifyFail(
                    HttpErrorInfo.DEFAULT.getCode(), HttpErrorInfo.DEFAULT.getMessage());
        }
    }

    public void reportFail(int code, String message) {
        adapter.notifyFail(code, message);
    }
}
