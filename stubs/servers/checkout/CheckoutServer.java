/*
 * A pay code from GET paycode creates a Trade, and sign ties it to one billCode and amount;
 * re-signing is allowed only for the same pair. sign adds fixed fields and a SHA-256 hash over the
 * sorted key=value& pairs plus a random secret held by this instance, so only this instance can
 * verify its signatures. The gateway route recomputes that hash over the posted form minus sign,
 * checks the bill and amount again and gives the trade an id derived from its paySeq. bindTradeId
 * accepts only that id, and pointSettings aims the library constants at this server's url.
 */
package servers.checkout;

import com.galnovex.pay.constant.ApiConstants;
import com.galnovex.pay.constant.GalnoVexConstants;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import servers.Backend;
import servers.Request;
import servers.Users;

/**
 * Server stand-in (test class path only): the checkout backend (GalnoVexConstants.BASE_URL) and the
 * pay gateway (ApiConstants.GET_PAY_PARAM). It hands out pay codes, ties each to one order and
 * amount when it signs it, checks the signature on the gateway order and keeps the trades. The
 * bank never pays here: a trade stays unpaid.
 */
public final class CheckoutServer extends Backend {
    /** One order to pay: what the pay code was signed for, and its trade once the gateway took it. */
    public static final class Trade {
        public final String payCode;
        public String billCode;
        public String amount;
        public String paySeq;
        public String tradeId;
        public String clientType;
        /** The trade id that the app bound to the pay code (bindTradeId). */
        public String boundTradeId;

        Trade(String payCode) {
            this.payCode = payCode;
        }
    }

    private final String secret = UUID.randomUUID().toString();
    private final Map<String, Trade> byPayCode = new ConcurrentHashMap<>();
    private final Map<String, Trade> byPaySeq = new ConcurrentHashMap<>();
    private int next = 1;

    public CheckoutServer(Users users) {
        super("checkout", users);
        on("GET", "app/pay/paycode", request -> ok(payCode()));
        on("POST", "app/pay/sign", this::sign);
        on("POST", "sdk/sdk/order", this::order);
        on("POST", "app/pay/bindTradeId", this::bind);
    }

    @Override
    protected void pointSettings() {
        GalnoVexConstants.BASE_URL = url.substring(0, url.length() - 1);
        ApiConstants.GET_PAY_PARAM = url + "sdk/sdk/order";
    }

    /** The order that a pay code was signed for (null when it never was). */
    public Trade trade(String payCode) {
        return payCode == null ? null : byPayCode.get(payCode);
    }

    private synchronized String payCode() {
        String code = "PC" + System.currentTimeMillis() + (next++);
        byPayCode.put(code, new Trade(code));
        return code;
    }

    /** Signs the order for its pay code; a pay code serves one order and amount only. */
    private Object sign(Request request) throws Exception {
        Trade trade = trade(request.param("payCode"));
        String billCode = request.param("billCode");
        String amount = request.param("amount");
        if (trade == null) return fail("支付码无效");
        if (billCode == null || amount == null) return fail("订单信息不全");
        synchronized (trade) {
            if (trade.billCode != null && !(trade.billCode.equals(billCode) && trade.amount.equals(amount))) {
                return fail("支付码已用于其他订单");
            }
            trade.billCode = billCode;
            trade.amount = amount;
            trade.paySeq = "SEQ" + trade.payCode;
            byPaySeq.put(trade.paySeq, trade);
        }
        Map<String, String> fields = new TreeMap<>();
        for (Map.Entry<String, JsonElement> field : request.json().entrySet()) {
            if (field.getValue().isJsonPrimitive()) fields.put(field.getKey(), field.getValue().getAsString());
        }
        fields.remove("payCode");
        fields.remove("sign");
        fields.put("channel", "APP");
        fields.put("curType", "001");
        fields.put("groupCode", "GNV");
        fields.put("msgSrc", "carlife");
        fields.put("occurtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        fields.put("orderLanguage", "zh_CN");
        fields.put("paySeq", trade.paySeq);
        fields.put("sign", signature(fields));
        return ok(GSON.toJsonTree(fields));
    }

    /** The gateway: checks the signature over what it is sent, then opens the trade. */
    private Object order(Request request) throws Exception {
        Map<String, String> fields = new TreeMap<>(request.form);
        String sign = fields.remove("sign");
        Trade trade = byPaySeq.get(String.valueOf(fields.get("paySeq")));
        if (trade == null || sign == null || !sign.equals(signature(fields))) return gateway("91400", "签名错误", null);
        if (!trade.billCode.equals(fields.get("billCode")) || !trade.amount.equals(fields.get("amount"))) {
            return gateway("91400", "订单与签名不符", null);
        }
        synchronized (trade) {
            if (trade.tradeId == null) trade.tradeId = "T" + trade.paySeq.substring(3);
            trade.clientType = fields.get("clientType");
        }
        JsonObject order = new JsonObject();
        order.addProperty("tradeId", trade.tradeId);
        order.addProperty("billCode", trade.billCode);
        order.addProperty("amount", trade.amount);
        order.addProperty("goodsName", fields.get("goodsName"));
        JsonObject form = new JsonObject();
        form.addProperty("clientType", trade.clientType);
        form.addProperty("interfaceName", "pay_order");
        form.addProperty("interfaceVersion", "1.0.0");
        form.addProperty("tranData", Base64.getEncoder().encodeToString(order.toString().getBytes(StandardCharsets.UTF_8)));
        form.addProperty("merSignMsg", signature(Collections.singletonMap("tranData", order.toString())));
        form.addProperty("merCert", "GNV-CERT");
        JsonObject data = new JsonObject();
        data.addProperty("tradeId", trade.tradeId);
        data.addProperty("gateReturnMessage", "下单成功");
        data.add("icbcForm", form);
        return gateway("91200", "", data);
    }

    /** Binds the trade id to the pay code it was opened for. */
    private Object bind(Request request) {
        Trade trade = trade(request.param("payCode"));
        if (trade == null || trade.tradeId == null || !trade.tradeId.equals(request.param("tradeId"))) {
            return fail("交易号与支付码不符");
        }
        trade.boundTradeId = trade.tradeId;
        return ok(null);
    }

    private String signature(Map<String, String> sorted) throws Exception {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> field : sorted.entrySet()) {
            text.append(field.getKey()).append('=').append(field.getValue()).append('&');
        }
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest(text.append(secret).toString().getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private static JsonObject ok(Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("resultCode", "200");
        answer.add("data", GSON.toJsonTree(data));
        return answer;
    }

    private static JsonObject fail(String errMsg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("resultCode", "400");
        answer.addProperty("errMsg", errMsg);
        return answer;
    }

    private static JsonObject gateway(String code, String message, JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        answer.add("data", data);
        return answer;
    }
}
