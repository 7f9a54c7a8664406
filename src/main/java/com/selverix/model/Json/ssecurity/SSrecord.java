package com.selverix.model.Json.ssecurity;

import com.selverix.model.Json.ssecurity.insu.InsuRecord;

/**
 * 社保等查询记录列表的一行. 与 InsuRecord 同一结构 (id, realName, provinceName, accountName,
 * createDateApp, mobile, idCard, position), 属性全部继承自它.
 */
public class SSrecord extends InsuRecord {
}
