/*
 * Stand-in backend, stored query records: each finished query is kept as a record of its user;
 * the records tab lists them per source (recordListProcess, also the search) and a report reloads one (recordDetailProcess).
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class RecordArea {

    /** One stored record: the row the lists show, and the report's data. */
    public static class Record {
        public String id;
        public String owner;
        public String bizType;
        public JSONObject row;
        public JSONObject data;
    }

    public final List<Record> records = new CopyOnWriteArrayList<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final StubServer server;

    RecordArea(StubServer server) {
        this.server = server;
        server.on("/app/recordListProcess", this::list);
        server.on("/app/recordDetailProcess", this::detail);
    }

    /** Stores a record for the user; row holds the list's fields (realName, accountName, idCard, mobile, position, provinceName). */
    public Record add(String owner, String bizType, JSONObject row, JSONObject data) {
        Record record = new Record();
        record.id = String.valueOf(ids.incrementAndGet());
        record.owner = owner;
        record.bizType = bizType;
        record.row = new JSONObject(new HashMap<>(row));
        record.row.put("id", record.id);
        record.row.put("createDateApp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        record.data = data;
        records.add(record);
        return record;
    }

    private JSONObject list(JSONObject params) {
        AccountArea.Account user = server.accounts.auth(params);
        String condition = params.getString("condition") == null ? "" : params.getString("condition").trim();
        JSONArray list = new JSONArray();
        for (Record record : records) {
            if (user != null && record.owner.equals(user.mobile) && record.bizType.equals(params.getString("bizType"))
                    && matches(record.row, condition)) {
                list.add(record.row);
            }
        }
        JSONObject out = StubServer.answer("0000", "");
        out.put("list", list);
        JSONObject data = new JSONObject();
        data.put("list", list);
        out.put("data", data);
        return out;
    }

    /** An empty condition matches all; otherwise any shown field containing it. */
    private static boolean matches(JSONObject row, String condition) {
        if (condition.isEmpty()) {
            return true;
        }
        for (Object value : row.values()) {
            if (value != null && value.toString().contains(condition)) {
                return true;
            }
        }
        return false;
    }

    private JSONObject detail(JSONObject params) {
        AccountArea.Account user = server.accounts.auth(params);
        for (Record record : records) {
            if (user != null && record.owner.equals(user.mobile) && record.id.equals(params.getString("reportId"))) {
                JSONObject out = StubServer.answer("0000", "");
                out.put("data", record.data);
                return out;
            }
        }
        return StubServer.answer("4040", "报告不存在");
    }
}
