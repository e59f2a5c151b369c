package com.elvazo.ltsdk.core.view.holder.custom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elvazo.ltsdk.core.load.data.DrawAdDataSource;

/**
 * The host's own layout for a self-rendered draw ad: built from the ad's data, it gives the views
 * the adapter binds (root, close, shake).
 */
public abstract class DrawAdCustomHolder {
    public final Context context;
    public final DrawAdDataSource dataSource;

    public DrawAdCustomHolder(Context context, DrawAdDataSource dataSource) {
        this.context = context;
        this.dataSource = dataSource;
    }

    public abstract ViewGroup getRootView();

    public abstract View getCloseView();

    public abstract View getShakeView();

    public abstract void showAd();

    public abstract void destroy();
}
