/*
 * Holds spending statistics for one account: order counts split into price bands, totals, an
 * average, a single highest spend and a nested JDresp block. Every statistic is kept as a string,
 * so counts and amounts stay exactly as given and any math needs parsing first. The class only
 * stores values through getters and setters and prints them with toString. It computes nothing and
 * checks no relation between fields.
 */
package com.selverix.model.Json.ebusiness;

import java.io.Serializable;

public class NewRoot implements Serializable {

    /**
     * spendOrder100To200Count :
     * spendOrder50To100Count :
     * spendOrder500To1000Count :
     * spendOrder1000To3000Count :
     * spendOrder3000To5000Count :
     * spendOrder200To500Count :
     * addSpend3Year :
     * spendOrder5000UpCount :
     * jdRespVo :
     * totalGoodsCount :
     * singleHightSpend :
     * spendOrder0To50Count :
     * totalOrderCount :
     * avgSpend :
     */

    private String spendOrder100To200Count;
    private String spendOrder50To100Count;
    private String spendOrder500To1000Count;
    private String spendOrder1000To3000Count;
    private String spendOrder3000To5000Count;
    private String spendOrder200To500Count;
    private String addSpend3Year;
    private String spendOrder5000UpCount;
    /**
     * The only field that is not a string. toString prints it without quotes because it is an
     * object, and it stays null until it is set.
     */
    private JDresp jdRespVo;
    private String totalGoodsCount;
    private String singleHightSpend;
    private String spendOrder0To50Count;
    /**
     * Nothing links this count to the band counts or to addSpend3Year: band counts of 3, 5 and 2
     * do not force totalOrderCount to be 10. A consumer that needs them to agree must compare them
     * itself.
     */
    private String totalOrderCount;
    /**
     * Kept as given rather than derived: the class never divides a total by totalOrderCount, so an
     * avgSpend of 50 can sit beside fields that imply a different average.
     */
    private String avgSpend;

    /**
     * Fields print in declaration order with string values in single quotes. A null string
     * therefore shows as 'null' in quotes, while a null jdRespVo shows as bare null.
     */
    @Override
    public String toString() {
        return "NewRoot{" +
                "spendOrder100To200Count='" + spendOrder100To200Count + '\'' +
                ", spendOrder50To100Count='" + spendOrder50To100Count + '\'' +
                ", spendOrder500To1000Count='" + spendOrder500To1000Count + '\'' +
                ", spendOrder1000To3000Count='" + spendOrder1000To3000Count + '\'' +
                ", spendOrder3000To5000Count='" + spendOrder3000To5000Count + '\'' +
                ", spendOrder200To500Count='" + spendOrder200To500Count + '\'' +
                ", addSpend3Year='" + addSpend3Year + '\'' +
                ", spendOrder5000UpCount='" + spendOrder5000UpCount + '\'' +
                ", jdRespVo=" + jdRespVo +
                ", totalGoodsCount='" + totalGoodsCount + '\'' +
                ", singleHightSpend='" + singleHightSpend + '\'' +
                ", spendOrder0To50Count='" + spendOrder0To50Count + '\'' +
                ", totalOrderCount='" + totalOrderCount + '\'' +
                ", avgSpend='" + avgSpend + '\'' +
                '}';
    }

    public String getSpendOrder100To200Count() {
        return spendOrder100To200Count;
    }

    public void setSpendOrder100To200Count(String spendOrder100To200Count) {
        this.spendOrder100To200Count = spendOrder100To200Count;
    }

    public String getSpendOrder50To100Count() {
        return spendOrder50To100Count;
    }

    public void setSpendOrder50To100Count(String spendOrder50To100Count) {
        this.spendOrder50To100Count = spendOrder50To100Count;
    }

    public String getSpendOrder500To1000Count() {
        return spendOrder500To1000Count;
    }

    public void setSpendOrder500To1000Count(String spendOrder500To1000Count) {
        this.spendOrder500To1000Count = spendOrder500To1000Count;
    }

    public String getSpendOrder1000To3000Count() {
        return spendOrder1000To3000Count;
    }

    public void setSpendOrder1000To3000Count(String spendOrder1000To3000Count) {
        this.spendOrder1000To3000Count = spendOrder1000To3000Count;
    }

    public String getSpendOrder3000To5000Count() {
        return spendOrder3000To5000Count;
    }

    public void setSpendOrder3000To5000Count(String spendOrder3000To5000Count) {
        this.spendOrder3000To5000Count = spendOrder3000To5000Count;
    }

    public String getSpendOrder200To500Count() {
        return spendOrder200To500Count;
    }

    public void setSpendOrder200To500Count(String spendOrder200To500Count) {
        this.spendOrder200To500Count = spendOrder200To500Count;
    }

    public String getAddSpend3Year() {
        return addSpend3Year;
    }

    public void setAddSpend3Year(String addSpend3Year) {
        this.addSpend3Year = addSpend3Year;
    }

    public String getSpendOrder5000UpCount() {
        return spendOrder5000UpCount;
    }

    public void setSpendOrder5000UpCount(String spendOrder5000UpCount) {
        this.spendOrder5000UpCount = spendOrder5000UpCount;
    }

    public JDresp getJdRespVo() {
        return jdRespVo;
    }

    public void setJdRespVo(JDresp jdRespVo) {
        this.jdRespVo = jdRespVo;
    }

    public String getTotalGoodsCount() {
        return totalGoodsCount;
    }

    public void setTotalGoodsCount(String totalGoodsCount) {
        this.totalGoodsCount = totalGoodsCount;
    }

    public String getSingleHightSpend() {
        return singleHightSpend;
    }

    public void setSingleHightSpend(String singleHightSpend) {
        this.singleHightSpend = singleHightSpend;
    }

    public String getSpendOrder0To50Count() {
        return spendOrder0To50Count;
    }

    public void setSpendOrder0To50Count(String spendOrder0To50Count) {
        this.spendOrder0To50Count = spendOrder0To50Count;
    }

    public String getTotalOrderCount() {
        return totalOrderCount;
    }

    public void setTotalOrderCount(String totalOrderCount) {
        this.totalOrderCount = totalOrderCount;
    }

    public String getAvgSpend() {
        return avgSpend;
    }

    public void setAvgSpend(String avgSpend) {
        this.avgSpend = avgSpend;
    }


}
