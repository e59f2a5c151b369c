/*
 * Builds a splash view in code from the first bid of a Result and reports its life to an
 * LTAdSplashEventListener. show adds a full-size orange frame with the bid's title and description
 * and a skip label at the top end; destroy marks the binder done and detaches the view, and close
 * wraps destroy with onClosed. The destroyed flag keeps onClosed to a single call whether the skip
 * tap or the timer comes first.
 */
package com.elvazo.ltsdk.core.binder;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elvazo.ltsdk.core.bean.response.Bid;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.bean.response.Result;
import com.elvazo.ltsdk.core.http.HttpErrorInfo;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.load.splash.LTAdSplashEventListener;
import com.elvazo.ltsdk.utils.ViewUtils;

/**
 * Renders the SDK's own creative (title and description of the bid) into a container, with a
 * skip button, and closes it after showMillis (0: stays until skipped). Tapping the creative is
 * a click.
 */
public final class SplashAdBinder {
    public final LTAdSlot slot;
    public final ConfigModel configModel;
    public final Result result;
    public final LTAdSplashEventListener listener;
    public boolean destroyed;
    public String skipText = "跳过";
    public long showMillis = 5000;
    private View view;

    public SplashAdBinder(LTAdSlot slot, ConfigModel configModel, Result result, LTAdSplashEventListener listener) {
        this.slot = slot;
        this.configModel = configModel;
        this.result = result;
        this.listener = listener;
    }

    public void show(ViewGroup container) {
        Bid bid = result == null ? null : result.getBid();
        // A binder already destroyed, or a result with no bid, reports RENDER_FAIL and adds
        // nothing to the container.
        if (destroyed || bid == null) {
            listener.onAdRenderFail(HttpErrorInfo.RENDER_FAIL.getCode(), HttpErrorInfo.RENDER_FAIL.getMessage());
            return;
        }
        Context c = container.getContext();
        FrameLayout root = new FrameLayout(c);
        root.setBackgroundColor(Color.rgb(255, 152, 0));
        TextView creative = new TextView(c);
        creative.setText(bid.getTitle() + "\n" + bid.getDesc());
        creative.setTextColor(Color.BLACK);
        creative.setGravity(Gravity.CENTER);
        root.addView(creative, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView skip = new TextView(c);
        skip.setText(skipText);
        skip.setTextColor(Color.WHITE);
        skip.setBackgroundColor(Color.argb(160, 0, 0, 0));
        skip.setPadding(24, 8, 24, 8);
        root.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        // Taps on the frame count as clicks; the skip label has its own listener, so a tap on it
        // reports a skip instead.
        root.setOnClickListener(v -> listener.onAdClicked());
        skip.setOnClickListener(v -> {
            listener.onAdSkip();
            close();
        });
        container.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view = root;
        listener.onAdShow();
        // The timer is posted on the frame itself; with showMillis 0 or below nothing closes the
        // ad but skip, while 5000 closes it five seconds after onAdShow.
        if (showMillis > 0) root.postDelayed(this::close, showMillis);
    }

    private void close() {
        // Guards against a second close, e.g. the timer firing after skip already closed it.
        if (destroyed) return;
        destroy();
        listener.onClosed();
    }

    public void destroy() {
        destroyed = true;
        ViewUtils.removeFromParent(view);
    }
}
