/*
 * Holds the fixed Chinese label arrays that the dropdown filter menus show, both as tab headers
 * (project, time, status) and as option lists (periods, send or receive, outbound or inbound,
 * order states). Every field is a shared static array, so final fixes only the reference, and
 * writing to an element changes that label for every reader.
 */
package com.melvetix.xingcustomer;

public class DropdownOptions {

    public static final String[] projectItems = new String[] {"项目"};
    public static final String[] selectProjectAndTimeItems = new String[] {"选择项目", "选择时间"};
    public static final String[] selectTypeAndTimeItems = new String[] {"选择类型", "选择时间"};

    public static final String[] timeItems = new String[] {"选择时间"};
    public static final String[] materialTypeItems = new String[] {"物资类型"};

    public static final String[] projectAndStatusItems = new String[] {"项目", "状态"};

    public static final String[] reportTypeProjectItems = new String[] {"报料单类型", "项目", "收发料类型"};
    public static final String[] reportPeriodItems = new String[] {"全部", "日报料", "周报料", "月报料"};
    /**
     * Lists that start with 全部 (all) shift each real option up by one against their twin without
     * it: 发料 is index 1 here but index 0 in sendReceiveItems.
     */
    public static final String[] allSendReceiveItems = new String[] {"全部", "发料", "收料"};
    public static final String[] reportFormItems = new String[] {"日报料单", "周报料单", "月报料单"};
    public static final String[] sendReceiveItems = new String[] {"发料", "收料"};

    public static final String[] inOutTypeItems = new String[] {"出入库类型"};
    public static final String[] outInItems = new String[] {"出库", "入库"};
    public static final String[] statusItems = new String[] {"状态"};

    public static final String[] allOutInItems = new String[] {"全部", "出库", "入库"};
    public static final String[] allocateTemporaryItems = new String[] {"调拨", "暂存"};
    public static final String[] reportInOutTypeItems = new String[] {"报料单类型", "出入库类型"};

    public static final String[] allAllocateTemporaryItems = new String[] {"全部", "调拨", "暂存"};

    public static final String[] dispatchTypeItems = new String[] {"云帆派车", "客户或项目派车"};

    public static final String[] orderStatusItems = new String[] {"全部", "待司机确认", "待司机到达", "待装车", "单据确认中", "待司机出发", "运输中", "待卸车", "已完成"};
    /**
     * This list has eleven entries against nine in orderStatusItems. Both put 全部 first, so here
     * the order states fill indices 1 to 10.
     */
    public static final String[] fullOrderStatusItems = new String[] {"全部", "待司机确认", "待司机前往项目方", "前往项目方", "待装料", "待司机出发", "运输中", "待卸车", "卸车中", "单据确认中", "已完成"};
}
