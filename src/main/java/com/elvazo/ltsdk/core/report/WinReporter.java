/*
 * Posts a win CustomReport through BaseReporter's shared send path.
 */
package com.elvazo.ltsdk.core.report;

import com.elvazo.ltsdk.core.bean.bodys.report.CustomReport;

public final class WinReporter extends BaseReporter {
    public WinReporter(CustomReport report) {
        super(report);
    }
}
