/*
 * Root of a credit response, pairing one response object with a list of summary rows. It does not
 * implement Serializable, so Java object serialization of an instance throws
 * NotSerializableException.
 */
package com.selverix.model.Json.bank;

import java.util.List;

/*
* 根数据格式
* */
public class RootData {

    private CreditRespDataVo creditRespVo;
    /**
     * Each entry is a DataCredSummItem, and the list is held exactly as passed to the setter.
     */
    private List<DataCredSummItem> dataCreditRecordSummary;

    public CreditRespDataVo getCreditRespVo() {
        return creditRespVo;
    }

    public void setCreditRespVo(CreditRespDataVo creditRespVo) {
        this.creditRespVo = creditRespVo;
    }

    public List<DataCredSummItem> getDataCreditRecordSummary() {
        return dataCreditRecordSummary;
    }

    public void setDataCreditRecordSummary(List<DataCredSummItem> dataCreditRecordSummary) {
        this.dataCreditRecordSummary = dataCreditRecordSummary;
    }
}
