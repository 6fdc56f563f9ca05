/*
 * Carries one amount for enterprise verification, held as text rather than a number.
 */
package com.melvetix.common.entity.body;

public class AuthEnterpriseAmountBody extends BasicBody {
    public String amount;
}
