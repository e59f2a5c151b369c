package com.elvazo.ltsdk.core.report.adn;

/** The server's answer to a click-bidding report: true drops the click. */
public interface ReportListener {
    void onResult(boolean result);
}
