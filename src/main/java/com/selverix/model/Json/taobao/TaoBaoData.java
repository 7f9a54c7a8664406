package com.selverix.model.Json.taobao;

import java.io.Serializable;
import java.util.List;

/**
 * TaoBaoResp.data: 淘宝报告内容
 */
public class TaoBaoData implements Serializable {

    private TaoBaoInfo basicInfo;//淘宝账户信息
    private AlipayInfo alipayInfo;//支付宝信息
    private List<OrderDetail> orderDetails;//订单
    private List<TaoBaoAddr> addresses;//收货地址

    public TaoBaoInfo getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(TaoBaoInfo basicInfo) {
        this.basicInfo = basicInfo;
    }

    public AlipayInfo getAlipayInfo() {
        return alipayInfo;
    }

    public void setAlipayInfo(AlipayInfo alipayInfo) {
        this.alipayInfo = alipayInfo;
    }

    public List<OrderDetail> getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(List<OrderDetail> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public List<TaoBaoAddr> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<TaoBaoAddr> addresses) {
        this.addresses = addresses;
    }

    @Override
    public String toString() {
        return "TaoBaoData{" +
                "basicInfo=" + basicInfo +
                ", alipayInfo=" + alipayInfo +
                ", orderDetails=" + orderDetails +
                ", addresses=" + addresses +
                '}';
    }
}
