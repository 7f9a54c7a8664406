/*
 * Describes one insurance type's account for a person: the type, the personal account balance, the
 * months actually paid, the months that meet the condition so far, and the enrolment status. The
 * setters store all five Strings unchanged. No field is derived from another, so callers must keep
 * the month counts consistent themselves.
 */
package com.selverix.model.Json.ssecurity;

import java.io.Serializable;

public class Insurances implements Serializable {

    private String insuranceType;//险种类型
    /**
     * The balance is text, so a caller that sums balances must parse it and handle null.
     */
    private String bal;//个人专有账户余额
    private String sumPayMonth;//实际缴交月份
    private String dueToMonth;//至今已满足条件月份
    private String accStatus;//参保状态
    public String getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(String insuranceType) {
        this.insuranceType = insuranceType;
    }

    public String getBal() {
        return bal;
    }

    public void setBal(String bal) {
        this.bal = bal;
    }

    public String getSumPayMonth() {
        return sumPayMonth;
    }

    public void setSumPayMonth(String sumPayMonth) {
        this.sumPayMonth = sumPayMonth;
    }

    public String getDueToMonth() {
        return dueToMonth;
    }

    public void setDueToMonth(String dueToMonth) {
        this.dueToMonth = dueToMonth;
    }

    public String getAccStatus() {
        return accStatus;
    }

    public void setAccStatus(String accStatus) {
        this.accStatus = accStatus;
    }

    @Override
    public String toString() {
        // Null values appear as null inside the quotes.
        return "Insurances{" +
                "insuranceType='" + insuranceType + '\'' +
                ", bal='" + bal + '\'' +
                ", sumPayMonth='" + sumPayMonth + '\'' +
                ", dueToMonth='" + dueToMonth + '\'' +
                ", accStatus='" + accStatus + '\'' +
                '}';
    }
}
