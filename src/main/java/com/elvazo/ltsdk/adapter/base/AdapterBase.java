/*
 * Tracks the pricing and reporting of one ad source for a slot. filterBid must run first, because
 * it lazily builds the single CustomReport, and every report method returns early while that
 * report is null. Each report method then stamps the shared report with its own id, type and
 * times, and passes it to a reporter that is created once and kept in a field. Channel LITEMOB is
 * skipped by every report method except reportBiddingWon, which puts the bid token in the report
 * instead. Bidding results come back through listener.
 */
package com.elvazo.ltsdk.adapter.base;

import android.os.Build;

import com.elvazo.ltsdk.core.bean.bodys.report.CustomReport;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.report.BiddingReporter;
import com.elvazo.ltsdk.core.report.ExposureReporter;
import com.elvazo.ltsdk.core.report.BiddingWonReporter;
import com.elvazo.ltsdk.core.report.RequestReporter;
import com.elvazo.ltsdk.core.report.WinReporter;
import com.elvazo.ltsdk.core.report.adn.ReportListener;
import com.elvazo.ltsdk.utils.ContextHolder;
import com.elvazo.ltsdk.utils.LogUtils;
import com.elvazo.ltsdk.utils.Md5Util;
import com.elvazo.ltsdk.utils.PriceEncoder;
import com.elvazo.ltsdk.utils.PriceHasher;

import java.util.UUID;

/**
 * Builds the custom report of one ad source and sends its bidding, request,
 * exposure, win and fail events, each at most once.
 */
public final class AdapterBase {

    public final Config.MediaSiteBean mediaSite;
    public final Config.MediaSiteBean.ConcatListBean concatConfig;
    public final LTAdSlot slot;
    /**
     * Each event gets its own random UUID at construction, so repeated calls of one report method
     * reuse the same id and different events never share one.
     */
    public final String biddingReportId;
    public final String winReportId;
    public final String requestReportId;
    public final String exposureReportId;
    public final String biddingWonReportId;

    /**
     * Each reporter is created on first use and kept; a non-null reporter is what stops a second
     * send.
     */
    public BiddingReporter biddingReport;
    public ExposureReporter exposureReport;
    public RequestReporter requestReport;
    public WinReporter winReport;
    public BiddingWonReporter biddingWonReport;
    public CustomReport report;
    /**
     * Holds the last result delivered by the bidding callback. It stays false until that callback
     * runs, so a repeat call made before then hands back false.
     */
    public boolean biddingFiltered = false;
    public ReportListener listener;
    /**
     * Holds the price last passed to filterBid; getProfitPrice scales it.
     */
    public double bidPrice;

    public AdapterBase(LTAdSlot slot,
                       Config.MediaSiteBean mediaSite,
                       Config.MediaSiteBean.ConcatListBean concat) {
        this.slot = slot;
        this.mediaSite = mediaSite;
        this.concatConfig = concat;
        this.biddingReportId = UUID.randomUUID().toString();
        this.winReportId = UUID.randomUUID().toString();
        this.requestReportId = UUID.randomUUID().toString();
        this.exposureReportId = UUID.randomUUID().toString();
        this.biddingWonReportId = UUID.randomUUID().toString();
    }

    public final void reportBidding(){
        boolean reported = true;

        // Skipped when there is no config, when the channel is LITEMOB, or when filterBid has not
        // yet built the report.
        if (concatConfig == null || concatConfig.getChannel() == AdChannel.LITEMOB || report == null) {
            reported = false;
        } else {
            report.setId(biddingReportId);
            report.setT("7");
            // Tr holds milliseconds and Ts whole seconds, taken from two separate clock reads; for
            // example, 12345 ms gives a Ts of 12.
            report.setTr(String.valueOf(System.currentTimeMillis()));
            report.setTs(String.valueOf(System.currentTimeMillis() / 1000));
            startBidding();
        }

        // Nothing was reported, so the listener gets a negative result
        if( ! reported && listener != null) listener.onResult(false);
    }

    public final void reportExposure() {
        if (concatConfig == null || concatConfig.getChannel() == AdChannel.LITEMOB || report == null) return;
        report.setId(exposureReportId);
        report.setT("3");
        report.setTr(String.valueOf(System.currentTimeMillis()));
        report.setTs(String.valueOf(System.currentTimeMillis() / 1000));
        // The fields above are rewritten on every call, even when the reporter already exists and
        // nothing new is sent.
        if (exposureReport == null) {
            exposureReport = new ExposureReporter(report);
            exposureReport.send();
        }
    }

    public final void reportRequest() {
        if (concatConfig == null || concatConfig.getChannel() == AdChannel.LITEMOB || report == null) return;
        report.setId(requestReportId);
        report.setT("2");
        report.setTr(String.valueOf(System.currentTimeMillis()));
        report.setTs(String.valueOf(System.currentTimeMillis() / 1000));
        if (requestReport == null) {
            requestReport = new RequestReporter(report);
            requestReport.send();
        }
    }

