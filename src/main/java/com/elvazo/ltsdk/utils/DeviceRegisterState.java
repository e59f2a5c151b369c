/*
 * Keeps in KvStore whether this device has registered; only a success writes the flag, and a
 * failure leaves it as it was.
 */
package com.elvazo.ltsdk.utils;

import com.elvazo.ltsdk.utils.kv.sql.KvStore;

public final class DeviceRegisterState {
    public static boolean isRegistered() {
        return KvStore.getInstance().getInt("registered") == 1;
    }

    public static void onRegisterResult(boolean success) {
        if (success) KvStore.getInstance().putInt("registered", 1);
    }
}
