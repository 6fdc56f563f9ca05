/*
 * Carries a material order: header fields as text, plus a list of item lines, each with a code,
 * name, amount and unit.
 */
package com.melvetix.common.entity.body;

import java.util.List;

/**
 * Setting id makes the update call edit that order instead of creating one.
 */
public class MaterialBody extends BasicBody {

    public String id;
    public String dateType;
    public String receiveSendType;
    public String cusBusType;
    public String projectId;
    public String releaseDate;
    public String expressType;
    public String planTon;
    public String remark;
    public List<OmsMaterialReleaseItemReqsBean> omsMaterialReleaseItemReqs;

    public static class OmsMaterialReleaseItemReqsBean {

        public String materialCode;
        public String materialName;
        /**
         * Held as a string here, while PreOrderDetailResults reads each item's totalAmt back as a
         * double.
         */
        public String totalAmt;
        public String unit;

    }
}
