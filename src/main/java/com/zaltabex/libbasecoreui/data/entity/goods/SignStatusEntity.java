package com.zaltabex.libbasecoreui.data.entity.goods;

/**
 * Whether an order is paid, or a subscription agreement signed: status 1 yes, 0 not yet.
 */
public class SignStatusEntity {

    private int status;

    public int getStatus() {
        return status;
    }
}
