package com.melvetix.common.entity.original;

public class TradeInfoResults {
    public int net;	//     // 净重
    public String weightUnit;	//     // 单位
    public String tareTime;	//     // 回皮时间
    public int gross;	//     // 毛重
    public String grossTime;	//     // 上皮时间
    public int scaleId;	//     // 磅单id
    public String remarks;	//     // 备注
    public String firstTime;	//     // 进场时间
    public int realNet;	//     // 实际货物量 最后计算的结果
    public String secondTime;	//     // 出场时间
    public int tare;	//     // 回皮
    public String truckNo;	//     // 车牌号
}
