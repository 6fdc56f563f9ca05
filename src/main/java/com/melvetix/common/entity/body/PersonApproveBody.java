/*
 * Carries a person's name, ID number and mobile as text; the same class is used for both
 * verification calls.
 */
package com.melvetix.common.entity.body;

/**
 * code and flowId (the string telecom3Factors returned) are sent only with telecom3FactorsCheck.
 */
public class PersonApproveBody extends BasicBody {
    public String name;
    public String idNo;
    public String mobile;
    public String code;
    public String flowId;
}
