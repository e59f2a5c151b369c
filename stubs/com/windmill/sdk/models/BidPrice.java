// Stand-in for ToBid (windmill) BidPrice: the price a custom adapter bids.
package com.windmill.sdk.models;

public class BidPrice {
    private final String price;

    public BidPrice(String price) { this.price = price; }

    @Override
    public String toString() { return price; }
}
