package com.elvazo.ltsdk.core.load.rewardvideo;

/** A reward video screen registered in RewardVideoAdInfoManager. */
public interface RewardVideoUIListener {
}
