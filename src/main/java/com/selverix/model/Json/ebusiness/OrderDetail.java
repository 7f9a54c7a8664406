package com.selverix.model.Json.ebusiness;

/**
 * JD.orderDetail 的一项: 订单
 */
public class OrderDetail {

    private String goodsName;//商品名称
    private String consigneeAddr;//收货地址
    private String orderDate;//下单时间
    private String orderMoney;//订单金额
    private String consigneePerson;//收货人
    private String tel;//电话
    private String orderStatus;//订单状态
    private String payType;//支付方式

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getConsigneeAddr() {
        return consigneeAddr;
    }

    public void setConsigneeAddr(String consigneeAddr) {
        this.consigneeAddr = consigneeAddr;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getConsigneePerson() {
        return consigneePerson;
    }

    public void setConsigneePerson(String consigneePerson) {
        this.consigneePerson = consigneePerson;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
