/*
 * Keeps a process-wide registry that maps a unique id string to the RewardVideoUIListener for that
 * ad, so code holding only the id can look up the listener later. An entry stays until unRegister
 * removes it.
 */
package com.elvazo.ltsdk.core.load.rewardvideo;

import java.util.concurrent.ConcurrentHashMap;

public class RewardVideoAdInfoManager {

    private static final Object lock = new Object();
    /**
     * ConcurrentHashMap rejects null keys and values, so a null uniqId or listener throws
     * NullPointerException.
     */
    private final ConcurrentHashMap<String, RewardVideoUIListener> map;
    private static volatile RewardVideoAdInfoManager rewardVideoAdInfoManager;

    private RewardVideoAdInfoManager() {
        map = new ConcurrentHashMap<>();
    }

    public RewardVideoUIListener getRewardVideoUIListener(String uniqId) {
        return map.get(uniqId);
    }

    public void register(String uniqId, RewardVideoUIListener rewardVideoUIListener) {
        map.put(uniqId, rewardVideoUIListener);
    }

    public void unRegister(String uniqId) {
        map.remove(uniqId);
    }

    public static RewardVideoAdInfoManager getInstance() {

        // This is double-checked locking, and the volatile field makes the finished instance
        // visible to other threads.
        if (rewardVideoAdInfoManager == null) {
            synchronized (lock) {
                if (rewardVideoAdInfoManager == null) {
                    rewardVideoAdInfoManager = new RewardVideoAdInfoManager();
                }
            }
        }
        return rewardVideoAdInfoManager;
    }
}
