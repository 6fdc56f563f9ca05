/*
 * Company record whose toString returns only comName, which may be null.
 */
package com.melvetix.common.entity.original;

public class TranComEntity {
    public String comId	;// 运长公司id
    public int deptId;	//	// 运长公司部门id
    public String comName	;// 运长公司名称

    @Override
    public String toString() {

        return comName;
    }
}
