/*
 * Sends a click-bidding report and tells its listener whether the server's answer asks to drop the
 * click.
 */
package com.elvazo.ltsdk.core.report;

import com.elvazo.ltsdk.core.bean.bodys.report.CustomReport;
import com.elvazo.ltsdk.core.report.adn.ReportListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** The click-bidding report; the server's "filter" answer decides whether the click counts. */
public final class BiddingReporter extends BaseReporter {
    private final ReportListener listener;

    public BiddingReporter(CustomReport report, ReportListener listener) {
        super(report);
        this.listener = listener;
    }

    @Override
    protected void onAnswer(String answer) {
        // A null or non-JSON answer, or one without a filter key, leaves filter false, and the
        // listener is still called once.
        boolean filter = false;
        try {
            JsonObject o = JsonParser.parseString(answer).getAsJsonObject();
            filter = o.has("filter") && o.get("filter").getAsBoolean();
        } catch (Exception ignored) {
        }
        listener.onResult(filter);
    }
}
