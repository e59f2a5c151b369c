package com.elvazo.ltsdk.core.device;

import android.os.Build;

import com.elvazo.ltsdk.core.bean.TestRequest;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.utils.ContextHolder;
import com.elvazo.ltsdk.utils.Md5Util;
import com.elvazo.ltsdk.utils.ThreadUtils2;
import com.elvazo.ltsdk.utils.UserIdUtils;
import com.elvazo.ltsdk.utils.kv.sql.KvStore;

import java.util.UUID;

/** Builds the ad request of a slot; the device id is read off the UI thread. */
public final class TestRequestBuilder {
    public interface Callback {
        void onBuilt(TestRequest request);
    }

    private final LTAdSlot slot;
    private final ConfigModel configModel;

    public TestRequestBuilder(LTAdSlot slot, ConfigModel configModel) {
        this.slot = slot;
        this.configModel = configModel;
    }

    public void build(Callback callback) {
        ThreadUtils2.executor.execute(() -> {
            LTAdSlot.Builder b = slot.getBuilder();
            TestRequest r = new TestRequest();
            r.id = UUID.randomUUID().toString();
            r.appId = KvStore.getInstance().getInt("appid");
            r.tagId = b.getAdId();
            r.upSiteId = b.getMediaNetworkAdId();
            r.adType = b.getAdType();
            r.width = b.getWidth();
            r.height = b.getHeight();
            r.count = Math.max(1, b.getAdCount());
            r.tmax = configModel == null || configModel.getMediaSiteBean() == null
                    ? 1000 : configModel.getMediaSiteBean().getTimeOut();
            r.pn = ContextHolder.context == null ? "" : ContextHolder.context.getPackageName();
            r.userId = b.getUserId() != null ? b.getUserId() : UserIdUtils.getUserId();
            r.m5 = Md5Util.getM5();
            r.osv = Build.VERSION.RELEASE;
            r.ext = b.getExt();
            callback.onBuilt(r);
        });
    }
}
