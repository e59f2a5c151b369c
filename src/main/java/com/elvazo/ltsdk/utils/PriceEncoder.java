package com.elvazo.ltsdk.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Report price field mp: the price text in URL-safe Base64. */
public final class PriceEncoder {
    public static String encode(String price) {
        return Base64.encodeToString(price.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
