/*
 * Fills a CustomReport for one shown ad from its slot, the device and the ad's eCPM, then hands it
 * to an ExposureReporter, which posts it to the config's report address on a worker thread.
 */
package com.elvazo.ltsdk.core.report;

import android.os.Build;

import com.elvazo.ltsdk.core.bean.bodys.report.CustomReport;
import com.elvazo.ltsdk.core.bean.response.Config;
import com.elvazo.ltsdk.core.load.slot.LTAdSlot;
import com.elvazo.ltsdk.core.load.slot.LTBaseAd;
import com.elvazo.ltsdk.utils.ContextHolder;
import com.elvazo.ltsdk.utils.Md5Util;
import com.elvazo.ltsdk.utils.PriceEncoder;
import com.elvazo.ltsdk.utils.PriceHasher;

import java.util.UUID;

/** The show report (t=3) of a draw ad the host renders itself. */
public final class AdReporter {
    public static void reportShow(LTAdSlot slot, Config.MediaSiteBean.ConcatListBean concat, LTBaseAd ad) {
        CustomReport report = new CustomReport();
        // The eCPM is cut to whole units before encoding, so 12.9 becomes "12"; this one string
        // feeds both the encoded and the hashed price fields.
        String price = String.valueOf((int) ad.getEcpm());
        report.setId(UUID.randomUUID().toString());
        report.setT("3");
        report.setMs(slot.getBuilder().getAdId());
        report.setO(slot.getBuilder().getMediaNetworkAdId());
        report.setOs("2");
        report.setOsv(Build.VERSION.RELEASE);
        report.setPn(ContextHolder.context == null ? "" : ContextHolder.context.getPackageName());
        report.setM5(Md5Util.getM5());
        report.setSv("2.7.5");
        report.setMp(PriceEncoder.encode(price));
        report.setOp(PriceHasher.hash(price));
        // tr takes milliseconds and ts whole seconds, read in two calls: 1500 ms would give "1500"
        // and "1".
        report.setTr(String.valueOf(System.currentTimeMillis()));
        report.setTs(String.valueOf(System.currentTimeMillis() / 1000));
        new ExposureReporter(report).send();
    }
}
