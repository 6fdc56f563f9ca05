/*
 * Converts between readable labels and numeric codes kept as strings, and picks hex colour strings
 * for status labels and list positions. Each method is an independent static switch lookup with no
 * shared state and a fixed fallback for unmatched input. Most code lookups fall back to null, the
 * two status lookups to "9", and both colour lookups to "#5b5b5b". Every String-keyed method
 * throws NullPointerException on a null argument, because a Java switch on a null String does.
 */
package com.belvalin.android.library.basic.convert;

public class ReportCodeConverter {

    //报料类型：1、日报料；2、周报料；3、月报料（对应的报料单使用相同编码）

    public static String getReportTypeName(int reportType){
        switch (reportType){
            case 1:
                return "日报料";
            case 2:
                return "周报料";
            case 3:
                return "月报料";
            default:
                return null;
        }
    }

    /**
     * Accepts both the plain name and the form ending in 单, since both share one code. A value
     * returned by getReportTypeName maps back to its number as a string, so 2 gives 周报料, which
     * gives "2". Passing that method's null result here throws instead.
     */
    public static String getReportTypeCode(String reportTypeName){
        switch (reportTypeName){
            case "日报料":
            case "日报料单":
                return "1";
            case "周报料":
            case "周报料单":
                return "2";
            case "月报料":
            case "月报料单":
                return "3";
            default:
                return null;

        }
    }

    //dispatchType 、 派车模式 :1、2 两种
    public static String getDispatchTypeCode(String type){
        switch (type){
            case "云帆派车":
                return "1";
            case "客户或项目派车":
                return "2";
            default:
                return null;
        }
    }


    /**
     * Two pairs of labels share codes: 发料 and 出库 both give "1", and 收料 and 入库 both give "2". The
     * code alone therefore cannot tell which label produced it.
     */
    public static String getStockOperationCode(String operationText){
        switch (operationText){
            case "发料":
                return "1";
            case "收料":
                return "2";
            case "出库":
                return "1";
            case "入库":
                return "2";
            default:
                return null;
        }
    }


//    0:待司机确认,1:待司机前往项目方,2:前往项目方,3:待装料,4:待司机出发,
//    5:运输中,6:待卸车,7:卸车中,8:单据确认中,10:已完成
    public static String getPlanStatusCode(String planStatusText){
        switch (planStatusText){
            case "待司机确认":
                return "0";
            case "待司机前往项目方":
                return "1";
            case "前往项目方":
                return "2";
            case "待装料":
                return "3";
            case "待司机出发":
                return "4";
            case "运输中":
                return "5";
            case "待卸车":
                return "6";
            case "卸车中":
                return "7";
            case "单据确认中":
                return "8";
            case "已完成":
                return "10";
            case "全部":
                return "";
            default:
                return "9";
        }
    }

    public static String getAllocationStatusCode(String allocationText){
        switch (allocationText){
            case "调拨":
                return "1";
            case "暂存":
                return "2";
            default:
                return null;
        }
    }


//    0,待司机确认,1,待司机到达,2,待装车,3,装车中,4,单据确认中,5,待司机出发,
//    6,运输中,7,待卸车,8,已完成;,全部
    public static String getTaskStatusCode(String taskStatusText){
        switch (taskStatusText){
            case "待司机确认":
                return "0";
            case "待司机到达":
                return "1";
            case "待装车":
                return "2";
            case "装车中":
                return "3";
            case "单据确认中":
                return "4";
            case "待司机出发":
                return "5";
            case "运输中":
                return "6";
            case "待卸车":
                return "7";
            case "已完成":
                return "8";
            case "全部":
                return "";
            default:
                return "9";
        }
    }

    //状态文字对应的显示颜色
    public static String getStatusColor(String  statusText){
        switch (statusText){
            case "待司机确认":
                return "#220095";
            case "待司机到达":
                return "#350038";
            case "待装车":
                return "#009a44";
            case "装车中":
                return "#019e97";
            case "卸车中":
                return "#019e97";
            case "单据确认中":
                return "#f29700";
            case "待司机出发":
                return "#350038";
            case "运输中":
                return "#8fc320";
            case "待卸车":
                return "#a00048";
            case "已完成":
                return "#15f968";
            case "待开始整理":
                return "#946603";
            case "整理中":
                return "#1d7b00";
            case "待刷漆":
                return "#630272";
            case "损坏物资确认中":
                return "#038a56";
            case "待录入损坏物资信息":
                return "#946603";
            case "待录入单据":
                return "#038a56";

            case "待司机前往项目方":
                return "#0186d1";
            case "前往项目方":
                return "#e50112";
            case "待装料":
                return "#a00048";
            case "待客户确认":
                return "#d400b5";
            case "待前往项目":
                return "#0186d1";
            case "待项目确认":
                return "#d400b5";

            case "待项目方确认":
                return "#d400b5";

            // Unlisted labels get this gray, which is also the fallback in getIndexColor.
            default:
                return "#5b5b5b";
        }
    }

    /**
     * Positions 0 to 4 get their own colours. Any other index, including a negative one such as -1
     * or 5, falls back to the gray.
     */
    public static String getIndexColor(int index){
        switch (index){
            case 0:
                return "#07b1ce";
            case 1:
                return "#8b2793";
            case 2:
                return "#f59020";
            case 3:
                return "#2da754";
            case 4:
                return "#999999";
            default:
                return "#5b5b5b";
        }
    }
}
