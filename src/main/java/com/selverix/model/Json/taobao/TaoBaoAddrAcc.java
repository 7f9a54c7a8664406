/*
 * Holds one delivery-address summary entry: the recipient's name, the address, the time it was
 * tallied, the amount paid and the recipient's phone. The setters copy all five Strings through
 * unchanged. TaobaoStatics keeps a list of these entries next to the monthly spending entries.
 */
package com.selverix.model.Json.taobao;

import java.io.Serializable;

public class TaoBaoAddrAcc implements Serializable {
    private String receivePersonName;// 收货人姓名
    private String receiveAddress;// 收货地址
    /**
     * The tally time is plain text, and no format is enforced.
     */
    private String receiveTime;// 统计时间
    /**
     * The payment total is text, so callers summing across addresses must parse it and skip nulls.
     */
    private String totalAmount;// 付款金额
    private String receivePersonMobile;// 收货人电话

    @Override
    public String toString() {
        // The dump includes the recipient's name and phone, so logging it writes personal data.
        return "TaoBaoAddrAcc{" +
                "receivePersonName='" + receivePersonName + '\'' +
                ", receiveAddress='" + receiveAddress + '\'' +
                ", receiveTime='" + receiveTime + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", receivePersonMobile='" + receivePersonMobile + '\'' +
                '}';
    }

    public String getReceivePersonName() {
        return receivePersonName;
    }

    public void setReceivePersonName(String receivePersonName) {
        this.receivePersonName = receivePersonName;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getReceivePersonMobile() {
        return receivePersonMobile;
    }

    public void setReceivePersonMobile(String receivePersonMobile) {
        this.receivePersonMobile = receivePersonMobile;
    }
}
