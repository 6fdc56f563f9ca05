package com.melvetix.common.entity.original;

/**
 * One record serves both card kinds. cardType 0 is the qualification certificate and 1 is the
 * driving licence.
 */
public class DriverCardEntity {
    public String backImg;	//	从业资格证背面图片
    public String cardNo	;// 驾驶证（驾驶/从业资格证）号码
    public int cardType	;// 卡类型 0 从业资格证  1 驾驶证
    public String cardUserName	;// 持证姓名
    public int comId	;// 公司Id
    public int driverId	;// 驾驶员id
    public String faceImg	;// 从业资格证正面图片
    public String gmtCreate	;// 创建时间
    public String gmtModified	;// 最后修改时间
    public int id;	//id
    public int status	;// 状态
    /**
     * Validity dates are yyyy-mm-dd strings. Parse them before comparing or checking expiry.
     */
    public String validBegin	;// 驾驶证（驾驶/从业资格证）有效起始日期 yyyy-mm-dd
    public String validEnd;	//	驾驶证（驾驶/从业资格证）有效结束日期 yyyy-mm-dd

}
