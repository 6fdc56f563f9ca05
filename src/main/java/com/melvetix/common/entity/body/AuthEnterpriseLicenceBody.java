/*
 * Carries the licence name, type and number, plus the legal person's name and number, all as
 * strings.
 */
package com.melvetix.common.entity.body;

/**
 * licenceType is CRED_ORG_USCC or CRED_ORG_REGCODE.
 */
public class AuthEnterpriseLicenceBody extends BasicBody {
    public String licenceName;
    public String licenceType;
    public String cusLicenceNo;
    public String legalName;
    public String legalNumber;
}
