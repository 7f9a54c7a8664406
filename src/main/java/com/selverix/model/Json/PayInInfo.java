/*
 * Holds three contribution totals as Strings; the three-argument constructor fills them at once,
 * while the no-argument one leaves each null for setters.
 */
package com.selverix.model.Json;

import java.io.Serializable;

/*
* 公积金缴纳信息
* */
public class PayInInfo implements Serializable {
    /*
    * sum 	合计缴存公积金
    * monthSum	每月缴存公积金
    * baseSum	基本住房公积金
    * */
    private String sum;
    private String monthSum;
    private String baseSum;

    /**
     * Arguments follow the order sum, monthSum, baseSum; since all three are Strings, swapping two
     * still compiles.
     */
    public PayInInfo(String sum, String monthSum, String baseSum) {
        this.sum = sum;
        this.monthSum = monthSum;
        this.baseSum = baseSum;
    }

    /**
     * Needed alongside the other constructor, because declaring any constructor removes Java's
     * implicit no-argument one.
     */
    public PayInInfo() {
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getMonthSum() {
        return monthSum;
    }

    public void setMonthSum(String monthSum) {
        this.monthSum = monthSum;
    }

    public String getBaseSum() {
        return baseSum;
    }

    public void setBaseSum(String baseSum) {
        this.baseSum = baseSum;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a null field prints as 'null' and looks the
        // same as the text null.
        return "PayInInfo{" +
                "sum='" + sum + '\'' +
                ", monthSum='" + monthSum + '\'' +
                ", baseSum='" + baseSum + '\'' +
                '}';
    }
}
