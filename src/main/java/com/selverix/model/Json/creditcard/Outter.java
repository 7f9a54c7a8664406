/*
 * Top-level wrapper whose single cardList field holds one NewOldModel per card. Its toString
 * prints the whole nested tree through each element's toString.
 */
package com.selverix.model.Json.creditcard;

import java.io.Serializable;
import java.util.List;

public class Outter implements Serializable {

    private List<NewOldModel> cardList;

    @Override
    public String toString() {
        return "Outter{" +
                "cardList=" + cardList +
                '}';
    }

    public List<NewOldModel> getCardList() {
        return cardList;
    }

    public void setCardList(List<NewOldModel> cardList) {
        this.cardList = cardList;
    }
}
