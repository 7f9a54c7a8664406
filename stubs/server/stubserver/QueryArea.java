/*
 * Stand-in backend, third-party data queries (housing fund, social security, operator, Taobao, JD, ...).
 * The real sources can't be had: each has a seed file in stubs/server/seeds/<bizType>.json with one or two sample
 * accounts and their data. A query with a seeded account and its password starts a job: a token, then status polls
 * ("" while running, "0001" where the account asks for an SMS code, then "0000"); the result is stored as a record of
 * the user. A wrong account or password gives that source's error code and message.
 *
 * Seed file: {"bizType", "path" (the first step), "accountParam", "passwordParam",
 *             "wrong": {"code", "dataCode", "msg"}, "accounts": [{"account", "password", "sms", "record": {...}, "data": {...}}]}
 * "data" is the answer's data for queryResult and recordDetailProcess alike; "record" the fields the record lists show.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class QueryArea {

    /** One running or finished query. */
    public static class Job {
        public String token;
        public JSONObject source;
        public JSONObject account;
        public String owner;
        public int polls;
        public String smsCode;
        public boolean smsDone;
        public boolean done;
    }

    /** Seeds by bizType. */
    public final Map<String, JSONObject> sources = new ConcurrentHashMap<>();
    public final Map<String, Job> jobs = new ConcurrentHashMap<>();
    /** The latest job per bizType (tests read its SMS code). */
    public final Map<String, Job> latest = new ConcurrentHashMap<>();
    private final StubServer server;

    QueryArea(StubServer server) {
        this.server = server;
        server.on("/app/queryInterfaceStatus", this::status);
        server.on("/app/mobileSmsCheck", this::smsCheck);
        server.on("/app/queryResult", this::result);
        try {
            URL dir = QueryArea.class.getResource("/seeds");
            File[] seeds = dir == null ? null : new File(dir.toURI()).listFiles();
            for (File seed : seeds == null ? new File[0] : seeds) {
                JSONObject source = JSON.parseObject(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8));
                sources.put(source.getString("bizType"), source);
                if (source.containsKey("path")) {
                    server.on(source.getString("path"), params -> firstStep(source, params));
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("seed files unreadable", e);
        }
    }

    /** The job of the request's token. */
    public Job job(JSONObject params) {
        String token = params.getString("token");
        return token == null ? null : jobs.get(token);
    }

    private JSONObject firstStep(JSONObject source, JSONObject params) {
        AccountArea.Account user = server.accounts.auth(params);
        JSONObject account = seededAccount(source, params);
        if (user == null || account == null) {
            JSONObject wrong = source.getJSONObject("wrong");
            JSONObject out = StubServer.answer(wrong.getString("code"), wrong.getString("msg"));
            out.put("data", data(wrong.getString("dataCode"), wrong.getString("msg"), null));
            return out;
        }
        Job job = new Job();
        job.token = UUID.randomUUID().toString();
        job.source = source;
        job.account = account;
        job.owner = user.mobile;
        jobs.put(job.token, job);
        latest.put(source.getString("bizType"), job);
        JSONObject out = StubServer.answer("0000", "");
        out.put("data", data("0000", "", job.token));
        return out;
    }

    private static JSONObject seededAccount(JSONObject source, JSONObject params) {
        String account = params.getString(source.getString("accountParam"));
        String password = params.getString(source.getString("passwordParam"));
        JSONArray accounts = source.getJSONArray("accounts");
        for (int i = 0; i < accounts.size(); i++) {
            JSONObject seeded = accounts.getJSONObject(i);
            if (seeded.getString("account").equals(account == null ? null : account.trim())
                    && seeded.getString("password").equals(password == null ? null : password.trim())) {
                return seeded;
            }
        }
        return null;
    }

    static JSONObject data(String code, String msg, String token) {
        JSONObject data = new JSONObject();
        data.put("code", code);
        data.put("msg", msg);
        data.put("token", token);
        return data;
    }

    private JSONObject status(JSONObject params) {
        Job job = job(params);
        JSONObject out = StubServer.answer("0000", "");
        if (job == null) {
            out.put("data", data("9999", "查询已失效,请重新查询", params.getString("token")));
            return out;
        }
        job.polls++;
        if (job.polls == 1 && !job.done) {
            out.put("data", data("", "查询中", job.token));
        } else if (job.account.getBooleanValue("sms") && !job.smsDone) {
            if (job.smsCode == null) {
                job.smsCode = server.accounts.newCode(job.source.getString("bizType") + "/" + job.token);
            }
            out.put("data", data("0001", "短信验证码已发送", job.token));
        } else {
            finish(job);
            out.put("data", data("0000", "查询成功", job.token));
        }
        return out;
    }

    private JSONObject smsCheck(JSONObject params) {
        Job job = job(params);
        JSONObject out = StubServer.answer("0000", "");
        if (job == null || job.smsCode == null || !job.smsCode.equals(params.getString("smsCode"))) {
            out.put("data", data("2008", "验证码错误", job == null ? null : job.token));
            return out;
        }
        job.smsDone = true;
        finish(job);
        out.put("data", data("0000", "验证成功", job.token));
        return out;
    }

    /** Stores the finished query as a record of its user, once. */
    private synchronized void finish(Job job) {
        if (!job.done) {
            job.done = true;
            server.records.add(job.owner, job.source.getString("bizType"), job.account.getJSONObject("record"),
                    job.account.getJSONObject("data"));
        }
    }

    private JSONObject result(JSONObject params) {
        Job job = job(params);
        if (job == null || !job.done) {
            JSONObject out = StubServer.answer("9999", "查询未完成");
            out.put("data", data("9999", "查询未完成", null));
            return out;
        }
        JSONObject out = StubServer.answer("0000", "");
        out.put("data", job.account.getJSONObject("data"));
        return out;
    }
}
