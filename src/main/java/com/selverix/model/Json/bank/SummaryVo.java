package com.selverix.model.Json.bank;

import java.io.Serializable;

/**
 * 信用记录汇总的一项. 界面不读其内容, 汇总数字取自 RootData.dataCreditRecordSummary.
 */
public class SummaryVo implements Serializable {
}
