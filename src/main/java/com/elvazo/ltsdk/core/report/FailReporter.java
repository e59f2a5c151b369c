package com.elvazo.ltsdk.core.report;

import com.elvazo.ltsdk.core.bean.bodys.report.CustomReport;

public final class FailReporter extends BaseReporter {
    public FailReporter(CustomReport report) {
        super(report);
    }
}
