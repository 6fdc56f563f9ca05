package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import static backend.BackendServer.num;
import static backend.BackendServer.required;
import static backend.BackendServer.str;
import static backend.OrderHandlers.matches;

/**
 * Fee and material reports of a month (body queryDate, yyyy-MM), computed from the orders: an
 * order moves its materials to (send, receiveSendType 1) or from (receive) its project on the day it
 * is done (its gmtModified; see DetailHandlers.done). reportPrices (prices.json) holds, by
 * material type, the rent of a unit a day and the repair and compensation of a unit, and the loading, transport and
 * other fees of a ton; reportDamages the units of an order repaired and lost. A project user's
 * reports are of the body's htCode, a customer's of all the projects of its mchCode, or of one
 * transType (1 暂存, 2 调拨: releases of cusBusType 2, 1).
 */
class ReportHandlers {

    static final String[] FREIGHT = {"zxFee", "ysFee", "otherFee", "compensateFee"};

    static void register(BackendServer s) {
        // Rows of stock by material type, or by material of the body's typeId; paged by the body.
        s.on("/materials/getSpecQuantityList", (body, session) -> BackendServer.page(stock(s, session, body, false), body));
        s.on("/materials/getSpecQuantityDetailList", (body, session) -> BackendServer.page(stock(s, session, body, true), body));
        s.on("/finance/getRentFeeDetail", (body, session) -> rent(s, session, body));
        s.on("/finance/getRepairFeeDetail", (body, session) -> repair(s, session, body));
        s.on("/finance/getTransportationFee", (body, session) -> freight(s, session, body, false));
        s.on("/finance/getCompensateFee", (body, session) -> freight(s, session, body, true));
        s.on("/finance/getFinanceFeeTotal", (body, session) -> {
            BigDecimal rent = BigDecimal.ZERO, repair = BigDecimal.ZERO;
            for (JsonElement e : rent(s, session, body)) rent = rent.add(new BigDecimal(str(e.getAsJsonObject(), "totalRates")));
            for (JsonElement e : repair(s, session, body)) repair = repair.add(new BigDecimal(str(e.getAsJsonObject(), "totalRepairFee")));
            JsonArray freight = freight(s, session, body, false);
            JsonObject sum = freight.get(freight.size() - 1).getAsJsonObject();
            JsonObject total = new JsonObject();
            total.addProperty("rentFee", money(rent));
            total.addProperty("repairFee", money(repair));
            String[] names = {"zxFee", "transportFee", "otherFee", "redressFee"};
            BigDecimal all = rent.add(repair);
            for (int i = 0; i < names.length; i++) {
                total.addProperty(names[i], str(sum, FREIGHT[i]));
                all = all.add(new BigDecimal(str(sum, FREIGHT[i])));
            }
            total.addProperty("totalFee", money(all));
            return total;
        });
    }

    /** Per material: stock at the month's start, sent and received in it, and at its end. */
    static JsonArray stock(BackendServer s, BackendServer.Session session, JsonObject body, boolean detail) {
        YearMonth month = YearMonth.parse(required(body, "queryDate"));
        Map<String, JsonObject> rows = new TreeMap<>();
        for (JsonObject o : done(s, session, body)) {
            if (month(o).isAfter(month)) continue;
            boolean send = num(o, "receiveSendType", 1) == 1;
            for (JsonObject i : items(o)) {
                if (detail && !str(i, "typeId").equals(str(body, "typeId"))) continue;
                JsonObject row = rows.computeIfAbsent(str(i, detail ? "materialCode" : "typeId"), k -> {
                    JsonObject r = header(i, detail ? "materialName" : "materialTypeName");
                    for (String n : new String[]{"beginNum", "sendNum", "receiptNum", "endNum"}) r.addProperty(n, 0);
                    return r;
                });
                int amount = (send ? 1 : -1) * num(i, "totalAmt", 0);
                String field = month(o).isBefore(month) ? "beginNum" : send ? "sendNum" : "receiptNum";
                row.addProperty(field, num(row, field, 0) + (field.equals("receiptNum") ? -amount : amount));
                row.addProperty("endNum", num(row, "endNum", 0) + amount);
            }
        }
        JsonArray all = new JsonArray();
        rows.values().forEach(all::add);
        return all;
    }

