/*
 * Plain result object carrying the personal and organisation verification state plus the matching
 * display names.
 */
package com.melvetix.common.entity.original;

public class VerifyInfoResults {
    public int personVerify;	// 1 个人已认证
    public int orgVerify;	// 1 企业已认证
    public boolean haveOrgVrify;	// 有企业认证权限
    public String realName;
    public String orgName;
}
