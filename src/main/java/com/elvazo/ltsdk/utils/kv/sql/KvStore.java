/*
 * Reads and writes strings and ints in one private SharedPreferences file of
 * ContextHolder.context, through a single shared instance. Each call fetches the preferences
 * afresh. While the context is null, reads return the default (0 for ints) and writes are dropped.
 */
package com.elvazo.ltsdk.utils.kv.sql;

import android.content.Context;
import android.content.SharedPreferences;

import com.elvazo.ltsdk.utils.ContextHolder;

/**
 * The SDK's key-value store (SharedPreferences of the application context).
 */
public final class KvStore {
    private static final KvStore INSTANCE = new KvStore();

    public static KvStore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return ContextHolder.context == null ? null
                : ContextHolder.context.getSharedPreferences("ltsdk_kv", Context.MODE_PRIVATE);
    }

    public String getString(String key, String def) {
        SharedPreferences p = prefs();
        return p == null ? def : p.getString(key, def);
    }

    public int getInt(String key) {
        SharedPreferences p = prefs();
        return p == null ? 0 : p.getInt(key, 0);
    }

    public void putString(String key, String value) {
        SharedPreferences p = prefs();
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read that follows sees the new value.
        if (p != null) p.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        SharedPreferences p = prefs();
        if (p != null) p.edit().putInt(key, value).apply();
    }
}
