package com.zaltabex.libbasecoreui.data.entity.goods;

import java.util.List;

/**
 * A page of goods (membership plans) on sale.
 */
public class GoodsData {

    private List<Goods> list;

    public List<Goods> getList() {
        return list;
    }

    public static class Goods {
        private int id;
        private String goods_name;
        /** price in yuan, e.g. "18.00" */
        private String price;

        public int getId() {
            return id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }
    }
}
