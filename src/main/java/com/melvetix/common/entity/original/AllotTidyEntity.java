/*
 * Plain record of one tidy entry tied to an allot by allotId, with status and type codes as ints
 * and timestamps as strings.
 */
package com.melvetix.common.entity.original;

public class AllotTidyEntity {
    public String confirmId;	//		确认人ID
    public int confirmStatus;
    public String description;
    public int id;	//	id
    public int operatorId;
    public String operatorName;
    public String remark	;// 备注
    public String tidyImg;
    public String tidyType;
    public String confirmName;
    public String allotId;
    public String gmtCreate	;// 创建时间
    public int confirmType;
    public String gmtModified;	// 修改时间

}
