/*
 * Stand-in backend, payments and spending: recharge orders paid by Alipay or WeChat (created, signed, checked), bank
 * transfers, the recharge and red-packet records, the company's bank account, and the standard and package consumption
 * records. Balances are the accounts' own (AccountArea.Account balance, redPacket).
 *
 * Alipay and WeChat Pay are billing services that can't be reached. When the app asks whether an order is paid, the
 * server's trade query answers as the SDK stand-ins do: paid only where a test set com.alipay.sdk.app.PayTask.answerPaid
 * (Alipay) or com.b.a.b.g.a.answerPaid (WeChat). A paid order is credited to the balance once.
 * Each finished query is charged to the balance by QueryArea through charge(...); the app only reads package
 * consumption, so tests put it in place with packageCharge(...).
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.selverix.util.CryptoUtil;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

public class PayArea {

    /** Recharge states (statusCode → statusName of /app/getRechargeRecordStatus). */
    public static final String PENDING = "01", PAID = "02", CANCELLED = "03", TO_CONFIRM = "04";
    private static final String[][] STATES = {{PENDING, "待支付"}, {PAID, "充值成功"}, {CANCELLED, "已取消"}, {TO_CONFIRM, "待确认"}};
    /** Pay methods: the app's payType code and the name the records show. */
    public static final String WECHAT = "微信", ALIPAY = "支付宝", BANK = "银行卡转账", RED_PACKET = "红包";
    /** The query services that charge (apiType → serviceName). */
    private static final String[][] SERVICES = {{"housefund", "公积金"}, {"socialsecurity", "社保"}, {"mobile", "运营商"},
            {"jd", "京东"}, {"education", "学历学籍"}, {"credit", "央行征信"}, {"maimai", "脉脉"}, {"linkedin", "领英"},
            {"taobao", "淘宝"}, {"bill", "信用卡账单"}, {"shixin", "失信被执行"}};

    /** A recharge of the balance (rechargeType "00") or a red packet (rechargeType "01"). */
    public static class Recharge {
        public String id;
        public String no;
        public String owner;
        public String rechargeType;
        public String payType;
        public double amount;
        public String state;
        public Date date;
        /** WeChat's prepay id of the order's latest pay request. */
        public String prepayId;
        /** Bank transfer: payer, transfer date and voucher picture (Base64). */
        public String paymentName;
        public String transDate;
        public String voucherPic;
    }

    /** A standard consumption: one query charged to the balance. */
    public static class Charge {
        public String owner;
        public String serialNo;
        public String serviceType;
        public String serviceName;
        public double amount;
        public Date time;
    }

    /** A package consumption with its detail rows (identityCardNo, amt, statisMap [{packageTitle, packageCount}]). */
    public static class PackageCharge {
        public String id;
        public String owner;
        public String packageId;
        public String packageName;
        public double amount;
        public Date date;
        public String settleStatus = "已结算";
        public JSONArray rows;
    }

    public final List<Recharge> recharges = new CopyOnWriteArrayList<>();
    public final List<Charge> charges = new CopyOnWriteArrayList<>();
    public final List<PackageCharge> packageCharges = new CopyOnWriteArrayList<>();
    /** The company's account for bank transfers. */
    public String payeeName = "示例科技有限公司";
    public String accountBank = "中国工商银行上海分行营业部";
    public String receivableAccount = "1001 2345 6789 0123 456";
    /** The merchant's WeChat Pay app id, merchant id and API key (signs pay requests). */
    public String wxAppId = "YOUR_WECHAT_APP_ID";
    public String wxPartnerId = "YOUR_WECHAT_MCH_ID";
    private final String wxKey;
    /** The merchant's Alipay key (signs orders, RSA2). */
    private final KeyPair alipayKey;
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger ids = new AtomicInteger(5000);
    private final StubServer server;

    PayArea(StubServer server) {
        this.server = server;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            alipayKey = generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        wxKey = new BigInteger(128, random).toString(16);
        server.on("/app/orderPaySignWithAlipay", this::alipayOrder);
        server.on("/app/orderPaySignWithWeiXinPay", this::wxOrder);
        server.on("/app/checkOrderPayStatus", this::checkOrder);
        server.on("/app/getRechargeRecordStatus", this::states);
        server.on("/app/rechargeRecord", this::rechargeRecord);
        server.on("/app/rechargeCancel", this::cancel);
        server.on("/app/companyBankInfo", this::bankInfo);
        server.on("/app/submitTransferInfo", this::transfer);
        server.on("/app/getSpendRecordService", this::services);
        server.on("/app/spendRecord", this::spendRecord);
        server.on("/app/queryUserPackageService", this::packages);
        server.on("/app/appPackconsu", this::packageRecord);
        server.on("/app/appPackconsuDetl", this::packageDetail);
    }

    /** Adds a recharge of the user in the given state, made daysAgo days ago (test set-up). */
    public Recharge recharge(String owner, String payType, double amount, String state, int daysAgo) {
        Recharge recharge = newRecharge(owner, "00", payType, amount, state);
        recharge.date = daysAgo(daysAgo);
        return recharge;
    }

    /** Grants the user a red packet (test set-up). */
    public Recharge redPacket(String owner, double amount) {
        server.accounts.accounts.get(owner).redPacket += amount;
        return newRecharge(owner, "01", RED_PACKET, amount, PAID);
    }

    /** Charges a query of the service (apiType) to the user's balance, made daysAgo days ago (test set-up). */
    public Charge charge(String owner, String serviceType, double amount, int daysAgo) {
        Charge charge = new Charge();
        charge.owner = owner;
        charge.serialNo = newNumber("Q");
        charge.serviceType = serviceType;
        for (String[] service : SERVICES) {
            if (service[0].equals(serviceType)) {
                charge.serviceName = service[1];
            }
        }
        charge.amount = amount;
        charge.time = daysAgo(daysAgo);
        server.accounts.accounts.get(owner).balance -= amount;
        charges.add(charge);
        return charge;
    }

    /** Records the use of the user's package, made daysAgo days ago; its amount is the rows' sum (test set-up). */
    public PackageCharge packageCharge(String owner, String packageId, String packageName, int daysAgo, JSONArray rows) {
        PackageCharge charge = new PackageCharge();
        charge.id = newNumber("PC");
        charge.owner = owner;
        charge.packageId = packageId;
        charge.packageName = packageName;
        charge.date = daysAgo(daysAgo);
        charge.rows = rows;
        for (int i = 0; i < rows.size(); i++) {
            charge.amount += rows.getJSONObject(i).getDoubleValue("amt");
        }
        packageCharges.add(charge);
        return charge;
    }

    /** The user's recharge with this order number, or null. */
    public Recharge order(String owner, String no) {
        return find(r -> r.owner.equals(owner) && r.no.equals(no));
    }

    private Recharge newRecharge(String owner, String rechargeType, String payType, double amount, String state) {
        Recharge recharge = new Recharge();
        recharge.id = String.valueOf(ids.incrementAndGet());
        recharge.no = newNumber("R");
        recharge.owner = owner;
        recharge.rechargeType = rechargeType;
        recharge.payType = payType;
        recharge.amount = amount;
        recharge.state = state;
        recharge.date = new Date();
        recharges.add(recharge);
        return recharge;
    }

    private String newNumber(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ids.incrementAndGet();
    }

    private static Date daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -days);
        return calendar.getTime();
    }

    private Recharge find(Predicate<Recharge> test) {
        for (Recharge recharge : recharges) {
            if (test.test(recharge)) {
                return recharge;
            }
        }
        return null;
    }

    private static String money(double amount) {
        return String.format(Locale.ROOT, "%.2f", amount);
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Whether the date lies within the request's startDate..endDate (yyyy-MM-dd, inclusive; empty = open). */
    private static boolean inRange(Date date, JSONObject params) {
        String day = format(date, "yyyy-MM-dd");
        String start = params.getString("startDate");
        String end = params.getString("endDate");
        return (start == null || start.isEmpty() || day.compareTo(start) >= 0) && (end == null || end.isEmpty() || day.compareTo(end) <= 0);
    }

    private static boolean empty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * The order to pay: the user's pending order out_trade_no, or without one a new pending recharge of total_amount
     * by the given method. Null if there is no such pending order or the amount is not a positive number.
     */
    private Recharge orderToPay(AccountArea.Account user, JSONObject params, String payType) {
        String no = params.getString("out_trade_no");
        if (!empty(no)) {
            Recharge order = order(user.mobile, no);
            return order != null && PENDING.equals(order.state) ? order : null;
        }
        double amount;
        try {
            amount = Double.parseDouble(params.getString("total_amount"));
        } catch (RuntimeException e) {
            return null;
        }
        return amount > 0 ? newRecharge(user.mobile, "00", payType, amount, PENDING) : null;
    }

    /** data: the signed order (biz_content as JSON text, sign, timestamp), the fields AlipayUtil puts in the order string. */
    private JSONObject alipayOrder(JSONObject params) {
        AccountArea.Account user = server.accounts.auth(params);
        if (user == null) {
            return StubServer.answer("4010", "用户验证失败");
        }
        Recharge order = orderToPay(user, params, ALIPAY);
        if (order == null) {
            return StubServer.answer("4042", "订单不可支付");
        }
        JSONObject biz = new JSONObject(true);
        biz.put("out_trade_no", order.no);
        biz.put("total_amount", money(order.amount));
        biz.put("subject", params.getString("subject"));
        biz.put("body", params.getString("body"));
        biz.put("timeout_express", params.getString("timeout_express"));
        biz.put("product_code", params.getString("product_code"));
        biz.put("seller_id", params.getString("seller_id"));
        Map<String, String> signed = new TreeMap<>();
        signed.put("app_id", params.getString("app_id"));
        signed.put("biz_content", biz.toJSONString());
        signed.put("charset", "utf-8");
        signed.put("method", "alipay.trade.app.pay");
        signed.put("sign_type", "RSA2");
        signed.put("timestamp", format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        signed.put("version", "1.0");
        JSONObject data = new JSONObject();
        data.put("biz_content", signed.get("biz_content"));
        data.put("timestamp", signed.get("timestamp"));
        try {
            Signature rsa = Signature.getInstance("SHA256withRSA");
            rsa.initSign(alipayKey.getPrivate());
            rsa.update(join(signed).getBytes(StandardCharsets.UTF_8));
            data.put("sign", Base64.getEncoder().encodeToString(rsa.sign()));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        JSONObject out = StubServer.answer("0000", "下单成功");
        out.put("data", data);
        return out;
    }

    /** list: [order number]; data: the pay request for WeChat, signed with the merchant's key; prepayid → order kept. */
    private JSONObject wxOrder(JSONObject params) {
        AccountArea.Account user = server.accounts.auth(params);
        if (user == null) {
            return StubServer.answer("4010", "用户验证失败");
        }
        Recharge order = orderToPay(user, params, WECHAT);
        if (order == null) {
            return StubServer.answer("4042", "订单不可支付");
        }
        order.prepayId = "wx" + format(new Date(), "yyyyMMddHHmmss") + new BigInteger(64, random).toString(16);
        Map<String, String> req = new TreeMap<>();
        req.put("appid", wxAppId);
        req.put("partnerid", wxPartnerId);
        req.put("prepayid", order.prepayId);
        req.put("package", "Sign=WXPay");
        req.put("noncestr", new BigInteger(96, random).toString(16));
        req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        JSONObject data = new JSONObject();
        data.putAll(req);
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest((join(req) + "&key=" + wxKey).getBytes(StandardCharsets.UTF_8));
            data.put("sign", String.format("%032X", new BigInteger(1, md5)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        JSONObject out = StubServer.answer("0000", "下单成功");
        JSONArray list = new JSONArray();
        list.add(order.no);
        out.put("list", list);
        out.put("data", data);
        return out;
    }

    private static String join(Map<String, String> sorted) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            text.append(text.length() > 0 ? "&" : "").append(entry.getKey()).append('=').append(entry.getValue());
        }
        return text.toString();
    }

    /** The order named by payType "2" (Alipay: outTradeNo, the encrypted order number) or "1" (WeChat: prepayId). */
    private JSONObject checkOrder(JSONObject params) {
        AccountArea.Account user = server.accounts.auth(params);
        if (user == null) {
            return StubServer.answer("4010", "用户验证失败");
        }
        boolean alipay = "2".equals(params.getString("payType"));
        String key = alipay ? params.getString("outTradeNo") : params.getString("prepayId");
        Recharge order = key == null ? null
                : find(r -> r.owner.equals(user.mobile) && key.equals(alipay ? encryptedNo(r.no) : r.prepayId));
        if (order == null) {
            return StubServer.answer("4040", "订单不存在");
        }
        synchronized (this) {
            if (PENDING.equals(order.state) && (alipay ? com.alipay.sdk.app.PayTask.answerPaid : com.b.a.b.g.a.answerPaid)) {
                order.state = PAID;
                user.balance += order.amount;
            }
        }
        return PAID.equals(order.state) ? StubServer.answer("0000", "充值成功") : StubServer.answer("4041", "订单未支付");
    }

    /** Base64 of the order number encrypted with the key agreed with the app (the app's outTradeNo). */
    private static String encryptedNo(String no) {
        try {
            return Base64.getEncoder().encodeToString(
                    CryptoUtil.encrypt(CryptoUtil.toKey(CryptoUtil.DEFAULT_KEY), no.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject states(JSONObject params) {
        JSONArray list = new JSONArray();
        for (String[] state : STATES) {
            JSONObject type = new JSONObject();
            type.put("statusCode", state[0]);
            type.put("statusName", state[1]);
            list.add(type);
        }
        JSONObject out = StubServer.answer("0000", "");
        out.put("list", list);
        return out;
    }

    private static String stateName(String code) {
        for (String[] state : STATES) {
            if (state[0].equals(code)) {
                return state[1];
            }
        }
        return code;
    }

    /**
     * rechargeType "00": the user's recharges of statusType ("" = all) in the date range, newest first, data = the count
     * and sum of the successful ones; "01": the red packets, data also the date the first of them lapses (a year on).
     */
    private JSONObject rechargeRecord(JSONObject params) {
        AccountArea.Account user = server.accounts.auth(params);
        String status = params.getString("statusType");
        List<Recharge> found = new ArrayList<>();
        for (Recharge r : recharges) {
            if (user != null && r.owner.equals(user.mobile) && r.rechargeType.equals(params.getString("rechargeType"))
                    && (empty(status) || status.equals(r.state)) && inRange(r.date, params)) {
                found.add(r);
            }
        }
        found.sort(Comparator.comparing((Recharge r) -> r.date).thenComparing(r -> Integer.valueOf(r.id)).reversed());
        JSONArray list = new JSONArray();
        int count = 0;
        double sum = 0;
        Date lapses = null;
        for (Recharge r : found) {
            JSONObject row = new JSONObject();
            row.put("id", r.id);
            row.put("serialNo", r.no);
            row.put("mobile", r.owner);
            row.put("rechangeAmt", money(r.amount));
            row.put("rechangeType", r.payType.equals(WECHAT) ? "1" : r.payType.equals(ALIPAY) ? "2" : "3");
            row.put("rechangeTypeName", r.payType);
            row.put("rechangeTypeStr", r.payType);
            row.put("rechangeState", r.state);
            row.put("rechangeStateStr", stateName(r.state));
            row.put("rechangeDate", format(r.date, "yyyy-MM-dd HH:mm:ss"));
            row.put("rechangeDateStr", format(r.date, "yyyy-MM-dd EEEE"));
            list.add(row);
            if (PAID.equals(r.state)) {
                count++;
                sum += r.amount;
                Calendar end = Calendar.getInstance();
                end.setTime(r.date);
                end.add(Calendar.YEAR, 1);
                lapses = lapses == null || end.getTime().before(lapses) ? end.getTime() : lapses;
            }
        }
        JSONObject data = new JSONObject();
        data.put("rechargeCount", String.valueOf(count));
        data.put("rechargeAllAmt", money(sum));
        if ("01".equals(params.getString("rechargeType"))) {
            data.put("rechargeRedEndDate", lapses == null ? "" : format(lapses, "yyyy-MM-dd"));
        }
        JSONObject out = StubServer.answer(user == null ? "4010" : "0000", user == null ? "用户验证失败" : "");
        out.put("list", list);
        out.put("data", data);
        return out;
    }

    private JSONObject cancel(JSONObject params) {
        AccountArea.Account user = server.accounts.auth(params);
        Recharge order = user == null ? null : find(r -> r.owner.equals(user.mobile) && r.id.equals(params.getString("id")));
        synchronized (this) {
            if (order == null || !PENDING.equals(order.state)) {
                return StubServer.answer("4042", "订单不可取消");
            }
            order.state = CANCELLED;
        }
        return StubServer.answer("0000", "取消成功");
    }

    private JSONObject bankInfo(JSONObject params) {
        if (server.accounts.auth(params) == null) {
            return StubServer.answer("4010", "用户验证失败");
        }
        JSONObject data = new JSONObject();
        data.put("payeeName", payeeName);
        data.put("accountBank", accountBank);
        data.put("receivableAccount", receivableAccount);
        JSONObject out = StubServer.answer("0000", "");
        out.put("data", data);
        return out;
    }

    /** A bank transfer the user made: kept as a recharge waiting for the company to confirm the money's arrival. */
    private JSONObject transfer(JSONObject params) {
        AccountArea.Account user = server.accounts.auth(params);
        if (user == null) {
            return StubServer.answer("4010", "用户验证失败");
        }
        double amount;
        try {
            amount = Double.parseDouble(params.getString("transAmount"));
        } catch (RuntimeException e) {
            amount = 0;
        }
        if (amount <= 0 || empty(params.getString("paymentName")) || empty(params.getString("transDate"))
                || empty(params.getString("voucherPic"))) {
            return StubServer.answer("4020", "转账信息不完整");
        }
        Recharge transfer = newRecharge(user.mobile, "00", BANK, amount, TO_CONFIRM);
        transfer.paymentName = params.getString("paymentName");
        transfer.transDate = params.getString("transDate");
        transfer.voucherPic = params.getString("voucherPic");
        return StubServer.answer("0000", "提交成功");
    }

    private JSONObject services(JSONObject params) {
        JSONArray list = new JSONArray();
        for (String[] service : SERVICES) {
            JSONObject type = new JSONObject();
            type.put("apiType", service[0]);
            type.put("serviceName", service[1]);
            list.add(type);
        }
        JSONObject out = StubServer.answer("0000", "");
        out.put("list", list);
        return out;
    }

    /** The user's charged queries of apiType ("" = all) in the date range, newest first, with their count and sum. */
    private JSONObject spendRecord(JSONObject params) {
        AccountArea.Account user = server.accounts.auth(params);
        if (user == null) {
            return StubServer.answer("4010", "用户验证失败");
        }
        String apiType = params.getString("apiType");
        List<Charge> found = new ArrayList<>();
        for (Charge c : charges) {
            if (c.owner.equals(user.mobile) && (empty(apiType) || apiType.equals(c.serviceType)) && inRange(c.time, params)) {
                found.add(c);
            }
        }
        found.sort(Comparator.comparing((Charge c) -> c.time).reversed());
        JSONArray list = new JSONArray();
        double sum = 0;
        for (Charge c : found) {
            JSONObject row = new JSONObject();
            row.put("consuTime", String.valueOf(c.time.getTime()));
            row.put("serviceType", c.serviceType);
            row.put("serviceName", c.serviceName);
            row.put("serialNo", c.serialNo);
            row.put("consuAmt", money(c.amount));
            list.add(row);
            sum += c.amount;
        }
        JSONObject data = new JSONObject();
        data.put("consuCount", String.valueOf(found.size()));
        data.put("consuAllAmt", money(sum));
        JSONObject out = StubServer.answer("0000", "");
        out.put("list", list);
        out.put("data", data);
        return out;
    }

    /** data: the packages the user has used, each once. */
    private JSONObject packages(JSONObject params) {
        AccountArea.Account user = server.accounts.auth(params);
        JSONArray data = new JSONArray();
        List<String> seen = new ArrayList<>();
        for (PackageCharge c : packageCharges) {
            if (user != null && c.owner.equals(user.mobile) && !seen.contains(c.packageId)) {
                seen.add(c.packageId);
                JSONObject type = new JSONObject();
                type.put("servicePackageId", c.packageId);
                type.put("servicePackageName", c.packageName);
                data.add(type);
            }
        }
        JSONObject out = StubServer.answer(user == null ? "4010" : "0000", "");
        out.put("data", data);
        return out;
    }

    /** Page pageNumber (of pageSize) of the user's package consumption, of packageId if given, in the date range. */
    private JSONObject packageRecord(JSONObject params) {
        AccountArea.Account user = server.accounts.auth(params);
        if (user == null) {
            return StubServer.answer("4010", "用户验证失败");
        }
        String packageId = params.getString("packageId");
        List<PackageCharge> found = new ArrayList<>();
        double sum = 0;
        for (PackageCharge c : packageCharges) {
            if (c.owner.equals(user.mobile) && (empty(packageId) || packageId.equals(c.packageId)) && inRange(c.date, params)) {
                found.add(c);
                sum += c.amount;
            }
        }
        found.sort(Comparator.comparing((PackageCharge c) -> c.date).reversed());
        int size = Integer.parseInt(params.getString("pageSize"));
        int from = (Integer.parseInt(params.getString("pageNumber")) - 1) * size;
        JSONArray list = new JSONArray();
        for (PackageCharge c : found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()))) {
            JSONObject row = new JSONObject();
            row.put("id", c.id);
            row.put("servicePackageId", c.packageId);
            row.put("servicePackageName", c.packageName);
            row.put("amt", money(c.amount));
            row.put("consuDate", String.valueOf(c.date.getTime()));
            row.put("consuDateStr", format(c.date, "yyyy-MM-dd HH:mm:ss"));
            row.put("settleStatus", c.settleStatus);
            list.add(row);
        }
        JSONObject data = new JSONObject();
        data.put("consuCount", String.valueOf(found.size()));
        data.put("consuAmt", money(sum));
        JSONObject out = StubServer.answer("0000", "");
        out.put("list", list);
        out.put("data", data);
        return out;
    }

    /** The bill of one package consumption (packConsuId) of the user, with its rows. */
    private JSONObject packageDetail(JSONObject params) {
        AccountArea.Account user = server.accounts.auth(params);
        for (PackageCharge c : packageCharges) {
            if (user != null && c.owner.equals(user.mobile) && c.id.equals(params.getString("packConsuId"))) {
                JSONObject data = new JSONObject();
                data.put("packConsuId", c.id);
                data.put("servicePackageName", c.packageName);
                data.put("amt", money(c.amount));
                data.put("consuDate", format(c.date, "yyyy-MM-dd HH:mm:ss"));
                data.put("createDate", format(c.date, "yyyy-MM-dd HH:mm:ss"));
                data.put("settleStatus", c.settleStatus);
                data.put("rows", c.rows);
                JSONObject out = StubServer.answer("0000", "");
                out.put("data", data);
                return out;
            }
        }
        return StubServer.answer("4040", "账单不存在");
    }
}
