/*
 * Stand-in backend, third-party data queries (housing fund, social security, operator, Taobao, JD, ...).
 * The real sources can't be had: each has a seed file in stubs/server/seeds/<bizType>.json with one or two sample
 * accounts and their data. A query with a seeded account and its password starts a job: a token, then status polls
 * ("" while running, "0001" where the account asks for an SMS code, then "0000"); the result is stored as a record of
 * the user and charged to their balance (standard consumption). A wrong account or password gives that source's error code and message.
 *
 * Seed file: {"bizType", "path" (the first step), "accountParam", "passwordParam",
 *             "wrong": {"code", "dataCode", "msg"}, "accounts": [{"account", "password", "sms", "record": {...}, "data": {...}}]}
 * "data" is the answer's data for queryResult and recordDetailProcess alike; "record" the fields the record lists show.
 * "codeParam" (optional): a third credential the first step checks against the account's "code" (e.g. an identity code;
 * accounts without a "code" skip it).
 * "answers" (optional): {path: data} answered to the logged-in user as they are (e.g. a source's list of e-mail suffixes).
 * "cities" (optional): the source's cities for /app/queryCities, grouped [{"key", "sortList": [{"areaName", "areaCode",
 * "accountPlaceholder", "passwordPlaceholder", "pingYing", "createDat", "updateDate"}]}] as the city picker reads them.
 * "areas" (optional): {number prefix: {province, city, type, code}}, answering /app/queryMobileArea by the longest prefix.
 * "findPwdPath" (optional): starts a password reset of the account whose "identityNo" matches; its status goes "0001"
 * (SMS code sent) → "0002" (code right, a new password of 6+ due) → "0004" (set).
 * "smsWritten" (optional): mobileSmsCheck answers this code (the SMS code is written) and keeps the code; the next status
 * poll checks it: "2008" when wrong, else the query goes on.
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
import java.util.HashMap;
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
        public boolean reset;
        public String written;
    }

    /** What one finished query costs the user. */
    public static final double QUERY_PRICE = 5;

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
        server.on("/app/queryCities", this::cities);
        try {
            URL dir = QueryArea.class.getResource("/seeds");
            File[] seeds = dir == null ? null : new File(dir.toURI()).listFiles();
            for (File seed : seeds == null ? new File[0] : seeds) {
                JSONObject source = JSON.parseObject(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8));
                sources.put(source.getString("bizType"), source);
                if (source.containsKey("path")) {
                    server.on(source.getString("path"), params -> firstStep(source, params));
                }
                if (source.containsKey("areas")) {
                    server.on("/app/queryMobileArea", params -> area(source, params));
                }
                if (source.containsKey("findPwdPath")) {
                    server.on(source.getString("findPwdPath"), params -> findPwd(source, params));
                }
                JSONObject answers = source.containsKey("answers") ? source.getJSONObject("answers") : new JSONObject();
                for (String path : answers.keySet()) {
                    server.on(path, params -> answer(answers.get(path), params));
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
        String code = source.containsKey("codeParam") ? params.getString(source.getString("codeParam")) : null;
        JSONArray accounts = source.getJSONArray("accounts");
        for (int i = 0; i < accounts.size(); i++) {
            JSONObject seeded = accounts.getJSONObject(i);
            if (seeded.getString("account").equals(account == null ? null : account.trim())
                    && seeded.getString("password").equals(password == null ? null : password.trim())
                    && (!source.containsKey("codeParam") || !seeded.containsKey("code") || seeded.getString("code").equals(code == null ? null : code.trim()))) {
                return seeded;
            }
        }
        return null;
    }

    /** A seed's fixed answer, for the logged-in user. */
    private JSONObject answer(Object data, JSONObject params) {
        if (server.accounts.auth(params) == null) {
            return StubServer.answer("4010", "用户验证失败");
        }
        JSONObject out = StubServer.answer("0000", "");
        out.put("data", data);
        return out;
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
        if (job.reset) {
            return resetStatus(job, params);
        }
        if (job.written != null) {
            job.smsDone = job.written.equals(job.smsCode);
            job.written = null;
            if (!job.smsDone) {
                out.put("data", data("2008", "验证码错误", job.token));
                return out;
            }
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

    /** The number's area: the "areas" entry whose prefix of mobileNo is longest. */
    private JSONObject area(JSONObject source, JSONObject params) {
        String number = params.getString("mobileNo") == null ? "" : params.getString("mobileNo").trim();
        String best = null;
        for (String prefix : source.getJSONObject("areas").keySet()) {
            if (number.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                best = prefix;
            }
        }
        if (server.accounts.auth(params) == null || best == null) {
            return StubServer.answer("2002", "未查询到该号码的归属地");
        }
        JSONObject out = StubServer.answer("0000", "");
        out.put("data", source.getJSONObject("areas").getJSONObject(best));
        return out;
    }

    /** Starts a password reset: the app user comes as "username", the seeded number as "mobile" with its "identityNo". */
    private JSONObject findPwd(JSONObject source, JSONObject params) {
        JSONObject user = new JSONObject(new HashMap<>(params));
        user.put("mobile", params.getString("username"));
        JSONObject account = null;
        JSONArray accounts = source.getJSONArray("accounts");
        for (int i = 0; i < accounts.size(); i++) {
            JSONObject seeded = accounts.getJSONObject(i);
            if (seeded.getString("account").equals(String.valueOf(params.getString("mobile")).trim())
                    && seeded.getString("identityNo").equals(String.valueOf(params.getString("identityNo")).trim())) {
                account = seeded;
            }
        }
        JSONObject out = StubServer.answer("0000", "");
        if (server.accounts.auth(user) == null || account == null) {
            out.put("data", data("2003", "手机号与身份证号不符", null));
            return out;
        }
        Job job = new Job();
        job.token = UUID.randomUUID().toString();
        job.source = source;
        job.account = account;
        job.owner = params.getString("username");
        job.reset = true;
        jobs.put(job.token, job);
        latest.put(source.getString("bizType"), job);
        out.put("data", data("0000", "", job.token));
        return out;
    }

    /** A reset's status: the SMS code is sent first; the right code then asks for a new password (6+), which is set. */
    private JSONObject resetStatus(Job job, JSONObject params) {
        JSONObject out = StubServer.answer("0000", "");
        String password = params.getString("password") == null ? "" : params.getString("password").trim();
        if (job.smsCode == null || !job.smsCode.equals(params.getString("smsCode"))) {
            if (job.smsCode == null) {
                job.smsCode = server.accounts.newCode(job.source.getString("bizType") + "/" + job.token);
            }
            out.put("data", data("0001", "短信验证码已发送", job.token));
        } else if (password.length() < 6) {
            out.put("data", data("0002", "请输入新的服务密码", job.token));
        } else {
            job.account.put("password", password);
            job.done = true;
            out.put("data", data("0004", "服务密码已重置", job.token));
        }
        return out;
    }

    private JSONObject smsCheck(JSONObject params) {
        Job job = job(params);
        JSONObject out = StubServer.answer("0000", "");
        if (job != null && job.source.containsKey("smsWritten")) {
            job.written = String.valueOf(params.getString("smsCode"));
            out.put("data", data(job.source.getString("smsWritten"), "短信写入成功", job.token));
            return out;
        }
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
            // the finished query is charged to the user: a standard-consumption record
            server.pay.charge(job.owner, job.source.getString("bizType"), QUERY_PRICE, 0);
        }
    }

    /** The source's cities: grouped for the picker (it sends appVersion), flat for the plain list (it sends none). */
    JSONObject cities(JSONObject params) {
        JSONObject source = params.containsKey("bizType") ? sources.get(params.getString("bizType")) : null;
        if (source == null || !source.containsKey("cities")) {
            return StubServer.answer("9999", "unknown bizType " + params.getString("bizType"));
        }
        if (server.accounts.auth(params) == null) {
            return StubServer.answer("4010", "用户验证失败");
        }
        JSONArray list = source.getJSONArray("cities");
        if (!params.containsKey("appVersion")) {
            JSONArray flat = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                flat.addAll(list.getJSONObject(i).getJSONArray("sortList"));
            }
            list = flat;
        }
        JSONObject out = StubServer.answer("0000", "");
        out.put("list", list);
        return out;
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
