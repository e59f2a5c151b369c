package com.zaltabex.libbasecoreui.data.entity.goods;

import java.util.List;

/**
 * A page of goods (membership plans) on sale.
 */
public class GoodsData {

    private List<GoodsBean> list;

    public List<GoodsBean> getList() {
        return list;
    }

    public static class GoodsBean {
        private int id;
        private String name;
        /** price in yuan, e.g. "18.00" */
        private String price;
        /** 1 for an auto-renewed subscription plan */
        private int is_subscribe;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public int getIs_subscribe() {
            return is_subscribe;
        }
    }
}
