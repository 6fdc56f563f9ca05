package com.melvetix.common.entity.original;

import java.util.List;

/**
 * Weights, fees and coordinates are held as strings and must be parsed before arithmetic. The
 * material lists use PreOrderDetailResults types, not nested beans.
 */
public class OrderDetailEntity {
    public String gmtCreate	;// 创建时间
    public String gmtModified	;// 修改时间
    public String emptyPound	;// 皮重
    public int expressType	;// 企业指派方式 0:按顺序,1:按指派车辆
    public String releaseDate	;// 发布时间
    public String orderBegin	;// 有效期开始时间
    public String orderEnd	;// 有效期结束时间
    public double ton	;// 重量
    public String transDate	;// 订单截止时间
    public List<PreOrderDetailResults.DetailItemTotalVOSBean> detailItemTotalVOS;
    public String startProvince	;// 起始省
    public int transType	;// 派送类型
    public String startDistrict	;// 起始县区
    public String releaseId	;// 工单Id
    public String allotId	;// 调度Id（调度操作使用）
    public String trackId	;// 轨迹taskId
    public String grossPound	;// 毛重
    public MySignerVOBean mySignerVO;
    public List<TransportationFeeVOSBean> transportationFeeVOS;
    public List<RepairFeeVOSBean> repairFeeVOS;
    public int operatorUserId	;// 操作人Id
    public String startCity	;// 起始市级
    public String remark	;// 停车备注
    /**
     * Only 1 (load and send) and 2 (unload and receive) are listed as values.
     */
    public int receiveSendType	;// 密文收发货 1 装车发货   2 卸货（收货）
    public ObjectionOrderVOBean objectionOrderVO	;// 异议结果 后台用返回类
    public String startAdress	;// 调度装货地址
    public String targetCity	;// 结束市级
    /**
     * The codes skip 6 and 7. Treat any unlisted value as unknown rather than mapping it by
     * position.
     */
    public int status;	//	// 调度单状态0:未调度，1:待确认，2:未离场，3:已上传，4:部分上传，5:已完成，8:已取消，9待取消
    public String loginMobile	;// 停车人登录账号，电话
    public List<PreOrderDetailResults.MaterialTypeVOSBean> materialTypeVOS;
    /**
     * Longitude and latitude are text. Convert them to double before passing them to map or
     * distance code.
     */
    public String startLongitude;	// 	调度装货地点经度
    public String startLatitude	;// 开始调度纬度
    public String targetName	;// 调度卸货地址
    public String carNo	;// 车牌号
    public String rentEmptyPound;	//	空车租赁费单价(无操作)
    public String targetLinkman	;// 收货联系人
    /**
     * These codes are strings, so compare them with "0", "1" and "2", not ints.
     */
    public String objectionStatus	;// 异议：0：无异议,1：待处理,2：已处理
    public String describe;	//	// 后台需要对象
    public String rentGrossPound	;// 重车租赁费(无操作)
    public String targetMobile	;// 收货手机号
    public String orderId	;// 调度单Id（调度操控使用）
    public String driverMobile	;// 收货人账号，电话
    public String targetAddress;	//	收货地址
    public String operatorUserName;	//	// 操作人名字
    public String targetLongitude	;// 调度卸货地点经度
    public String targetLatitude	;// 卸货纬度
    public int statusType;	//		// 操作与流程执行状态 0失败 1 成功
    public String centerContent;	//  // //司机端需要 居中显示
    public String customerContent;	//	// //司机端需要 自定义调度告知内容
    public String targetProvince;
    public String driverName	;// 收货人名字
    public String targetDistrict;	//	// 结束县区
    public AllotTidyVOBean releaseAllotTidyVO;

    public static class TransportationFeeVOSBean {

        public String transDate;
        public String zxFee	;// 	装卸费
        public String ysFee	;// 	运输费
        public String laborFee	;// 	劳务费
        public String otherFee	;// 	其他费用
        public String serialNo	;// 	结算流水号
        public String carNo;	//	车牌号
    }

    public static class RepairFeeVOSBean {

        public String totalRepairFee;	//	维修费用总价
        public String typeId;
        public String name;
        public List<RepairDetailVOSBean> repairDetailVOS;

        /**
         * The sample fits repairFee = num × price: 2 × 100 = 200. All three are strings and must
         * be parsed first.
         */
        public static class RepairDetailVOSBean {
            /**
             * typeId : 22
             * unit : 个
             * num : 2
             * price : 100
             * repairId : 81
             * repairFee : 200
             * name : 三伏4
             */

            public String typeId;
            public String unit;	//	单位
            public String num	;// 数量
            public String price;	//	单价
            public String repairId;	//	id
            public String repairFee;	//		金额
            public String name	;// 名称
        }
    }

    /**
     * signStatus is text: "1" means the user is not a signer and "2" means the user may sign.
     */
    public static class MySignerVOBean {

        public String flowId	;// 流程id
        public String fileId	;// 文件id
        public String flowStatus;
        public String signFieldId	;// 签署id
        public String sealId	;// 印章id
        public String signStatus;	//	//1不是签署人（不可以操作签署），2 是签署人（可操作签署）
        public String signOrder;
        public String signTime;
        public String startTime;
        public String transTime;
        public String orderId;	//	工单id
    }

    public static class ObjectionOrderVOBean {
        /**
         * objectionResult : 0
         * objectionContent : 货到了，但是车子被打碎了
         * allotId : 998
         * orderId : 765
         */

        public String objectionResult	;// 异议处理结果
        public String objectionContent;	//	异议内容
        public String allotId	;// 调度单id
        public String orderId;	//	异议工单id
        public String status;	//	异议工单状态
    }

    /**
     * tidyType is an int, but confirmStatus and confirmType are strings. AllotTidyEntity holds the
     * same codes as ints.
     */
    public static class AllotTidyVOBean {

        public String id;
        public String confirmId;	//	发货联系人ID
        public String confirmStatus	;// 违约剔除:1（来自allottidy表里tidyType数字为19这一条）
        public String description	;// 描述
        public String tidyImg;	//	违章图片
        public int tidyType	;// 异常联系:3（来自allottidy表里tidyType数字为1这一条）...
        public String remark;	//	订单备注
        public int operatorId;
        public String confirmName;	//	联系人名
        public String operatorName;	//	操作人名
        public String gmtCreate;
        public String allotId	;// 调度ID
        public String gmtModified	;// 修改时间
        public String confirmType;	//	进场:5
    }
}
