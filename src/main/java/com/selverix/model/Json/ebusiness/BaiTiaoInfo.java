/*
 * Holds credit-line figures for one account as string fields, with matching getters, setters and a
 * toString. The javadoc sample shows the expected text, for example creditlimit 15000 against
 * availablelimit 12000. Nothing enforces that the available amount stays at or under the limit.
 */
package com.selverix.model.Json.ebusiness;

public class BaiTiaoInfo {
    /**
     * creditlimit : 15000
     * availablelimit : 12000
     * isOpen : 是
     * monthloan : 1000
     * biaoTiaoConSum : 600
     * xiaoBaiCreditValue : 123123
     */

    public String creditlimit;
    /**
     * The fields are public as well as exposed through accessors, so code can assign them directly
     * and bypass the setters; both routes write the same field.
     */
    public String availablelimit;
    /**
     * A text flag, not a boolean: the sample value is the Chinese word for yes, so callers must
     * compare strings rather than parse true or false.
     */
    public String isOpen;
    public String monthloan;
    public String biaoTiaoConSum;
    public String xiaoBaiCreditValue;

    public String getCreditlimit() {
        return creditlimit;
    }

    public void setCreditlimit(String creditlimit) {
        this.creditlimit = creditlimit;
    }

    public String getAvailablelimit() {
        return availablelimit;
    }

    public void setAvailablelimit(String availablelimit) {
        this.availablelimit = availablelimit;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public String getMonthloan() {
        return monthloan;
    }

    public void setMonthloan(String monthloan) {
        this.monthloan = monthloan;
    }

    public String getBiaoTiaoConSum() {
        return biaoTiaoConSum;
    }

    public void setBiaoTiaoConSum(String biaoTiaoConSum) {
        this.biaoTiaoConSum = biaoTiaoConSum;
    }

    public String getXiaoBaiCreditValue() {
        return xiaoBaiCreditValue;
    }

    public void setXiaoBaiCreditValue(String xiaoBaiCreditValue) {
        this.xiaoBaiCreditValue = xiaoBaiCreditValue;
    }

    @Override
    public String toString() {
        return "BaiTiaoInfo{" +
                "creditlimit='" + creditlimit + '\'' +
                ", availablelimit='" + availablelimit + '\'' +
                ", isOpen='" + isOpen + '\'' +
                ", monthloan='" + monthloan + '\'' +
                ", biaoTiaoConSum='" + biaoTiaoConSum + '\'' +
                ", xiaoBaiCreditValue='" + xiaoBaiCreditValue + '\'' +
                '}';
    }
}
