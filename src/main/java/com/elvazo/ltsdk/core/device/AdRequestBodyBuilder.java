/*
 * Fills an AdRequestBody from a slot's builder, the stored app id and the config, and hands it to
 * a callback. The whole body, including the device id from Md5Util.getM5, is built on
 * ThreadUtils.executor, so onBuilt runs on that worker thread, not the caller's.
 */
package com.elvazo.ltsdk.core.device;

import android.os.Build;

import com.elvazo.ltsdk.core.bean.AdRequestBody;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.utils.ContextHolder;
import com.elvazo.ltsdk.utils.Md5Util;
import com.elvazo.ltsdk.utils.ThreadUtils;
import com.elvazo.ltsdk.utils.UserIdUtils;
import com.elvazo.ltsdk.utils.kv.sql.KvStore;

import java.util.UUID;

/** Builds the ad request of a slot; the device id is read off the UI thread. */
public final class AdRequestBodyBuilder {
    public interface Callback {
        void onBuilt(AdRequestBody request);
    }

    private final LTAdSlot slot;
    private final ConfigModel configModel;

    public AdRequestBodyBuilder(LTAdSlot slot, ConfigModel configModel) {
        this.slot = slot;
        this.configModel = configModel;
    }

    public void build(Callback callback) {
        ThreadUtils.executor.execute(() -> {
            LTAdSlot.Builder builder = slot.getBuilder();
            AdRequestBody request = new AdRequestBody();
            // A fresh random id per build, so two builds of the same slot get different request
            // ids.
            request.id = UUID.randomUUID().toString();
            request.appId = KvStore.getInstance().getInt("appid");
            request.tagId = builder.getAdId();
            request.upSiteId = builder.getMediaNetworkAdId();
            request.adType = builder.getAdType();
            request.width = builder.getWidth();
            request.height = builder.getHeight();
            // An ad count of zero or below is raised to 1.
            request.count = Math.max(1, builder.getAdCount());
            // Server timeout from the media-site config, or 1000 when the config or its media-site
            // part is absent.
            request.tmax = configModel == null || configModel.getMediaSiteBean() == null
                    ? 1000 : configModel.getMediaSiteBean().getTimeOut();
            request.pn = ContextHolder.context == null ? "" : ContextHolder.context.getPackageName();
            // A user id set on the slot wins over the SDK's own.
            request.userId = builder.getUserId() != null ? builder.getUserId() : UserIdUtils.getUserId();
            request.m5 = Md5Util.getM5();
            request.osv = Build.VERSION.RELEASE;
            request.ext = builder.getExt();
            callback.onBuilt(request);
        });
    }
}
