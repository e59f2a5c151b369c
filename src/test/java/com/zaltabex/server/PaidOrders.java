package com.zaltabex.server;

/** Test only: the payment of an order reaches the billing stand-in, which never takes money itself. */
public final class PaidOrders {
    private PaidOrders() {
    }

    /** The order is paid; its user becomes VIP for the goods' days. */
    public static void markPaid(AccountServer server, String orderSn) {
        synchronized (server) {
            AccountServer.Order o = server.orders.get(orderSn);
            o.paid = true;
            o.user.vipType = (Integer) o.goods.get("vip_type");
            o.user.vipEnd = Math.max(o.user.vipEnd, System.currentTimeMillis()) + 86400000L * (Integer) o.goods.get("vip_days");
        }
    }
}
