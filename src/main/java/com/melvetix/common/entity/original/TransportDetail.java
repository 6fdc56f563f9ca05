/*
 * Holds the detail of one dispatch order: route endpoints and coordinates, contacts and phones,
 * weights and status codes. It also carries nested lists for transport fees, repair fees, material
 * types and material totals, plus signing and tidy records. Amounts, coordinates and pound weights
 * are strings and need parsing before arithmetic, while ton is a double. Only MaterialTypeVOSBean
 * and its DetailItemVOSBean implement Parcelable. A material type therefore travels through a
 * Parcel together with its detail items, each side reading fields in the order the other wrote
 * them.
 */
package com.melvetix.common.entity.original;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TransportDetail {
    /**
     * Fee amounts in each entry are strings and must be parsed before any arithmetic.
     */
    public List<TransportationFeeVOSBean> transportationFeeVOS;
    public String grossPound;	//     // 毛重
    /**
     * Per-material totals; totalAmt is a double here but an int in DetailItemVOSBean, so combining
     * them needs a conversion.
     */
    public List<DetailItemTotalVOSBean> detailItemTotalVOS;
    public String releaseDate;	//     // 发布时间
    public String orderBegin;	//     // 有效期开始时间
    public String startDistrict;	//     // 起始县区
    public String transDate;	//     // 订单截止时间
    public List<RepairFeeVOSBean> repairFeeVOS;
    public String gmtModified;	//     // 最后修改时间
    public String gmtCreate;	//     // 创建时间
    public String startCity;	//     // 起始市级
    public String orderId;	//     // 调度单Id（调度操控使用）
    public String rentGrossPound;	//     // 重车租赁费(无操作)
    public String targetMobile;	//     // 收货手机号
    public String orderEnd;	//     // 有效期结束时间
    public String startMobile;	//     // 调度发货手机号
    public String driverName;	//     // 收货人名字
    public int releaseUserType;
    public String startLatitude;	//     // 开始调度纬度
    public String trackId;	//     // 轨迹taskId
    public String driverMobile;	//     // 收货人账号，电话
    public String centerContent;	//     // 司机端需要 居中显示
    public int status;	//     // 调度单状态0:未调度，1:待确认，2:未离场，3:已上传，4:部分上传，5:已完成，6待配车，7待确认，8已取消
    public int statusType;	//     // 操作与流程执行状态 0失败 1 成功
    public String targetDistrict;	//     // 结束县区
    public int operatorUserId;	//     // 操作人Id
    public String describe;	// 需要的对象
    public String loginMobile;	//     // 停车人登录账号，电话
    public String startProvince;	//     // 起始省
    public String targetLatitude;	//     // 卸货纬度
    public String carNo;	//     // 车牌号
    public String allotId;	//     // 调度Id（调度操作使用）
    public String operatorUserName;	//     // 操作人名字
    /**
     * Tidy record for this order; its confirmStatus and confirmType are strings, unlike the int
     * fields of AllotTidyEntity.
     */
    public AllotTidyVOBean releaseAllotTidyVO;
    public String rentEmptyPound;	//     // 空车租赁费单价(无操作)
    public MySignerVOBean mySignerVO;
    public String releaseId;	//     // 工单Id
    public String startLongitude;	//     // 调度装货地点经度
    public int transType;	//     // 派送类型
    public String targetLongitude;	//     // 调度卸货地点经度
    public String targetName;	//     // 调度卸货地址
    public int receiveSendType;	//     // 密文收发货 1 装车发货   2 卸货（收货）
    public int tidyType;	//     // 异常联系:3（来自allottidy表里tidyType数字为1这一条）    违章查询 4  违约剔除 5：未按时上传 6：未进场 7：未按时离场 8：信息审核不合格 9：客户催运 10：剔除返回  备用
    public int expressType;	//     // 企业指派方式 0:按顺序,1:按指派车辆
    public String remark;	//     // 停车备注
    public String customerContent;	//     // 自定义调度告知内容
    public String startAdress;	//     // 调度装货地址
    public String startLinkman;	//     // 发货联系人
    public String targetAddress;	//     // 收货地址
    public String transportType;	//     // 运费类型
    public int travelType;	//     // 行驶公里数估费金额
    /**
     * Material types with their detail items; this is the only part of the order that can be
     * parceled.
     */
    public List<MaterialTypeVOSBean> materialTypeVOS;
    public String emptyPound;	//     // 皮重
    public String targetLinkman;	//     // 收货联系人
    public String targetCity;	//     // 结束市级
    public String targetProvince;
    /**
     * Weight as a double, unlike grossPound and emptyPound, which are strings.
     */
    public double ton;	//     // 重量
    public String projectName;	//     // 项目名称
    public String markType;


    /**
     * Same fields as the fee bean in OrderDetailEntity but a distinct type; all values are
     * strings.
     */
    public static class TransportationFeeVOSBean {

        public String transDate;
        public String zxFee	;// 	装卸费
        public String ysFee	;// 	运输费
        public String laborFee	;// 	劳务费
        public String otherFee	;// 	其他费用
        public String serialNo	;// 	结算流水号
        public String carNo		;// 	车牌号
    }

    /**
     * Repair fees grouped by type; totalRepairFee is a string, and this class does not compute it
     * from the detail rows.
     */
    public static class RepairFeeVOSBean {

        public String totalRepairFee	;// 	维修费用总价
        public String typeId;
        public String name;
        public List<RepairDetailVOSBean> repairDetailVOS;

        /**
         * In the sample, repairFee 200 matches num 2 times price 100; all three are strings, so
         * checking that relation needs parsing first.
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
            public String unit		;// 	单位
            public String num		;// 数量
            public String price		;// 	单价
            public String repairId	;// 	id
            public String repairFee	;// 		金额
            public String name		;// 名称
        }
    }

    /**
     * Signing-flow details; every field is a string, including status and order values.
     */
    public static class MySignerVOBean {

        public String flowId				;
        public String fileId				;
        public String flowStatus;
        public String transTime;
        public String signTime;
        public String startTime;
        public String signFieldId			;
        public String sealId				;
        public String signStatus;
        public String signOrder;
        public String orderId;
    }

    public static class MaterialTypeVOSBean implements Parcelable {
        /**
         * materialTypeName : 222
         * typeId : 1
         * detailItemVOS : [{"covertRatio":2147483647,"convertFlag":"0","id":3,"materialName":"测试材料","totalAmt":0,"materialCode":"23",
         * "unit":"吨","tonConratio":4,"typeId":3,"materialTypeName":""}]
         */

        public String materialTypeName;
        public int typeId;
        public List<DetailItemVOSBean> detailItemVOS;

        /**
         * Reads materialTypeName, typeId, then the typed detail list, matching writeToParcel; a
         * null list written there comes back null.
         */
        protected MaterialTypeVOSBean(Parcel in) {
            materialTypeName = in.readString();
            typeId = in.readInt();
            detailItemVOS = in.createTypedArrayList(DetailItemVOSBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(materialTypeName);
            dest.writeInt(typeId);
            dest.writeTypedList(detailItemVOS);
        }

        /**
         * Returns 0 since no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android reads this CREATOR to rebuild the bean; newArray returns an array of nulls of
         * the given size.
         */
        public static final Creator<MaterialTypeVOSBean> CREATOR = new Creator<MaterialTypeVOSBean>() {
            @Override
            public MaterialTypeVOSBean createFromParcel(Parcel in) {
                return new MaterialTypeVOSBean(in);
            }

            @Override
            public MaterialTypeVOSBean[] newArray(int size) {
                return new MaterialTypeVOSBean[size];
            }
        };

        /**
         * Detail row for one material; the conversion inputs are covertRatio as a double and
         * tonConratio as an int, while convertFlag is a string, not a boolean.
         */
        public static class DetailItemVOSBean implements Parcelable {
            /**
             * covertRatio : 2147483647
             * convertFlag : 0
             * id : 3
             * materialName : 测试材料
             * totalAmt : 0
             * materialCode : 23
             * unit : 吨
             * tonConratio : 4
             * typeId : 3
             * materialTypeName :
             */

            public double covertRatio;
            public String convertFlag	;// ture 换算到吨   false 换算到立方
            public String id	;// 明细ID
            public String materialName;	//	材料名称
            /**
             * Holds whole numbers only, so a fractional remaining amount cannot be stored here,
             * unlike the double totalAmt in DetailItemTotalVOSBean.
             */
            public int totalAmt	;// 剩余数量（吨）
            public String materialCode	;//材料编号
            public String unit	;// 	材料单位,传"方"
            public int tonConratio	;// 	方换吨率
            public int typeId	;// 	明细类型id
            public String materialTypeName;	//	材料父类名字


            /**
             * Reads in alphabetical field order, convertFlag through unit, which differs from
             * declaration order; writeToParcel follows the same sequence, and reordering only one
             * side shifts every later value.
             */
            protected DetailItemVOSBean(Parcel in) {
                convertFlag = in.readString();
                covertRatio = in.readDouble();
                id = in.readString();
                materialCode = in.readString();
                materialName = in.readString();
                materialTypeName = in.readString();
                tonConratio = in.readInt();
                totalAmt = in.readInt();
                typeId = in.readInt();
                unit = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(convertFlag);
                dest.writeDouble(covertRatio);
                dest.writeString(id);
                dest.writeString(materialCode);
                dest.writeString(materialName);
                dest.writeString(materialTypeName);
                dest.writeInt(tonConratio);
                dest.writeInt(totalAmt);
                dest.writeInt(typeId);
                dest.writeString(unit);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<DetailItemVOSBean> CREATOR = new Creator<DetailItemVOSBean>() {
                @Override
                public DetailItemVOSBean createFromParcel(Parcel in) {
                    return new DetailItemVOSBean(in);
                }

                @Override
                public DetailItemVOSBean[] newArray(int size) {
                    return new DetailItemVOSBean[size];
                }
            };
        }
    }

    /**
     * Summary row per material with a double total and a unit string; not Parcelable.
     */
    public static class DetailItemTotalVOSBean {

        public String materialName;	//	材料名称
        public double totalAmt;	//	合计数量
        public String unit;	//	单位
    }

    /**
     * Same fields as OrderDetailEntity.AllotTidyVOBean but a separate type, so values cannot be
     * assigned between the two without copying.
     */
    public static class AllotTidyVOBean {

        public String id;
        public String confirmId;	//	发货联系人ID
        public String confirmStatus;	//	 违约剔除:1（来自allottidy表里tidyType数字为19这一条）
        public String description;
        public String tidyImg;	//	违章图片
        public int tidyType;
        public String remark;	//	订单备注
        public int operatorId;
        public String confirmName;	//	联系人名字
        public String operatorName;	//	操作人名
        public String gmtCreate;
        public String allotId;
        public String gmtModified;
        public String confirmType;	//	 进场:5  离场:6 剔除:0:18 提运单号:9
    }
}
