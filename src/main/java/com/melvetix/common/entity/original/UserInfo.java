/*
 * The user's name, phone and address, plus a list of projects, each with its own name, phone and
 * address, all as text.
 */
package com.melvetix.common.entity.original;

import java.util.List;

public class UserInfo {
    public String name;
    public String phone;
    public String address;
    public List<ItemVOSBean> itemVOS;	// 项目

    public static class ItemVOSBean {
        public String htName;
        public String phone;
        public String address;
    }
}
