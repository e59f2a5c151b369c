package com.elvazo.ltsdk.adapter.imp.splash;

import com.elvazo.ltsdk.adapter.imp.common.ClientBiddingAd;
import com.elvazo.ltsdk.core.binder.SplashAdBinder;

/**
 * What the LITEMOB adapters of every format share: the SDK's own creative in a SplashAdBinder, ready
 * until it is destroyed, priced by the report adapter's price or else by its bid.
 */
interface LiteBoundAd extends ClientBiddingAd {
    SplashAdBinder binder();

    /** The price the format base's report adapter holds, -1 when it has none. */
    double reportedPrice();

    @Override
    default double getEcpm() {
        return getProfitPrice();
    }

    @Override
    default double getProfitPrice() {
        return reportedPrice() != -1 ? reportedPrice() : LiteBid.price(binder());
    }

    @Override
    default boolean isReady() {
        return binder() != null && !binder().destroyed;
    }

    @Override
    default boolean isDestroy() {
        return binder() != null && binder().destroyed;
    }

    @Override
    default boolean isExpired() {
        return false;
    }

    @Override
    default void destroy() {
        if (binder() != null) binder().destroy();
    }
}
