/*
 * Stand-in backend, the member ("me" tab): member data with the company verification, the avatar picture,
 * balance and red packets, suggestions, and the city list of the verification screen.
 * Every request carries the user's mobile and password (userPwd) and is answered for that account only.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MemberArea {

    /** The verification form's fields and the code the server answers when one is empty, in the form's order. */
    private static final String[][] AUTH_FIELDS = {
            {"companyName", "4023", "企业名称不能为空"},
            {"companyProvince", "4031", "所在省不能为空"},
            {"companyCity", "4032", "企业所在市不能为空"},
            {"companyAddress", "4024", "企业地址不能为空"},
            {"busiLicenseCode", "4025", "营业执照不能为空"},
            {"busiLicensePicture", "4026", "营业执照图片不能为空"},
    };

    /** Cities where the server takes company verifications (queryCities without a bizType). */
    public final List<String> cities = new CopyOnWriteArrayList<>(Arrays.asList("北京市", "上海市", "广州市", "深圳市", "杭州市", "郑州市"));
    /** Suggestions received: mobile, content, appVersion and the attached pictures. */
    public final List<JSONObject> suggestions = new CopyOnWriteArrayList<>();

    private final StubServer server;

    MemberArea(StubServer server) {
        this.server = server;
        server.on("/app/queryMember", this::queryMember);
        server.on("/app/rechargeInfo", this::rechargeInfo);
        server.on("/app/changePicture", this::changePicture);
        server.on("/app/memberAuth", this::memberAuth);
        server.on("/app/appSuggestions", this::appSuggestions);
        server.on("/app/queryCities", this::queryCities);
    }

    private static JSONObject denied() {
        return StubServer.answer("4010", "用户验证失败");
    }

    private static boolean empty(JSONObject params, String key) {
        String value = params.getString(key);
        return value == null || value.trim().isEmpty();
    }

    /** The member: the avatar and, once submitted, the verification data with its status. */
    private JSONObject queryMember(JSONObject params) {
        AccountArea.Account account = server.accounts.auth(params);
        if (account == null) {
            return denied();
        }
        JSONObject data = new JSONObject();
        if (account.member != null) {
            data.putAll(account.member);
        }
        data.put("picture", account.picture);
        JSONObject out = StubServer.answer("0000", "查询成功");
        out.put("data", data);
        return out;
    }

    private JSONObject rechargeInfo(JSONObject params) {
        AccountArea.Account account = server.accounts.auth(params);
        if (account == null) {
            return denied();
        }
        JSONObject data = new JSONObject();
        data.put("balance", String.format("%.2f", account.balance));
        data.put("redPacket", String.format("%.2f", account.redPacket));
        JSONObject out = StubServer.answer("0000", "查询成功");
        out.put("data", data);
        return out;
    }

    private JSONObject changePicture(JSONObject params) {
        AccountArea.Account account = server.accounts.auth(params);
        if (account == null) {
            return denied();
        }
        if (empty(params, "picture")) {
            return StubServer.answer("4027", "头像不能为空");
        }
        account.picture = params.getString("picture");
        return StubServer.answer("0000", "头像修改成功");
    }

    /** Takes the verification form; the member is then under review (status "00") until staff decide. */
    private JSONObject memberAuth(JSONObject params) {
        AccountArea.Account account = server.accounts.auth(params);
        if (account == null) {
            return denied();
        }
        JSONObject member = new JSONObject();
        for (String[] field : AUTH_FIELDS) {
            if (empty(params, field[0])) {
                return StubServer.answer(field[1], field[2]);
            }
            member.put(field[0], params.getString(field[0]).trim());
        }
        String certiType = params.getString("certiType");
        if (!"00".equals(certiType) && !"01".equals(certiType)) {
            return StubServer.answer("4030", "证件类型不正确");
        }
        member.put("certiType", certiType);
        member.put("status", "00");
        member.put("remark", "");
        account.member = member;
        return StubServer.answer("0000", "提交成功");
    }

    private JSONObject appSuggestions(JSONObject params) {
        AccountArea.Account account = server.accounts.auth(params);
        if (account == null) {
            return denied();
        }
        if (empty(params, "content")) {
            return StubServer.answer("4028", "意见内容不能为空");
        }
        JSONArray pictures = new JSONArray();
        for (int i = 0; params.containsKey("attachFile" + i); i++) {
            if (!empty(params, "attachFile" + i)) {
                pictures.add(params.getString("attachFile" + i));
            }
        }
        JSONObject suggestion = new JSONObject();
        suggestion.put("mobile", account.mobile);
        suggestion.put("content", params.getString("content"));
        suggestion.put("appVersion", params.getString("appVersion"));
        suggestion.put("pictures", pictures);
        suggestions.add(suggestion);
        return StubServer.answer("0000", "保存成功");
    }

    /** With a bizType the cities of that data source (QueryArea); without, the flat list of verification cities ({"areaName"}). */
    private JSONObject queryCities(JSONObject params) {
        if (params.containsKey("bizType")) {
            return server.queries.cities(params);
        }
        AccountArea.Account account = server.accounts.auth(params);
        if (account == null) {
            return denied();
        }
        JSONArray list = new JSONArray();
        for (String city : cities) {
            JSONObject item = new JSONObject();
            item.put("areaName", city);
            list.add(item);
        }
        JSONObject out = StubServer.answer("0000", "查询成功");
        out.put("list", list);
        return out;
    }
}
