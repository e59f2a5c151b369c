/*
 * Posts a request CustomReport through BaseReporter's shared send path.
 */
package com.elvazo.ltsdk.core.report;

import com.elvazo.ltsdk.core.bean.bodys.report.CustomReport;

public final class RequestReporter extends BaseReporter {
    public RequestReporter(CustomReport report) {
        super(report);
    }
}