    /**
     * Per material type (of the body's typeId, if given): a line for the month's first day and each
     * day materials moved, with the stock after it, the days it stayed and its rent, stock × days ×
     * the type's rent a unit a day; totalRates is their sum.
     */
    static JsonArray rent(BackendServer s, BackendServer.Session session, JsonObject body) {
        YearMonth month = YearMonth.parse(required(body, "queryDate"));
        Map<String, JsonObject> types = new TreeMap<>();
        Map<String, Integer> begin = new HashMap<>();
        Map<String, TreeMap<LocalDate, int[]>> moves = new HashMap<>();
        for (JsonObject o : done(s, session, body)) {
            if (month(o).isAfter(month)) continue;
            boolean send = num(o, "receiveSendType", 1) == 1;
            for (JsonObject i : items(o)) {
                String type = str(i, "typeId");
                if (!matches(i, "typeId", body, "typeId")) continue;
                types.putIfAbsent(type, i);
                if (month(o).isBefore(month)) {
                    begin.merge(type, (send ? 1 : -1) * num(i, "totalAmt", 0), Integer::sum);
                } else {
                    moves.computeIfAbsent(type, k -> new TreeMap<>()).computeIfAbsent(
                            LocalDate.parse(str(o, "gmtModified").substring(0, 10)), k -> new int[2])[send ? 0 : 1] += num(i, "totalAmt", 0);
                }
            }
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, JsonObject> type : types.entrySet()) {
            TreeMap<LocalDate, int[]> days = moves.getOrDefault(type.getKey(), new TreeMap<>());
            int level = begin.getOrDefault(type.getKey(), 0);
            days.putIfAbsent(month.atDay(1), new int[2]);
            BigDecimal price = price(s, "rent", type.getKey()), total = BigDecimal.ZERO;
            JsonArray lines = new JsonArray();
            for (Map.Entry<LocalDate, int[]> day : days.entrySet()) {
                LocalDate next = days.higherKey(day.getKey());
                long n = ChronoUnit.DAYS.between(day.getKey(), next != null ? next : month.atEndOfMonth().plusDays(1));
                level += day.getValue()[0] - day.getValue()[1];
                BigDecimal rates = price.multiply(BigDecimal.valueOf(level * n));
                total = total.add(rates);
                JsonObject line = new JsonObject();
                line.addProperty("sendTime", day.getKey().toString());
                line.addProperty("sendNum", day.getValue()[0]);
                line.addProperty("receiptTime", day.getKey().toString());
                line.addProperty("receiptNum", day.getValue()[1]);
                line.addProperty("totalDay", n);
                line.addProperty("rates", money(rates));
                line.addProperty("ljEndNum", level);
                lines.add(line);
            }
            JsonObject row = header(type.getValue(), "materialTypeName");
            row.addProperty("rental", price.toPlainString());
            row.addProperty("totalRates", money(total));
            row.add("rentDetailVOS", lines);
            rows.add(row);
        }
        return rows;
    }

    /** Per material type: the units repaired of the orders done in the month, at the type's price. */
    static JsonArray repair(BackendServer s, BackendServer.Session session, JsonObject body) {
        YearMonth month = YearMonth.parse(required(body, "queryDate"));
        Map<String, JsonObject> rows = new TreeMap<>();
        for (JsonObject o : done(s, session, body)) {
            if (!month(o).equals(month)) continue;
            for (JsonObject d : damages(s, o)) {
                JsonObject i = d.getAsJsonObject("item");
                if (num(d, "repairNum", 0) == 0 || !matches(i, "typeId", body, "typeId")) continue;
                JsonObject row = rows.computeIfAbsent(str(i, "typeId"), k -> {
                    JsonObject r = header(i, "materialTypeName");
                    r.addProperty("totalRepairFee", "0");
                    r.add("repairDetailVOS", new JsonArray());
                    return r;
                });
                BigDecimal price = price(s, "repair", str(i, "typeId"));
                BigDecimal fee = price.multiply(new BigDecimal(num(d, "repairNum", 0)));
                JsonObject line = header(i, "materialName");
                line.addProperty("num", num(d, "repairNum", 0));
                line.addProperty("price", money(price));
                line.addProperty("repairFee", money(fee));
                row.getAsJsonArray("repairDetailVOS").add(line);
                row.addProperty("totalRepairFee", money(new BigDecimal(str(row, "totalRepairFee")).add(fee)));
            }
        }
        JsonArray all = new JsonArray();
        rows.values().forEach(all::add);
        return all;
    }

