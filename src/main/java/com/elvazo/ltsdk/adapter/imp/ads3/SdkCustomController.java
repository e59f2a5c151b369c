package com.elvazo.ltsdk.adapter.imp.ads3;

import com.elvazo.ltsdk.core.kat.sdk.CustomController;

/** The device-data choices handed to the SHANGTUI SDK at init: the SDK's own defaults. */
public final class SdkCustomController implements CustomController {
}
