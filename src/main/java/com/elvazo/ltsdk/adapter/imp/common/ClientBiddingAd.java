package com.elvazo.ltsdk.adapter.imp.common;

import com.elvazo.ltsdk.core.load.slot.LTBaseAd;

/**
 * An ad bid on the client at its own price: it takes no bid token, the network gets no win or loss
 * notice, and the fixed price hooks give PriceDefaults.
 */
public interface ClientBiddingAd extends LTBaseAd {
    @Override
    default boolean isClientBidding() {
        return true;
    }

    @Override
    default void setBidToken(String bidToken) {
    }

    @Override
    default void reportBiddingSuccess(double ecpm, double secondPrice) {
    }

    @Override
    default void reportBiddingLoss(double winEcpm, String reason) {
    }

    @Override
    default double getMinPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    default double getMidPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    default double getMaxPrice() {
        return PriceDefaults.defaultPrice();
    }

    @Override
    default double getDefaultPrice() {
        return PriceDefaults.defaultPrice();
    }
}
