/*
 * Data holder that adds an order ID, two int type codes, a remark and a tidyImg string to
 * BasicBody's common fields.
 */
package com.melvetix.common.entity.body;

public class AllotTidyTypeBody extends BasicBody {

    public String orderId;
    public int confirmType;
    public String remark;
    public String tidyImg;
    public int tidyType;


}
