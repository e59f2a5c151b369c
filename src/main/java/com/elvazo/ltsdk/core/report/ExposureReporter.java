/*
 * Posts an exposure CustomReport through BaseReporter's shared send path.
 */
package com.elvazo.ltsdk.core.report;

import com.elvazo.ltsdk.core.bean.bodys.report.CustomReport;

public final class ExposureReporter extends BaseReporter {
    public ExposureReporter(CustomReport report) {
        super(report);
    }
}