    /**
     * A row per order done in the month (only those with a compensation, when lostOnly): its
     * loading, transport and other fees, ton × the fee a ton, and its lost units × the type's
     * compensation; the last row is their sums.
     */
    static JsonArray freight(BackendServer s, BackendServer.Session session, JsonObject body, boolean lostOnly) {
        JsonObject prices = s.data.getAsJsonObject("reportPrices");
        YearMonth month = YearMonth.parse(required(body, "queryDate"));
        BigDecimal[] sums = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        JsonArray rows = new JsonArray();
        for (JsonObject o : done(s, session, body)) {
            if (!month(o).equals(month)) continue;
            BigDecimal ton = new BigDecimal(str(o, "ton").isEmpty() ? "0" : str(o, "ton"));
            BigDecimal[] fees = new BigDecimal[4];
            for (int i = 0; i < 3; i++) fees[i] = ton.multiply(new BigDecimal(str(prices, FREIGHT[i])));
            fees[3] = BigDecimal.ZERO;
            for (JsonObject d : damages(s, o)) {
                fees[3] = fees[3].add(price(s, "compensate", str(d.getAsJsonObject("item"), "typeId"))
                        .multiply(new BigDecimal(num(d, "lostNum", 0))));
            }
            if (lostOnly && fees[3].signum() == 0) continue;
            JsonObject row = new JsonObject();
            row.addProperty("serialNo", str(o, "orderId"));
            for (int i = 0; i < 4; i++) {
                row.addProperty(FREIGHT[i], money(fees[i]));
                sums[i] = sums[i].add(fees[i]);
            }
            rows.add(row);
        }
        JsonObject total = new JsonObject();
        total.addProperty("serialNo", "合计");
        for (int i = 0; i < 4; i++) total.addProperty(FREIGHT[i], money(sums[i]));
        rows.add(total);
        return rows;
    }

    /** The done orders of the body's scope (see the class comment), oldest first. */
    static List<JsonObject> done(BackendServer s, BackendServer.Session session, JsonObject body) {
        Set<String> projects = new HashSet<>();
        for (JsonObject p : OrderHandlers.projects(s, session)) projects.add(str(p, "htCode"));
        String busType = str(body, "transType").isEmpty() ? "" : str(body, "transType").equals("2") ? "1" : "2";
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : OrderHandlers.sorted(s.list("orders"))) {
            JsonObject release = s.find("preOrders", "orderId", str(o, "releaseId"));
            if (projects.contains(str(o, "projectId")) && matches(o, "projectId", body, "htCode")
                    && DetailHandlers.done(o)
                    && (busType.isEmpty() || release != null && str(release, "cusBusType").equals(busType))) {
                found.add(0, o);
            }
        }
        return found;
    }

    static YearMonth month(JsonObject order) {
        return YearMonth.parse(str(order, "gmtModified").substring(0, 7));
    }

    /** The order's material lines (detailItemVOS of each of its types). */
    static List<JsonObject> items(JsonObject order) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement t : order.getAsJsonArray("materialTypeVOS")) {
            for (JsonElement i : t.getAsJsonObject().getAsJsonArray("detailItemVOS")) items.add(i.getAsJsonObject());
        }
        return items;
    }

    /** The order's damages, each with the order's line of its material as "item". */
    static List<JsonObject> damages(BackendServer s, JsonObject order) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("reportDamages")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            for (JsonObject i : items(order)) {
                if (str(d, "orderId").equals(str(order, "orderId")) && str(d, "materialCode").equals(str(i, "materialCode"))) {
                    d.add("item", i);
                    found.add(d);
                }
            }
        }
        return found;
    }

    static JsonObject header(JsonObject item, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("typeId", str(item, "typeId"));
        o.addProperty("name", str(item, name));
        o.addProperty("unit", str(item, "unit"));
        return o;
    }

    static BigDecimal price(BackendServer s, String kind, String typeId) {
        String price = str(s.data.getAsJsonObject("reportPrices").getAsJsonObject(kind), typeId);
        return new BigDecimal(price.isEmpty() ? "0" : price);
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
