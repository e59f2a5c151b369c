/*
 * Wraps a caller-supplied view group as a draw-ad holder: the draw ad's data source goes to the
 * base constructor, and the supplied container is returned as the root view. showAd and destroy do
 * nothing, and no close or shake view is supplied, since both getters return null.
 */
package com.elvazo.beiziadapter.unified;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elvazo.ltsdk.core.load.data.DrawAdDataSource;
import com.elvazo.ltsdk.core.view.holder.custom.DrawAdCustomHolder;

public class CustomDrawAdHolder extends DrawAdCustomHolder {

    public final ViewGroup rootContainer;

    public CustomDrawAdHolder(Context context, ViewGroup rootContainer, DrawAdDataSource dataSource) {
        super(context, dataSource);
        this.rootContainer = rootContainer;
    }
    @Override
    public void showAd() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public ViewGroup getRootView() {
        return rootContainer;
    }

    @Override
    public View getCloseView() {
        return null;
    }

    @Override
    public View getShakeView() {
        return null;
    }
}
