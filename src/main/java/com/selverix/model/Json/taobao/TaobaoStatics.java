/*
 * Holds two lists, one of address summaries and one of monthly spending summaries, and hands them
 * out directly.
 */
package com.selverix.model.Json.taobao;

import java.io.Serializable;
import java.util.List;

public class TaobaoStatics implements Serializable{


    private List<TaoBaoAddrAcc> taobaoAddrStatistics;
    private List<TaoBaoCusAcc> taobaoConsuStatistics;

    @Override
    public String toString() {
        // Printing a list calls each element's toString, and a null list prints as null.
        return "TaobaoStatics{" +
                "taobaoAddrStatistics=" + taobaoAddrStatistics +
                ", taobaoConsuStatistics=" + taobaoConsuStatistics +
                '}';
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<TaoBaoAddrAcc> getTaobaoAddrStatistics() {
        return taobaoAddrStatistics;
    }

    public void setTaobaoAddrStatistics(List<TaoBaoAddrAcc> taobaoAddrStatistics) {
        this.taobaoAddrStatistics = taobaoAddrStatistics;
    }

    public List<TaoBaoCusAcc> getTaobaoConsuStatistics() {
        return taobaoConsuStatistics;
    }

    public void setTaobaoConsuStatistics(List<TaoBaoCusAcc> taobaoConsuStatistics) {
        this.taobaoConsuStatistics = taobaoConsuStatistics;
    }
}
