package backend;

import backend.BackendServer.Failure;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import static backend.BackendServer.pick;
import static backend.BackendServer.required;
import static backend.BackendServer.str;

/**
 * Endpoints for an order's and a pre-order's details, their actions (status, objection,
 * evaluation, damage, deletion), the history lists and the AMap track service. An order's detail
 * is its record in "orders", the extra fields and kept answers under "orderDetails" (details.json)
 * and its sign flow; "tracks" holds each driver's (terminal's) points.
 */
class DetailHandlers {

    /**
     * The app's status codes, a state's index: getTaskStatusCode's (TASK) and getPlanStatusCode's
     * (PLAN); 9, which both give other states, is the wait for the customer's confirmation. An
     * order keeps one state, its describe. The lists ask and show a send order's in plan codes and
     * a receive order's in task codes; the detail screen the other way round (its buttons send 7,
     * 8; 3, 4, 5, 10).
     */
    static final String[] TASK = {"待司机确认", "待司机到达", "待装车", "装车中", "单据确认中", "待司机出发", "运输中",
            "待卸车", "已完成", "待客户确认"};
    static final String[] PLAN = {"待司机确认", "待司机前往项目方", "前往项目方", "待装料", "待司机出发", "运输中",
            "待卸车", "卸车中", "单据确认中", "待客户确认", "已完成"};

    /** The order's state as a code of its lists (lists true) or of its details; -1 where they lack it. */
    static int status(JsonObject order, boolean lists) {
        String[] names = str(order, "receiveSendType").equals("1") == lists ? PLAN : TASK;
        return Arrays.asList(names).indexOf(done(order) ? "已完成" : str(order, "describe"));
    }

    /** Done: 已完成, or still waiting for its evaluation or the confirmation of a damage. */
    static boolean done(JsonObject order) {
        return Arrays.asList("已完成", "待评价", "损坏物资确认中").contains(str(order, "describe"));
    }

