/*
 * Posts a bidding-won CustomReport through BaseReporter's shared send path.
 */
package com.elvazo.ltsdk.core.report;

import com.elvazo.ltsdk.core.bean.bodys.report.CustomReport;

public final class BiddingWonReporter extends BaseReporter {
    public BiddingWonReporter(CustomReport report) {
        super(report);
    }
}
