/*
 * Holds one entry of the card list: a card record plus two lists of bill objects. Each part is
 * filled from the JSON key that matches its field name. The class only stores and returns
 * references, so a part that is never set stays null.
 */
package com.selverix.model.Json.creditcard;

import java.io.Serializable;
import java.util.List;

public class NewOldModel implements Serializable {
    //此处定义的名字一定要与json中的key一致
    private OldCard cardInfo;
    /**
     * Kept separate from the bills list inside cardInfo; nothing here links or merges the two
     * lists.
     */
    private List<BillObject> cardChangeInfo;
    private List<BillPerMon> cardInstallments;

    public List<BillPerMon> getCardInstallments() {
        return cardInstallments;
    }

    public void setCardInstallments(List<BillPerMon> cardInstallments) {
        this.cardInstallments = cardInstallments;
    }

    public List<BillObject> getCardChangeInfo() {
        return cardChangeInfo;
    }

    public void setCardChangeInfo(List<BillObject> cardChangeInfo) {
        this.cardChangeInfo = cardChangeInfo;
    }

    @Override
    public String
    toString() {
        return "NewOldModel{" +
                "cardInfo=" + cardInfo +
                ", cardChangeInfo=" + cardChangeInfo +
                ", cardInstallments=" + cardInstallments +
                '}';
    }

    public OldCard getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(OldCard cardInfo) {
        this.cardInfo = cardInfo;
    }

}
