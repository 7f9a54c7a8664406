package com.selverix.model.Json.taobao;

import java.io.Serializable;

/**
 * 一个收货地址. defaultAddr 为 "是" 表示默认地址.
 */
public class TaoBaoAddr implements Serializable {

    private String name;//收货人
    private String mobile;//电话
    private String address;//地址
    private String zipCode;//邮编
    private String defaultAddr;//是否默认

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getDefaultAddr() {
        return defaultAddr;
    }

    public void setDefaultAddr(String defaultAddr) {
        this.defaultAddr = defaultAddr;
    }

    @Override
    public String toString() {
        return "TaoBaoAddr{" +
                "name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", address='" + address + '\'' +
                ", zipCode='" + zipCode + '\'' +
                ", defaultAddr='" + defaultAddr + '\'' +
                '}';
    }
}
