package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static backend.BackendServer.pick;
import static backend.BackendServer.str;

/**
 * Endpoints for orders, pre-orders (material releases), projects, history and truck tracks.
 * Orders and pre-orders are seeded in orders.json; a user sees those of the projects of its
 * mchCode, newest first.
 */
class OrderHandlers {

    static final String[] ROW = {"orderId", "allotId", "dateType", "receiveSendType", "cusBusType", "status",
            "describe", "releaseDate", "gmtModified"};

    static void register(BackendServer s) {
        s.on("/item/getItemList", (body, session) -> {
            JsonArray items = new JsonArray();
            for (JsonObject p : projects(s, session)) {
                items.add(pick(p, "htCode", "htName", "markType"));
            }
            JsonObject o = new JsonObject();
            o.add("itemVOS", items);
            return o;
        });

        // Body: orderType (receiveSendType), orderStatus (of the lists' codes), projectId; paged
        // by page and rows.
        s.on("/order/getOrderList", (body, session) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject o : mine(s, session, "orders", body)) {
                JsonObject row = row(o);
                if (matches(row, "status", body, "orderStatus")) {
                    rows.add(row);
                }
            }
            return BackendServer.page(rows, body);
        });

        // Body: orderType (receiveSendType), cusBusType, dateType, projectId; each row carries
        // its orders as orderInfoVOS.
        s.on("/order/getPreOrderList", (body, session) -> {
            JsonArray rows = new JsonArray();
            for (JsonObject r : mine(s, session, "preOrders", body)) {
                if (matches(r, "cusBusType", body, "cusBusType") && matches(r, "dateType", body, "dateType")) {
                    JsonObject row = pick(r, ROW);
                    JsonArray infos = new JsonArray();
                    for (JsonObject o : sorted(s.list("orders"))) {
                        if (str(o, "releaseId").equals(str(r, "orderId"))) {
                            infos.add(row(o));
                        }
                    }
                    row.add("orderInfoVOS", infos);
                    rows.add(row);
                }
            }
            return BackendServer.page(rows, body);
        });
    }

    /** An order's row of a list, with its status in the lists' codes. */
    static JsonObject row(JsonObject order) {
        JsonObject row = pick(order, ROW);
        row.addProperty("status", DetailHandlers.status(order, true));
        return row;
    }

    /** The projects of the session user's mchCode. */
    static List<JsonObject> projects(BackendServer s, BackendServer.Session session) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement p : s.list("projects")) {
            if (str(p.getAsJsonObject(), "mchCode").equals(str(session.user, "mchCode"))) {
                found.add(p.getAsJsonObject());
            }
        }
        return found;
    }

    /** The user's records of the named list, newest first, of the body's project and orderType. */
    static List<JsonObject> mine(BackendServer s, BackendServer.Session session, String list, JsonObject body) {
        Set<String> ids = new HashSet<>();
        for (JsonObject p : projects(s, session)) {
            ids.add(str(p, "htCode"));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : sorted(s.list(list))) {
            if (ids.contains(str(o, "projectId")) && matches(o, "projectId", body, "projectId")
                    && matches(o, "receiveSendType", body, "orderType")) {
                found.add(o);
            }
        }
        return found;
    }

    /** Whether the record's field equals the body's filter; an empty filter matches all. */
    static boolean matches(JsonObject record, String field, JsonObject body, String filter) {
        return str(body, filter).isEmpty() || str(body, filter).equals(str(record, field));
    }

    static List<JsonObject> sorted(JsonArray all) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : all) {
            list.add(e.getAsJsonObject());
        }
        list.sort((a, b) -> str(b, "gmtModified").compareTo(str(a, "gmtModified")));
        return list;
    }
}
