package backend;

import backend.BackendServer.Failure;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.TreeMap;

import static backend.BackendServer.num;
import static backend.BackendServer.str;

/**
 * Endpoints for bills, payment and fee and material reports (/bill/*, /pay/*, /finance/*, /materials/*).
 */
class FinanceHandlers {

    /** Names of the bill fee types (settleType / settleMoneyType). */
    static final String[] FEES = {"", "租赁费", "运输费"};

    static void register(BackendServer s) {
        // A bill is a (month, fee type) amount; body: queryDate (yyyy or yyyy-MM), payStatus 0
        // for the items not settled, 1 for the settled ones. Newest month first.
        s.on("/bill/getSettleMoney", (body, session) -> {
            Set<String> paid = paidItems(s, session);
            boolean settled = num(body, "payStatus", 0) == 1;
            JsonArray months = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (Map.Entry<String, TreeMap<Integer, BigDecimal>> m : bills(s, session).descendingMap().entrySet()) {
                if (!m.getKey().startsWith(str(body, "queryDate"))) continue;
                JsonArray items = new JsonArray();
                BigDecimal subtotal = BigDecimal.ZERO;
                for (Map.Entry<Integer, BigDecimal> fee : m.getValue().entrySet()) {
                    if (paid.contains(m.getKey() + "/" + fee.getKey()) != settled) continue;
                    JsonObject item = new JsonObject();
                    item.addProperty("settleType", fee.getKey());
                    item.addProperty("settleTypeName", FEES[fee.getKey()]);
                    item.addProperty("settleAmt", fee.getValue().toPlainString());
                    items.add(item);
                    subtotal = subtotal.add(fee.getValue());
                }
                JsonObject month = new JsonObject();
                month.addProperty("settleMonth", m.getKey());
                month.addProperty("subtotalAmt", subtotal.toPlainString());
                month.add("settleMonthItemVOList", items);
                months.add(month);
                total = total.add(subtotal);
            }
            JsonObject o = new JsonObject();
            o.addProperty("totalAmt", total.toPlainString());
            o.add("settleMonthList", months);
            return o;
        });

        // Records a pay order (payStatus 1, to be paid) for bill items that are due and not
        // settled, at their amounts; answers its orderId.
        s.on("/pay/submitOrder", (body, session) -> {
            TreeMap<String, TreeMap<Integer, BigDecimal>> bills = bills(s, session);
            Set<String> paid = paidItems(s, session);
            Map<String, JsonArray> months = new TreeMap<>();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : body.has("orderItemReqDTOList") ? body.getAsJsonArray("orderItemReqDTOList") : new JsonArray()) {
                JsonObject i = e.getAsJsonObject();
                String month = str(i, "settleMonth");
                int type = num(i, "settleMoneyType", 0);
                BigDecimal amount = bills.containsKey(month) ? bills.get(month).get(type) : null;
                if (amount == null || paid.contains(month + "/" + type) || amount.compareTo(new BigDecimal(str(i, "settleAmt"))) != 0) {
                    throw new Failure("账单已变更，请刷新后重试");
                }
                JsonObject item = new JsonObject();
                item.addProperty("settleAmt", amount.toPlainString());
                item.addProperty("settleMoneyType", type);
                item.addProperty("settleMoneyTypeName", FEES[type]);
                months.computeIfAbsent(month, k -> new JsonArray()).add(item);
                total = total.add(amount);
            }
            if (months.isEmpty()) throw new Failure("请选择支付费用");
            JsonObject order = new JsonObject();
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            order.addProperty("orderId", "P" + now.replaceAll("\\D", "") + String.format("%03d", s.list("payOrders").size() + 1));
            order.addProperty("userCode", str(session.user, "mchCode"));
            order.addProperty("userName", str(body, "mchName"));
            order.addProperty("payStatus", 1);
            order.addProperty("payTotalAmt", total.toPlainString());
            order.addProperty("payAmount", total.toPlainString());
            order.addProperty("gmtCreate", now);
            JsonArray monthList = new JsonArray();
            for (Map.Entry<String, JsonArray> m : months.entrySet()) {
                JsonObject month = new JsonObject();
                month.addProperty("settleMonth", m.getKey());
                month.add("itemList", m.getValue());
                monthList.add(month);
            }
            order.add("monthList", monthList);
            s.list("payOrders").add(order);
            return str(order, "orderId");
        });

