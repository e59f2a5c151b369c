/*
 * Queues a background DeviceRegisterTask when DeviceRegisterState reports the device as
 * unregistered, passing the stored app id and routing the result to onRegisterResult.
 */
package com.elvazo.ltsdk.core.http.reqeust;

import com.elvazo.ltsdk.utils.DeviceRegisterState;
import com.elvazo.ltsdk.utils.ThreadUtils;
import com.elvazo.ltsdk.utils.kv.sql.KvStore;

/**
 * 注册设备请求
 *
 */
public abstract class DeviceRegistrar {

    /**
     * 注册设备
     */
    public static void registerDevice() {
        //判断是否注册过
        if (!DeviceRegisterState.isRegistered()) {
            int appId = KvStore.getInstance().getInt("appid");
            com.elvazo.ltsdk.core.device.DeviceRegisterTask task =
                    new com.elvazo.ltsdk.core.device.DeviceRegisterTask(appId, null, DeviceRegisterState::onRegisterResult);
            // Returns without waiting, so calls made before the result lands can queue further
            // tasks.
            ThreadUtils.executor.execute(task);
        }
    }
}
