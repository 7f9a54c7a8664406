package com.selverix.model.Json.ebusiness;

/**
 * JD.addressInfo 的一项: 收货地址
 */
public class AddrInfo {

    private String linkman;//收货人
    private String tel;//电话
    private String address;//地址

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
