package com.selverix.model.Json.taobao;

import java.io.Serializable;

/**
 * 订单的物流和收货信息
 */
public class LogistInfo implements Serializable {

    private String deliverType;//配送方式
    private String deliverCompany;//物流公司
    private String deliverId;//运单号
    private String receiveAddress;//收货地址
    private String receivePersonMobile;//收货人电话
    private String receivePersonName;//收货人

    public String getDeliverType() {
        return deliverType;
    }

    public void setDeliverType(String deliverType) {
        this.deliverType = deliverType;
    }

    public String getDeliverCompany() {
        return deliverCompany;
    }

    public void setDeliverCompany(String deliverCompany) {
        this.deliverCompany = deliverCompany;
    }

    public String getDeliverId() {
        return deliverId;
    }

    public void setDeliverId(String deliverId) {
        this.deliverId = deliverId;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceivePersonMobile() {
        return receivePersonMobile;
    }

    public void setReceivePersonMobile(String receivePersonMobile) {
        this.receivePersonMobile = receivePersonMobile;
    }

    public String getReceivePersonName() {
        return receivePersonName;
    }

    public void setReceivePersonName(String receivePersonName) {
        this.receivePersonName = receivePersonName;
    }

    @Override
    public String toString() {
        return "LogistInfo{" +
                "deliverType='" + deliverType + '\'' +
                ", deliverCompany='" + deliverCompany + '\'' +
                ", deliverId='" + deliverId + '\'' +
                ", receiveAddress='" + receiveAddress + '\'' +
                ", receivePersonMobile='" + receivePersonMobile + '\'' +
                ", receivePersonName='" + receivePersonName + '\'' +
                '}';
    }
}
