package com.selverix.model.Json.taobao;

import java.io.Serializable;

/**
 * 订单中的一件商品
 */
public class Item implements Serializable {

    private String itemId;//商品ID
    private String itemName;//商品名称
    private String itemPrice;//单价
    private String itemQuantity;//数量

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getItemQuantity() {
        return itemQuantity;
    }

    public void setItemQuantity(String itemQuantity) {
        this.itemQuantity = itemQuantity;
    }

    @Override
    public String toString() {
        return "Item{" +
                "itemId='" + itemId + '\'' +
                ", itemName='" + itemName + '\'' +
                ", itemPrice='" + itemPrice + '\'' +
                ", itemQuantity='" + itemQuantity + '\'' +
                '}';
    }
}
