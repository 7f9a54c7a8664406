/*
 * Stand-in backend, accounts: registration, login, SMS codes, password and phone changes.
 * SMS codes are generated per request, written to the server's log and kept where a test can read them.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AccountArea {

    /** A registered user and what the server keeps about them. */
    public static class Account {
        public String mobile;
        public String password;
        public String username;
        public String picture = "";
        /** Member verification data (queryMember's data), null until the user submits it. */
        public JSONObject member;
        public double balance;
        public double redPacket;
    }

    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** The last SMS code sent, by mobile + "/" + modelCode. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final StubServer server;

    AccountArea(StubServer server) {
        this.server = server;
        server.on("/app/login", this::login);
        server.on("/app/checkUserNameRegister", this::checkUserNameRegister);
        server.on("/app/sendMobileCode", this::sendMobileCode);
        server.on("/app/register", this::register);
        server.on("/app/resetPwdForForgetPwd", this::resetPwd);
        server.on("/app/modifyPwd", this::modifyPwd);
        server.on("/app/checkMobileCode", this::checkMobileCode);
        server.on("/app/modifyMobile", this::modifyMobile);
    }

    /** Registers a user directly (test set-up). */
    public Account add(String mobile, String password) {
        Account account = new Account();
        account.mobile = mobile;
        account.password = password;
        account.username = mobile;
        accounts.put(mobile, account);
        return account;
    }

    /** The last SMS code sent to this mobile for this purpose (modelCode), or null. */
    public String smsCode(String mobile, String modelCode) {
        return codes.get(mobile + "/" + modelCode);
    }

    /** The account whose mobile and password the request carries, or null. */
    public Account auth(JSONObject params) {
        Account account = accounts.get(params.getString("mobile").trim());
        return account != null && account.password.equals(params.getString("userPwd").trim()) ? account : null;
    }

    String newCode(String key) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(key, code);
        System.out.println("[stub server] SMS code for " + key + ": " + code);
        return code;
    }

    private boolean codeMatches(String mobile, JSONObject params) {
        String code = codes.get(mobile + "/" + params.getString("modelCode"));
        return code != null && code.equals(params.getString("phoneCode").trim());
    }

    private JSONObject login(JSONObject params) {
        Account account = auth(params);
        if (account == null) {
            return StubServer.answer("4001", "用户名或密码错误");
        }
        JSONObject out = StubServer.answer("0000", "登录成功");
        out.put("data", userData(account));
        return out;
    }

    private static JSONObject userData(Account account) {
        JSONObject data = new JSONObject();
        data.put("username", account.username);
        data.put("mobile", account.mobile);
        data.put("picture", account.picture);
        return data;
    }

    /** "0000": the number is not registered yet. */
    private JSONObject checkUserNameRegister(JSONObject params) {
        return accounts.containsKey(params.getString("mobile").trim())
                ? StubServer.answer("4011", "该手机号码已注册") : StubServer.answer("0000", "该手机号码可以注册");
    }

    private JSONObject sendMobileCode(JSONObject params) {
        newCode(params.getString("mobile").trim() + "/" + params.getString("modelCode"));
        return StubServer.answer("0000", "验证码已发送");
    }

    private JSONObject register(JSONObject params) {
        String mobile = params.getString("mobile").trim();
        JSONObject out;
        if (accounts.containsKey(mobile)) {
            out = StubServer.answer("4011", "该手机号码已注册");
        } else if (!codeMatches(mobile, params)) {
            out = StubServer.answer("4009", "手机验证码错误");
        } else {
            out = StubServer.answer("0000", "注册成功");
            out.put("data", userData(add(mobile, params.getString("userPwd").trim())));
            return out;
        }
        out.put("data", new JSONObject());
        return out;
    }

    private JSONObject resetPwd(JSONObject params) {
        String mobile = params.getString("mobile").trim();
        Account account = accounts.get(mobile);
        if (account == null || !codeMatches(mobile, params)) {
            return StubServer.answer("4009", "手机验证码错误");
        }
        account.password = params.getString("userPwd").trim();
        return StubServer.answer("0000", "密码重置成功");
    }

    private JSONObject modifyPwd(JSONObject params) {
        Account account = auth(params);
        if (account == null) {
            return StubServer.answer("4010", "原密码错误");
        }
        account.password = params.getString("newUserPwd").trim();
        return StubServer.answer("0000", "修改成功");
    }

    private JSONObject checkMobileCode(JSONObject params) {
        JSONObject out = codeMatches(params.getString("mobile").trim(), params)
                ? StubServer.answer("0000", "验证成功") : StubServer.answer("4009", "手机验证码错误");
        out.put("data", new JSONObject());
        return out;
    }

    private JSONObject modifyMobile(JSONObject params) {
        Account account = auth(params);
        String newMobile = params.getString("newMobile").trim();
        if (account == null) {
            return StubServer.answer("4010", "用户验证失败");
        }
        if (accounts.containsKey(newMobile)) {
            return StubServer.answer("4011", "该手机号码已注册");
        }
        if (!codeMatches(newMobile, params)) {
            return StubServer.answer("4009", "手机验证码错误");
        }
        String oldMobile = account.mobile;
        accounts.remove(oldMobile);
        if (account.username.equals(oldMobile)) {
            account.username = newMobile;
        }
        account.mobile = newMobile;
        // what the user owns is kept under the mobile: it moves to the new number
        server.records.records.stream().filter(r -> r.owner.equals(oldMobile)).forEach(r -> r.owner = newMobile);
        server.pay.recharges.stream().filter(r -> r.owner.equals(oldMobile)).forEach(r -> r.owner = newMobile);
        server.pay.charges.stream().filter(c -> c.owner.equals(oldMobile)).forEach(c -> c.owner = newMobile);
        server.pay.packageCharges.stream().filter(c -> c.owner.equals(oldMobile)).forEach(c -> c.owner = newMobile);
        server.queries.jobs.values().stream().filter(j -> oldMobile.equals(j.owner)).forEach(j -> j.owner = newMobile);
        accounts.put(newMobile, account);
        return StubServer.answer("0000", "修改成功");
    }
}
