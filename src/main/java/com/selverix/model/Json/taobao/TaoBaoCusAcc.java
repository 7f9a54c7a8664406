/*
 * Holds one month's spending summary: the month, the total count of purchases and the total
 * amount. All three are Strings, and the setters store them without checks.
 */
package com.selverix.model.Json.taobao;

import java.io.Serializable;

public class TaoBaoCusAcc implements Serializable {

    private String month;//月份
    /**
     * The count is kept as text, so adding months together needs parsing first.
     */
    private String totalNumberOfPens;//总支数
    private String totalAmount;//总金额

    @Override
    public String toString() {
        // Nulls print as null inside the quotes, so empty months still produce a line.
        return "TaoBaoCusAcc{" +
                "month='" + month + '\'' +
                ", totalNumberOfPens='" + totalNumberOfPens + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                '}';
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getTotalNumberOfPens() {
        return totalNumberOfPens;
    }

    public void setTotalNumberOfPens(String totalNumberOfPens) {
        this.totalNumberOfPens = totalNumberOfPens;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
