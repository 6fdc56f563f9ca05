/*
 * Body for an order submission: a merchant name and code, a remark, and a list of nested items,
 * each giving a settle month, an int money type and an amount kept as a String.
 */
package com.melvetix.common.entity.body;

import java.util.List;

public class SubmitOrderBody extends BasicBody {

    public String mchName;
    public String mchCode;

    public String remark;
    public List<OrderItemReqDTOListBean> orderItemReqDTOList;

    public static class OrderItemReqDTOListBean {

        public String settleMonth;
        public int settleMoneyType;
        public String settleAmt;

    }
}
