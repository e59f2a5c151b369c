/* Stand-in for the MEISHU network SDK's feed ad (an outside ad service's SDK): drawn by the app (self-render), the bound views report clicks. */
package com.elvazo.ltsdk.art.core.ad.recycler;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elvazo.ltsdk.art.core.ad.AdData;

import java.util.List;

public class RecyclerAdData {
    private final AdData data;
    private FeedInteractionListener listener;

    RecyclerAdData(AdData data) {
        this.data = data;
    }

    public boolean isAdValid() {
        return data.valid;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public void setExpressAdInteractionListener(FeedExpressAdInteractionListener listener) {
    }

    public void render(Activity activity) {
        if (listener != null) listener.onAdExposure();
    }

    public View getExpressView() {
        return null;
    }

    public void bindAdToView(Context context, ViewGroup container, List<View> clickViews, FeedInteractionListener listener) {
        this.listener = listener;
        for (View v : clickViews) v.setOnClickListener(x -> listener.onAdClicked());
    }

    public AdData getData() {
        return data;
    }

    public void destroy() {
        data.valid = false;
    }
}
