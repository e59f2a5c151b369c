package com.elvazo.ltsdk.utils;

/** Report price field op: MD5 hex of the price text. */
public final class PriceHasher {
    public static String hash(String price) {
        return Md5Util.md5(price);
    }
}
