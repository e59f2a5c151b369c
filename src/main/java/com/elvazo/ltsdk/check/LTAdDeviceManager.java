/*
 * Stores the user's OAID in the key-value store under "oaid" and reads it back, empty when none
 * was set.
 */
package com.elvazo.ltsdk.check;

import android.content.Context;

import com.elvazo.ltsdk.utils.ContextHolder;
import com.elvazo.ltsdk.utils.kv.sql.KvStore;

public final class LTAdDeviceManager {

    public static void setUserOAID(Context context, String oaid) {
        // Setting the OAID also fills the shared application context when it is still unknown.
        if (ContextHolder.context == null && context != null) {
            ContextHolder.context = context.getApplicationContext();
        }
        KvStore.getInstance().putString("oaid", oaid);
    }

    public static String getUserOAID() {
        return KvStore.getInstance().getString("oaid", "");
    }
}
