/*
 * One fee row for a material type, with totals as text and line items in two lists of the shared
 * DetailVOSBean type.
 */
package com.melvetix.common.entity.original;

import java.util.List;

/**
 * One row serves both rent fees (rentDetailVOS) and repair fees (repairDetailVOS).
 */
public class RentFeeDetail {
    public String typeId;
    public String name;
    public String unit;
    public String rental;	// 租金
    public String totalRates;
    public String totalRepairFee;
    public List<DetailVOSBean> rentDetailVOS;
    public List<DetailVOSBean> repairDetailVOS;

    /**
     * Used for both rent and repair lines; every value is a string, and fields a line does not
     * carry stay null.
     */
    public static class DetailVOSBean {
        public String name;
        public String unit;
        public String num;
        public String price;
        public String repairFee;
        public String sendTime;
        public String sendNum;
        public String receiptTime;
        public String receiptNum;
        public String rates;
        public String ljEndNum;
        public String totalDay;
    }
}
