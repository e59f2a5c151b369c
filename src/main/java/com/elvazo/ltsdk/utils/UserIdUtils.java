/*
 * Gives the install's user id, reading it from KvStore and creating and saving a random UUID the
 * first time it is missing.
 */
package com.elvazo.ltsdk.utils;

import android.text.TextUtils;

import com.elvazo.ltsdk.utils.kv.sql.KvStore;

import java.util.UUID;

public final class UserIdUtils {
    /** A random id made once per install and kept. */
    public static String getUserId() {
        String id = KvStore.getInstance().getString("uid", "");
        // While ContextHolder.context is null, KvStore returns the empty default and drops the
        // write, so each such call yields a fresh UUID.
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            KvStore.getInstance().putString("uid", id);
        }
        return id;
    }
}