        // Alipay's order string for the app's PayTask: the trade in biz_content and the address
        // where Alipay reports the payment (the notify below).
        s.on("/pay/aliPay", (body, session) -> {
            JsonObject order = toPay(s, session, body);
            order.addProperty("payType", 1);
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", str(order, "orderId"));
            biz.addProperty("total_amount", str(order, "payAmount"));
            biz.addProperty("subject", "账单支付");
            try {
                // A real Alipay app order string also carries app_id, timestamp, version,
                // sign_type and a sign over the parameters, which PayTask checks. This stub's
                // string carries none of them, only method, charset, biz_content and notify_url.
                return "method=alipay.trade.app.pay&charset=utf-8&biz_content=" + URLEncoder.encode(biz.toString(), "UTF-8")
                        + "&notify_url=" + URLEncoder.encode("http://127.0.0.1:" + s.port() + "/pay/alipayNotify", "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        });

        // WeChat Pay's prepay for the app's PayReq.
        s.on("/pay/wechatPay", (body, session) -> {
            JsonObject order = toPay(s, session, body);
            order.addProperty("payType", 2);
            JsonObject pay = new JsonObject();
            // The app's PayReq for WeChat Pay needs a sign over these fields, made with the
            // merchant's key, and a prepayid issued by WeChat's prepay call. This stub returns no
            // sign, fixed appid and partnerid values, and a prepayid built from the orderId.
            pay.addProperty("appid", "wx0000000000000001");
            pay.addProperty("partnerid", "1900000001");
            pay.addProperty("prepayid", "wx" + str(order, "orderId"));
            pay.addProperty("package", "Sign=WXPay");
            pay.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            return pay;
        });

        // The user's pay orders, newest first: paid ones (payStatus 3) for body payStatus 1, the
        // others for 0, holding a month of the body's queryDate.
        s.on("/pay/getOrderPay", (body, session) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject o : payOrders(s, session)) {
                boolean inDate = false;
                for (JsonElement m : o.getAsJsonArray("monthList")) {
                    inDate |= str(m.getAsJsonObject(), "settleMonth").startsWith(str(body, "queryDate"));
                }
                if (inDate && (num(o, "payStatus", 0) == 3) == (num(body, "payStatus", 1) == 1)) rows.add(o);
            }
            return rows;
        });

        s.on("/pay/getOrderInfo", (body, session) -> order(s, session, body));

        // Alipay's asynchronous notice of a payment, a form POST: a successful trade of an order's
        // amount makes the order paid (payStatus 3) and so settles its bill items.
        s.get("/pay/alipayNotify", ex -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A").next().split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(kv[0], URLDecoder.decode(kv.length > 1 ? kv[1] : "", "UTF-8"));
            }
            // A real Alipay notice carries sign and sign_type, to be checked with Alipay's public
            // key. This stub reads neither, and decides the payment from trade_status and
            // total_amount alone.
            JsonObject order = s.find("payOrders", "orderId", String.valueOf(form.get("out_trade_no")));
            boolean ok = order != null && "TRADE_SUCCESS".equals(form.get("trade_status"))
                    && new BigDecimal(str(order, "payAmount")).compareTo(new BigDecimal(form.get("total_amount"))) == 0;
            if (ok && num(order, "payStatus", 0) != 3) {
                order.addProperty("payStatus", 3);
                order.addProperty("payTradeNo", form.get("trade_no"));
                order.addProperty("payTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                BackendServer.log("paid " + str(order, "orderId") + " " + str(order, "payAmount") + " yuan by Alipay");
            }
            byte[] out = (ok ? "success" : "failure").getBytes("UTF-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
    }

    /**
     * The user's bills (month yyyy-MM -> fee type -> amount) from the completed orders of its
     * mchCode's projects (see DetailHandlers.done), in billPrices: in the month an order was completed (its last change, gmtModified), a transport
     * fee of its tons times transportPerTon; in every month from the first such month to the
     * current one, a rent of the materials on site (brought by the orders sending materials,
     * receiveSendType 1, less those taken back by the others) times rentPerMonth of each material.
     */
    static TreeMap<String, TreeMap<Integer, BigDecimal>> bills(BackendServer s, BackendServer.Session session) {
        JsonObject prices = s.data.getAsJsonObject("billPrices");
        Set<String> projects = new HashSet<>();
        for (JsonObject p : OrderHandlers.projects(s, session)) projects.add(str(p, "htCode"));
        TreeMap<String, List<JsonObject>> ended = new TreeMap<>();
        for (JsonElement e : s.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (projects.contains(str(o, "projectId")) && DetailHandlers.done(o)) {
                ended.computeIfAbsent(str(o, "gmtModified").substring(0, 7), k -> new ArrayList<>()).add(o);
            }
        }
        TreeMap<String, TreeMap<Integer, BigDecimal>> bills = new TreeMap<>();
        Map<String, Integer> onSite = new HashMap<>();
        for (YearMonth m = ended.isEmpty() ? null : YearMonth.parse(ended.firstKey()); m != null && !m.isAfter(YearMonth.now()); m = m.plusMonths(1)) {
            TreeMap<Integer, BigDecimal> fees = new TreeMap<>();
            for (JsonObject o : ended.getOrDefault(m.toString(), new ArrayList<>())) {
                if (o.has("ton")) {
                    fees.merge(2, new BigDecimal(str(o, "ton")).multiply(new BigDecimal(str(prices, "transportPerTon"))), BigDecimal::add);
                }
                for (JsonElement t : o.getAsJsonArray("materialTypeVOS")) {
                    for (JsonElement i : t.getAsJsonObject().getAsJsonArray("detailItemVOS")) {
                        int amount = num(i.getAsJsonObject(), "totalAmt", 0);
                        onSite.merge(str(i.getAsJsonObject(), "materialCode"), num(o, "receiveSendType", 1) == 1 ? amount : -amount, Integer::sum);
                    }
                }
            }
            BigDecimal rent = BigDecimal.ZERO;
            for (Map.Entry<String, Integer> material : onSite.entrySet()) {
                String price = str(prices.getAsJsonObject("rentPerMonth"), material.getKey());
                rent = rent.add(new BigDecimal(price.isEmpty() ? "0" : price).multiply(BigDecimal.valueOf(material.getValue())));
            }
            if (rent.signum() > 0) fees.put(1, rent);
            for (Map.Entry<Integer, BigDecimal> fee : fees.entrySet()) fee.setValue(fee.getValue().setScale(2, RoundingMode.HALF_UP));
            if (!fees.isEmpty()) bills.put(m.toString(), fees);
        }
        return bills;
    }

    /** The user's pay orders, newest first. */
    static List<JsonObject> payOrders(BackendServer s, BackendServer.Session session) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("payOrders")) {
            if (str(e.getAsJsonObject(), "userCode").equals(str(session.user, "mchCode"))) found.add(0, e.getAsJsonObject());
        }
        return found;
    }

    /** "month/fee type" of the bill items the user's paid orders hold. */
    static Set<String> paidItems(BackendServer s, BackendServer.Session session) {
        Set<String> paid = new HashSet<>();
        for (JsonObject o : payOrders(s, session)) {
            if (num(o, "payStatus", 0) != 3) continue;
            for (JsonElement m : o.getAsJsonArray("monthList")) {
                for (JsonElement i : m.getAsJsonObject().getAsJsonArray("itemList")) {
                    paid.add(str(m.getAsJsonObject(), "settleMonth") + "/" + str(i.getAsJsonObject(), "settleMoneyType"));
                }
            }
        }
        return paid;
    }

    /** The user's pay order of the body's orderId. */
    static JsonObject order(BackendServer s, BackendServer.Session session, JsonObject body) {
        for (JsonObject o : payOrders(s, session)) {
            if (str(o, "orderId").equals(str(body, "orderId"))) return o;
        }
        throw new Failure("订单不存在");
    }

    /** The body's order, while it is not paid. */
    static JsonObject toPay(BackendServer s, BackendServer.Session session, JsonObject body) {
        JsonObject order = order(s, session, body);
        if (num(order, "payStatus", 0) == 3) throw new Failure("订单已支付");
        return order;
    }
}
