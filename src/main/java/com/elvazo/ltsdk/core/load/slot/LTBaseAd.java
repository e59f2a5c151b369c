package com.elvazo.ltsdk.core.load.slot;

/**
 * What every loaded ad offers. Prices are in cents. The four fixed price hooks and getProfitPrice
 * (the larger of the network price and getEcpm) are the one set of price names all adapters use.
 */
public interface LTBaseAd {
    void requestBiddingSuccess();

    double getEcpm();

    boolean isReady();

    boolean isDestroy();

    boolean isExpired();

    void destroy();

    boolean isClientBidding();

    void setBidToken(String bidToken);

    void reportBiddingSuccess(double ecpm, double secondPrice);

    void reportBiddingLoss(double winEcpm, String reason);

    double getMinPrice();

    double getMidPrice();

    double getMaxPrice();

    double getDefaultPrice();

    double getProfitPrice();
}
