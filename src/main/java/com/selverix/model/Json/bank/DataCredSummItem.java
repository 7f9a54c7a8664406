/*
 * One row of a credit record summary, holding a label in var and three counts, other loans, house
 * loans and credit, kept as strings in the same form as the JSON example above.
 */
package com.selverix.model.Json.bank;

import java.io.Serializable;

public class DataCredSummItem implements Serializable {
    /**
     * {
     "var": "全部账户",
     "otherLoanCount": "1",
     "houseLoanCount": "0",
     "creditCount": "0"
     }
     */

    private String otherLoanCount;
    /**
     * The counts are text, and Integer.parseInt throws NumberFormatException on null, empty or
     * non-digit values, so check each one before summing rows.
     */
    private String houseLoanCount;
    private String creditCount;
    private String var;

    public String getOtherLoanCount() {
        return otherLoanCount;
    }

    public void setOtherLoanCount(String otherLoanCount) {
        this.otherLoanCount = otherLoanCount;
    }

    public String getHouseLoanCount() {
        return houseLoanCount;
    }

    public void setHouseLoanCount(String houseLoanCount) {
        this.houseLoanCount = houseLoanCount;
    }

    public String getCreditCount() {
        return creditCount;
    }

    public void setCreditCount(String creditCount) {
        this.creditCount = creditCount;
    }

    /**
     * var is the row's label text, and nothing here limits it to a fixed set of values.
     */
    public String getVar() {
        return var;
    }

    public void setVar(String var) {
        this.var = var;
    }

    @Override
    public String toString() {
        // All four values are quoted, so a count that is null prints as 'null'.
        return "DataCredSummItem{" +
                "otherLoanCount='" + otherLoanCount + '\'' +
                ", houseLoanCount='" + houseLoanCount + '\'' +
                ", creditCount='" + creditCount + '\'' +
                ", var='" + var + '\'' +
                '}';
    }
}
