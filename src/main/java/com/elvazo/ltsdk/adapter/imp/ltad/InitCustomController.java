package com.elvazo.ltsdk.adapter.imp.ltad;

import com.elvazo.ltadsdk.api.SYCustomController;

/** The privacy controller handed to the ad SDK at init; it keeps the SDK's own defaults. */
public final class InitCustomController extends SYCustomController {
}
