/*
 * Builds one draw ad adapter per network channel, attaches a listener that reports back through
 * this loader's onAdLoaded and onAdFailed for the requested slot, and starts the adapter's bid.
 * Every channel here uses the same anonymous listener from listener(adSlot) rather than a
 * per-network listener class. Sigmob, Csj, FangGe and ShangTui hand startBidding to NetworkInit as
 * a Runnable, so the bid begins only once that SDK's init succeeds. FeiSuo goes through
 * NetworkInit.fission, which runs the bid at once, and Lite, Taku, AdGain, MeiShu and FanWei start
 * bidding directly.
 */
package com.elvazo.ltsdk.adapter.imp.bridge;

import android.content.Context;

import com.elvazo.ltsdk.adapter.base.draw.DrawAdBase;
import com.elvazo.ltsdk.adapter.base.draw.DrawAdListener;
import com.elvazo.ltsdk.adapter.imp.ads.DrawAd;
import com.elvazo.ltsdk.adapter.imp.ads2.DrawAdAdapter;
import com.elvazo.ltsdk.adapter.imp.bridge.base.BaseNetworkLoader;
import com.elvazo.ltsdk.adapter.imp.csj.CsjDrawAd;
import com.elvazo.ltsdk.adapter.imp.fission.FissionDrawAd;
import com.elvazo.ltsdk.adapter.imp.formats.DrawAdapter;
import com.elvazo.ltsdk.adapter.imp.ltad.DrawFeedAdAdapter;
import com.elvazo.ltsdk.adapter.imp.sigmob.SigmobDrawAdapter;
import com.elvazo.ltsdk.adapter.imp.splash.LiteDrawAdapter;
import com.elvazo.ltsdk.bidding.BiddingManager;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.bean.response.ConfigModel;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;

/** Starts a draw / native bid on one ad network. */
public final class DrawAdLoader extends BaseNetworkLoader {
    /**
     * All four arguments go to BaseNetworkLoader; the load methods below read the inherited
     * context field.
     */
    public DrawAdLoader(Context context, LTAdSlot slot, ConfigModel model, BiddingManager manager) {
        super(context, slot, model, manager);
    }

    @Override
    public void loadSigMob(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        SigmobDrawAdapter adapter = new SigmobDrawAdapter(context, adSlot, config, mediaSite);
        // The listener is assigned before init or bidding can begin, so any result the adapter
        // reports already has a receiver.
        adapter.listener = listener(adSlot);
        // adapter::startBidding is passed without being run; NetworkInit runs it on init success,
        // and on init failure it reports onAdFailed for adSlot itself.
        NetworkInit.sigmob(this, adSlot, mediaSite, adapter::startBidding);
    }

    @Override
    public void loadCsj(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        CsjDrawAd adapter = new CsjDrawAd(context, adSlot, config, mediaSite);
        adapter.listener = listener(adSlot);
        NetworkInit.csj(this, adSlot, mediaSite, adapter::startBidding);
    }

    /**
     * A fresh listener is made per call and closes over adSlot, so loads for different slots
     * report against their own slot.
     */
    private DrawAdListener listener(LTAdSlot adSlot) {
        return new DrawAdListener() {
            @Override
            public void onLoaded(DrawAdBase ad) {
                onAdLoaded(adSlot, ad);
            }

            @Override
            public void onFail(int code, String message) {
                onAdFailed(adSlot, code, message);
            }
        };
    }

    @Override
    public void loadLiteAd(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        LiteDrawAdapter adapter = new LiteDrawAdapter(context, adSlot, config, mediaSite);
        adapter.listener = listener(adSlot);
        // No SDK init step comes before this network's bid.
        adapter.startBidding();
    }

    @Override
    public void loadTaku(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        DrawAd adapter = new DrawAd(context, adSlot, config, mediaSite);
        adapter.listener = listener(adSlot);
        adapter.startBidding();
    }

    @Override
    public void loadAdGain(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        DrawAdAdapter adapter = new DrawAdAdapter(context, adSlot, config, mediaSite);
        adapter.listener = listener(adSlot);
        adapter.startBidding();
    }

    @Override
    public void loadAdMeiShu(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        DrawAdapter adapter = new DrawAdapter(context, adSlot, config, mediaSite);
        adapter.listener = listener(adSlot);
        adapter.startBidding();
    }

    @Override
    public void loadFeiSuo(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        FissionDrawAd adapter = new FissionDrawAd(context, adSlot, config, mediaSite);
        adapter.listener = listener(adSlot);
        // The fission path takes only the context and has no failure callback; the bid runs
        // straight after the init check.
        NetworkInit.fission(context, mediaSite, adapter::startBidding);
    }

    @Override
    public void loadAdFanWei(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        // Fully qualified because the imported formats.DrawAdapter has the same simple name.
        com.elvazo.ltsdk.adapter.imp.ptg.DrawAdapter adapter = new com.elvazo.ltsdk.adapter.imp.ptg.DrawAdapter(context, adSlot, config, mediaSite);
        adapter.listener = listener(adSlot);
        adapter.startBidding();
    }

    @Override
    public void loadFangGe(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        DrawFeedAdAdapter adapter = new DrawFeedAdAdapter(context, adSlot, config, mediaSite);
        adapter.listener = listener(adSlot);
        // FangGe bidding waits for the FG init adapter's success callback.
        NetworkInit.fg(this, adSlot, mediaSite, adapter::startBidding);
    }

    @Override
    public void loadShangTui(LTAdSlot adSlot, ConfigModel config, Config.MediaSiteBean.ConcatListBean mediaSite) {
        // Fully qualified because ads2.DrawAdAdapter is imported under the same simple name.
        com.elvazo.ltsdk.adapter.imp.ads3.DrawAdAdapter adapter = new com.elvazo.ltsdk.adapter.imp.ads3.DrawAdAdapter(context, adSlot, config, mediaSite);
        adapter.listener = listener(adSlot);
        // ShangTui bidding starts only after the ShangTui SDK init reports success.
        NetworkInit.shangTui(this, adSlot, mediaSite, adapter::startBidding);
    }
}
