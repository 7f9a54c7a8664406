package com.selverix.model.Json.taobao;

import java.io.Serializable;
import java.util.List;

/**
 * 一个淘宝订单, 含物流信息和商品列表
 */
public class OrderDetail implements Serializable {

    private String orderId;//订单号
    private String orderTime;//下单时间
    private String orderAmt;//订单金额
    private String orderStatus;//订单状态
    private LogistInfo logisticsInfo;//物流信息
    private List<Item> items;//商品

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public LogistInfo getLogisticsInfo() {
        return logisticsInfo;
    }

    public void setLogisticsInfo(LogistInfo logisticsInfo) {
        this.logisticsInfo = logisticsInfo;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "OrderDetail{" +
                "orderId='" + orderId + '\'' +
                ", orderTime='" + orderTime + '\'' +
                ", orderAmt='" + orderAmt + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                ", logisticsInfo=" + logisticsInfo +
                ", items=" + items +
                '}';
    }
}