    static void register(BackendServer s) {
        for (String path : new String[]{"/order/getOrderDetail", "/item/getHistorySendOrderDetail", "/item/getHistoryReceiptOrderDetail"}) {
            s.on(path, (body, session) -> detail(s, order(s, session, "orderId", str(body, "orderId"))));
        }
        s.on("/item/getHistorySendOrderList", (body, session) -> history(s, session, body, "1"));
        s.on("/item/getHistoryReceiptOrderList", (body, session) -> history(s, session, body, "2"));

        // The body's status is of the detail screen's codes. 已完成 (send 8, receive 10) waits for
        // the customer's evaluation, and a receive order whose returned materials were found
        // damaged first for the damage's confirmation.
        s.on("/order/updateOrderStatus", (body, session) -> {
            JsonObject order = order(s, session, "orderId", required(body, "orderId"));
            String[] names = str(order, "receiveSendType").equals("1") ? TASK : PLAN;
            int status = Integer.parseInt(required(body, "orderStatus"));
            if (status < 0 || status >= names.length) {
                throw new Failure("状态不存在");
            }
            String describe = names[status];
            JsonObject extra = extra(s, str(order, "orderId"));
            if (describe.equals("已完成")) {
                describe = extra.has("releaseAllotTidyVO") && !extra.getAsJsonObject("releaseAllotTidyVO").has("confirmStatus")
                        ? "损坏物资确认中" : extra.has("customerContent") ? "已完成" : "待评价";
            }
            // The weights typed at loading: the load is the full truck less the empty one.
            if (!str(body, "grossPound").isEmpty() && !str(body, "emptyPound").isEmpty()) {
                order.addProperty("grossPound", str(body, "grossPound"));
                order.addProperty("emptyPound", str(body, "emptyPound"));
                order.addProperty("ton", Math.round((Double.parseDouble(str(body, "grossPound"))
                        - Double.parseDouble(str(body, "emptyPound"))) * 100) / 100.0);
            }
            order.addProperty("describe", describe);
            order.addProperty("gmtModified", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            return "操作成功";
        });

        s.on("/order/submitObjection", (body, session) -> {
            JsonObject order = order(s, session, "allotId", required(body, "allotId"));
            JsonObject objection = pick(order, "allotId", "orderId");
            objection.addProperty("objectionContent", required(body, "objectionContent"));
            objection.addProperty("status", "0");
            extra(s, str(order, "orderId")).add("objectionOrderVO", objection);
            order.addProperty("objectionStatus", "1");
            return "提交成功";
        });

        s.on("/order/submitEvaluate", (body, session) -> {
            JsonObject order = order(s, session, "allotId", required(body, "allotId"));
            if (!str(order, "describe").equals("待评价")) {
                throw new Failure("该单据不可评价");
            }
            JsonObject extra = extra(s, str(order, "orderId"));
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (!e.getKey().equals("allotId")) {
                    extra.add(e.getKey(), e.getValue());
                }
            }
            order.addProperty("describe", "已完成");
            return "评价成功";
        });

        s.on("/order/confirmDamage", (body, session) -> {
            JsonObject order = order(s, session, "allotId", required(body, "allotId"));
            JsonObject extra = extra(s, str(order, "orderId"));
            if (!str(order, "describe").equals("损坏物资确认中")) {
                throw new Failure("该单据没有待确认的损坏物资");
            }
            extra.getAsJsonObject("releaseAllotTidyVO").addProperty("confirmStatus", required(body, "confirmStatus"));
            order.addProperty("describe", extra.has("customerContent") ? "已完成" : "待评价");
            return "确认成功";
        });

        s.on("/order/getPreOrderDetail", (body, session) -> {
            JsonObject release = mine(s, session, "preOrders", required(body, "orderId"));
            JsonObject detail = release.deepCopy();
            detail.add("detailItemTotalVOS", totals(release));
            JsonArray allots = new JsonArray();
            for (JsonObject o : OrderHandlers.sorted(s.list("orders"))) {
                if (str(o, "releaseId").equals(str(release, "orderId"))) {
                    allots.add(pick(o, "orderId", "expressType", "receiveSendType", "describe", "startLongitude",
                            "startLatitude", "targetLongitude", "targetLatitude", "driverMobile", "orderBegin", "orderEnd"));
                }
            }
            detail.add("releaseAllotVOS", allots);
            return detail;
        });

        // Only a release still being edited (status 0) can be deleted.
        s.on("/release/delMaterialRelease", (body, session) -> {
            JsonObject release = mine(s, session, "preOrders", required(body, "id"));
            if (!str(release, "status").equals("0")) {
                throw new Failure("该报料单不可删除");
            }
            s.list("preOrders").remove(release);
            return "删除成功";
        });

        // The damage photos: a plain grey picture.
        s.get("/image", ex -> {
            BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
            Graphics g = image.getGraphics();
            g.setColor(Color.GRAY);
            g.fillRect(0, 0, 320, 240);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            send(ex, "image/png", png.toByteArray());
        });

        // The AMap track service answers without the app's envelope: a terminal is a driver's
        // mobile, its tid that number.
        s.get("/track/queryTerminal", ex -> {
            String terminal = str(read(ex), "terminal");
            JsonObject o = new JsonObject();
            o.addProperty("exist", tracks(s).has(terminal));
            o.addProperty("tid", terminal.matches("\\d+") ? Long.parseLong(terminal) : 0);
            send(ex, "application/json;charset=UTF-8", o.toString().getBytes(StandardCharsets.UTF_8));
        });

        s.get("/track/historyTrack", ex -> {
            JsonObject request = read(ex);
            JsonArray points = new JsonArray();
            JsonElement all = tracks(s).get(str(request, "tid"));
            for (JsonElement e : all == null ? new JsonArray() : all.getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                long time = millis(str(p, "time"));
                if (time >= request.get("startTime").getAsLong() && time <= request.get("endTime").getAsLong()) {
                    p.addProperty("time", time);
                    points.add(p);
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("count", points.size());
            o.add("points", points);
            send(ex, "application/json;charset=UTF-8", o.toString().getBytes(StandardCharsets.UTF_8));
        });
    }

    /** The record of the named list with this orderId, of one of the user's projects. */
    static JsonObject mine(BackendServer s, BackendServer.Session session, String list, String orderId) {
        for (JsonObject o : OrderHandlers.mine(s, session, list, new JsonObject())) {
            if (str(o, "orderId").equals(orderId)) {
                return o;
            }
        }
        throw new Failure("单据不存在");
    }

    /** The user's order whose field has the value. */
    static JsonObject order(BackendServer s, BackendServer.Session session, String field, String value) {
        for (JsonObject o : OrderHandlers.mine(s, session, "orders", new JsonObject())) {
            if (str(o, field).equals(value)) {
                return o;
            }
        }
        throw new Failure("单据不存在");
    }

    /** The order's entry of "orderDetails", made when it has none. */
    static JsonObject extra(BackendServer s, String orderId) {
        if (!s.data.has("orderDetails")) {
            s.data.add("orderDetails", new JsonObject());
        }
        JsonObject all = s.data.getAsJsonObject("orderDetails");
        if (!all.has(orderId)) {
            all.add(orderId, new JsonObject());
        }
        return all.getAsJsonObject(orderId);
    }

    static JsonObject tracks(BackendServer s) {
        return s.data.has("tracks") ? s.data.getAsJsonObject("tracks") : new JsonObject();
    }

    static JsonObject detail(BackendServer s, JsonObject order) {
        JsonObject detail = order.deepCopy();
        detail.addProperty("status", status(order, false));
        for (Map.Entry<String, JsonElement> e : extra(s, str(order, "orderId")).entrySet()) {
            detail.add(e.getKey(), e.getValue().deepCopy());
        }
        detail.add("detailItemTotalVOS", totals(order));
        if (detail.has("releaseAllotTidyVO")) {
            JsonObject tidy = detail.getAsJsonObject("releaseAllotTidyVO");
            StringBuilder urls = new StringBuilder();
            for (String name : str(tidy, "tidyImg").split(",")) {
                urls.append(urls.length() == 0 ? "" : ",").append("http://127.0.0.1:").append(s.port()).append("/image?name=").append(name);
            }
            tidy.addProperty("tidyImg", urls.toString());
        }
        JsonObject flow = s.find("signFlows", "orderId", str(order, "orderId"));
        if (flow != null) {
            detail.add("mySignerVO", pick(flow, "flowId", "orderId", "signStatus", "transTime"));
        }
        return detail;
    }

    /** Each material's total over the record's material lines. */
    static JsonArray totals(JsonObject record) {
        Map<String, JsonObject> totals = new LinkedHashMap<>();
        for (JsonElement type : record.has("materialTypeVOS") ? record.getAsJsonArray("materialTypeVOS") : new JsonArray()) {
            for (JsonElement e : type.getAsJsonObject().getAsJsonArray("detailItemVOS")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject total = totals.computeIfAbsent(str(item, "materialName"), k -> pick(item, "materialName", "unit"));
                total.addProperty("totalAmt", (total.has("totalAmt") ? total.get("totalAmt").getAsDouble() : 0)
                        + item.get("totalAmt").getAsDouble());
            }
        }
        JsonArray list = new JsonArray();
        totals.values().forEach(list::add);
        return list;
    }

    /** A page of the user's orders of the type, of the body's project. */
    static JsonObject history(BackendServer s, BackendServer.Session session, JsonObject body, String type) {
        JsonObject filter = body.deepCopy();
        filter.addProperty("orderType", type);
        JsonArray rows = new JsonArray();
        for (JsonObject o : OrderHandlers.mine(s, session, "orders", filter)) {
            rows.add(pick(o, "orderId", "describe", "gmtModified"));
        }
        return BackendServer.page(rows, body);
    }

    static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject read(HttpExchange ex) {
        return new JsonParser().parse(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
