/*
 * Tests of OpenVipActivity against the account server: payment attempts create orders, but
 * position 1 stays locked until the server marks the last order paid. openWithGoods waits for the
 * goods list to load with one item checked. lastOrder reads the newest order number from the
 * server. The registered test counts orders before it starts, because the server's order list is
 * shared across the run. The visitor test checks that an order made without signing in is recorded
 * as a visitor order.
 */
package com.zaltabex.module_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioGroup;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.baseswitch.PublicFunction;
import com.zaltabex.libbasecoreui.constants.EventBusConstants;
import com.zaltabex.module_user.ui.login.LoginActivity;
import com.zaltabex.module_user.ui.vip.OpenVipActivity;
import com.zaltabex.server.PaidOrders;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class VipTest extends AccountTestBase {

    private void register(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, "secret1");
        type(login, R.id.et_password_confirm, "secret1");
        click(login, R.id.btn_register);
        await(login::isFinishing);
        events.clear();
    }

    private OpenVipActivity openWithGoods() {
        OpenVipActivity activity = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        RadioGroup goods = activity.findViewById(R.id.rg_goods);
        // Pay buttons need loaded goods and a checked item, so the test waits for both.
        await(() -> goods.getChildCount() > 0 && goods.getCheckedRadioButtonId() != -1);
        return activity;
    }

    private static String lastOrder() {
        List<String> orders = server.orderSns();
        return orders.get(orders.size() - 1);
    }

    @Test
    public void unpaidOrderKeepsTheGateClosedUntilTheServerHasTheMoney() {
        register("13600000001");
        OpenVipActivity activity = openWithGoods();
        TextView status = activity.findViewById(R.id.tv_pay_status);
        RadioGroup goods = activity.findViewById(R.id.rg_goods);
        // Baseline count, since earlier tests may already have created orders on this server.
        int orders = server.orderSns().size();
        // Without WeChat installed the screen shows a toast, yet it still creates an order and
        // reports it unpaid.
        click(activity, R.id.btn_wechat_pay);
        awaitToast("请先安装微信");
        await(() -> "订单未支付".equals(status.getText().toString()));
        // Clearing the status makes the next wait need a fresh result, not the earlier text.
        status.setText("");
        click(activity, R.id.btn_h5_pay);
        // WeChat and H5 have each added one order, giving the baseline plus 2.
        await(() -> server.orderSns().size() == orders + 2);
        click(activity, R.id.btn_check_pay);
        await(() -> "订单未支付".equals(status.getText().toString()));
        // Goods id 3 with Alipay reports no contract; goods id 1 reports unpaid. Both still create
        // orders, giving the baseline plus 4.
        goods.check(3);
        click(activity, R.id.btn_alipay);
        await(() -> "未签约".equals(status.getText().toString()));
        goods.check(1);
        click(activity, R.id.btn_alipay);
        await(() -> "订单未支付".equals(status.getText().toString()));
        assertEquals(orders + 4, server.orderSns().size());
        assertFalse(server.isVisitorOrder(lastOrder()));
        assertFalse(PublicFunction.checkCanUsedByPosition(1, false));

        // Once the server marks the newest order paid, the next check reports success, posts
        // UPDATE_USER_INFO and unlocks position 1.
        PaidOrders.markPaid(server, lastOrder());
        click(activity, R.id.btn_check_pay);
        await(() -> events.contains(EventBusConstants.UPDATE_USER_INFO));
        assertEquals("支付成功，会员已开通", status.getText().toString());
        assertTrue(PublicFunction.checkCanUsedByPosition(1, false));
    }

    @Test
    public void visitorOrderIsMarkedByTheInterceptor() {
        // No account is registered here, so the order is placed as a visitor.
        OpenVipActivity activity = openWithGoods();
        TextView status = activity.findViewById(R.id.tv_pay_status);
        click(activity, R.id.btn_alipay);
        await(() -> "订单未支付".equals(status.getText().toString()));
        assertTrue(server.isVisitorOrder(lastOrder()));
        assertFalse(PublicFunction.checkCanUsedByPosition(1, false));
    }
}