    public final void reportWin() {
        if (concatConfig == null || concatConfig.getChannel() == AdChannel.LITEMOB || report == null) return;
        report.setId(winReportId);
        report.setT("6");
        report.setTr(String.valueOf(System.currentTimeMillis()));
        report.setTs(String.valueOf(System.currentTimeMillis() / 1000));
        if (winReport == null) {
            winReport = new WinReporter(report);
            winReport.send();
        }
    }

    public final void startBidding() {
        if (biddingReport == null) {
            // The callback caches the result before passing it on. listener must be set before
            // this runs, since both the callback and the cached path call it directly.
            biddingReport = new BiddingReporter(report, filtered -> {
                this.biddingFiltered = filtered;
                this.listener.onResult(filtered);
            });
            biddingReport.send();
        } else {
            // Already sent: hand back the cached result
            listener.onResult(biddingFiltered);
        }
    }

    /**
     * Stores the bid price, fills the report and returns true when a CPM price
     * is below the configured floor.
     */
    public final boolean filterBid(double bidPrice) {
        this.bidPrice = bidPrice;
        // Without both configs the price is still stored but no report is built, so later report
        // calls do nothing, and false here means not filtered.
        if (concatConfig == null || mediaSite == null) return false;

        boolean filter = true;

        // Built only once. A later filtered call leaves the Mp and Op of an earlier call in place.
        if (report == null) {
            report = new CustomReport();

            report.setMs(slot.getBuilder().getAdId());
            report.setO(slot.getBuilder().getMediaNetworkAdId());

            // If any of these setters throws, for example when ContextHolder.context is unset, the
            // error is printed and the report keeps the fields set before it.
            try {
                report.setOs("2");
                report.setOsv(String.valueOf(Build.VERSION.RELEASE));
                report.setPn(ContextHolder.context.getPackageName());
                report.setM5(Md5Util.getM5());
                report.setSv("2.7.5");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The floor is the configured price times 100. A price of 1.5 gives 150, so a CPM bid of
        // 120 is filtered and logged, while 200 passes and its integer part is encoded into Mp and
        // Op.
        float floorPrice = mediaSite.getPrice() * 100;
        int isCpm = mediaSite.getIsCpm();

        if (isCpm == 1) {
            if (this.bidPrice < floorPrice) {
                LogUtils.log("filter id = %s, p = %s, e = %s", slot.getBuilder().getAdId(), floorPrice, this.bidPrice);
            } else {
                filter = false;

                report.setMp(PriceEncoder.encode(String.valueOf((int) this.bidPrice)));
                report.setOp(PriceHasher.hash(String.valueOf((int) this.bidPrice)));
            }
        } else {
            // Non-CPM bids are never filtered. Mp carries the multiplied price and Op the raw one:
            // a bid of 200 with multiplier 0.8 gives 160 and 200. As in getProfitPrice, a
            // multiplier of 0 counts as none.
            float multiply = concatConfig.getProfitMultiply();
            filter = false;

            report.setMp(PriceEncoder.encode(String.valueOf((int) (multiply == 0 ? bidPrice : bidPrice * multiply))));
            report.setOp(PriceHasher.hash(String.valueOf((int) bidPrice)));
        }

        return filter;
    }

    /**
     * Returns -1 when there is no config or on any exception, and the raw bid for LITEMOB.
     * Otherwise it returns the bid times the multiplier, where a multiplier of 0 counts as none: a
     * bid of 200 with 0.8 gives 160.0.
     */
    public final double getProfitPrice() {
        try {
            if (concatConfig == null) return -1;
            if (concatConfig.getChannel() == AdChannel.LITEMOB) return bidPrice;
            float multiply = concatConfig.getProfitMultiply();
            return multiply == 0 ? bidPrice : bidPrice * multiply;
        } catch (Exception e) {
            return -1;
        }
    }

    public final void reportBiddingWon(String ltmbBidToken) {
        // Sent by requestBiddingSuccess once the loader has handed on the winning ad (type 301).
        // Unlike the other report methods, this one does not skip LITEMOB. For LITEMOB the token
        // replaces the media network ad id that filterBid stored in O.
        if (concatConfig == null || report == null) return;
        report.setId(biddingWonReportId);

        if (concatConfig != null && concatConfig.getChannel() == AdChannel.LITEMOB) {
            report.setO(ltmbBidToken);
        }

        report.setT("301");
        report.setTr(String.valueOf(System.currentTimeMillis()));
        report.setTs(String.valueOf(System.currentTimeMillis() / 1000));
        if (biddingWonReport == null) {
            biddingWonReport = new BiddingWonReporter(report);
            biddingWonReport.send();
        }
    }
}
