/*
 * Groups the sections of one client JSON payload: a basic profile, one credit-line block, and
 * lists of bank cards, addresses and orders. Each section is a public field with accessors.
 * toString joins the sections' own toString output in declaration order.
 */
package com.selverix.model.Json.ebusiness;

import java.util.List;

/**
 * 用于jd客户端里的json，json整体得外旅包装上这个类
 */

public class JD {
    /**
     * basicinfo : {"isdefaultpayment":"是","accountbalances":"123123","ismobile":"是","createdate":"20111212","realname":"","gender":"男","userPoint":500,"email":"","nickname":"","idcard":"","phone":"","useSecurity":"99%"}
     * baiTiaoInfo : {"creditlimit":"15000","availablelimit":"12000","isOpen":"是","monthloan":"1000","biaoTiaoConSum":"600","xiaoBaiCreditValue":"123123"}
     * bankInfo : [{"name":"","bankCardID":"","cardType":"储蓄卡","tel":""}]
     * addressInfo : [{"address":"","tel":""}]
     * orderDetail : [{"businessTime":"3","costNumber":"1","costTime":"2017/12/3","product":"冰箱","costPrice":"3999.9"},{"businessTime":"1","costNumber":"1","costTime":"2017/12/4","product":"烤鱼","costPrice":"22.22"}]
     */

    public BasicInfo basicinfo;
    public BaiTiaoInfo baiTiaoInfo;
    /**
     * The lists are null, not empty, until they are set, so loops over them need a null check. The
     * sample holds one bank entry and two orders.
     */
    public List<BankInfo> bankInfo;
    public List<AddrInfo> addressInfo;
    public List<OrderDetail> orderDetail;

    public BasicInfo getBasicInfo() {
        return basicinfo;
    }

    public void setBasicinfo(BasicInfo basicinfo) {
        this.basicinfo = basicinfo;
    }

    public BaiTiaoInfo getBaiTiaoInfo() {
        return baiTiaoInfo;
    }

    public void setBaiTiaoInfo(BaiTiaoInfo baiTiaoInfo) {
        this.baiTiaoInfo = baiTiaoInfo;
    }

    public List<BankInfo> getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(List<BankInfo> bankInfo) {
        this.bankInfo = bankInfo;
    }

    public List<AddrInfo> getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(List<AddrInfo> addressInfo) {
        this.addressInfo = addressInfo;
    }

    public List<OrderDetail> getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(List<OrderDetail> orderDetail) {
        this.orderDetail = orderDetail;
    }

    /**
     * Null sections print as the word null instead of throwing.
     */
    @Override
    public String toString() {
        return "JD{" +
                "basicinfo=" + basicinfo +
                ", baiTiaoInfo=" + baiTiaoInfo +
                ", bankInfo=" + bankInfo +
                ", addressInfo=" + addressInfo +
                ", orderDetail=" + orderDetail +
                '}';
    }
}
