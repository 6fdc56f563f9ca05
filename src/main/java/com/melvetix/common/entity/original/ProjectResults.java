/*
 * Wraps the project list; each item pairs htCode with htName and markType.
 */
package com.melvetix.common.entity.original;

import java.util.List;

public class ProjectResults {
    public List<ItemVOSBean> itemVOS;

    public static class ItemVOSBean {
        public String htCode;	// 项目编号
        public String htName;	// 项目名称
        public String markType;

        /**
         * Wheel pickers show items by their text.
         */
        @Override
        public String toString() {
            // Returns htName unchanged, so a null name reaches the picker as null.
            return htName;
        }
    }
}
