package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.num;
import static backend.BackendServer.required;
import static backend.BackendServer.str;

/**
 * Endpoints for material releases (/release/*) and the material catalogue (/others/getMaterial*).
 * The catalogue (materials.json) is a tree: material type, an optional grid level, items. A saved
 * release is a pre-order of the "preOrders" list (orders.json), status 0 until it is handled.
 */
class ReleaseHandlers {

    static final String[] DESCRIBE = {"已提交", "待确认", "执行中"};

    static void register(BackendServer s) {
        // Sending picks from the whole tree; receiving from the items alone, each standing by itself.
        s.on("/others/getMaterialInfo", (body, session) -> s.list("materialCatalog"));
        s.on("/others/getMaterialType", (body, session) -> {
            JsonArray items = new JsonArray();
            for (JsonObject[] leaf : leaves(s)) {
                items.add(leaf[1]);
            }
            return items;
        });

        s.on("/release/saveMaterialRelease", (body, session) -> {
            int last = 0;
            for (JsonElement e : s.list("preOrders")) {
                last = Math.max(last, Integer.parseInt(str(e.getAsJsonObject(), "orderId").substring(1)));
            }
            JsonObject release = new JsonObject();
            release.addProperty("orderId", String.format("R%03d", last + 1));
            fill(s, session, release, body);
            s.list("preOrders").add(release);
            return str(release, "orderId");
        });

        // Only a release not yet handled (status 0) can be changed.
        s.on("/release/updateMaterialRelease", (body, session) -> {
            JsonObject release = mine(s, session, required(body, "id"));
            if (num(release, "status", 0) != 0) {
                throw new BackendServer.Failure("报料单已处理，不能修改");
            }
            fill(s, session, release, body);
            return str(release, "orderId");
        });

        s.on("/release/updateMaterialReleaseStatus", (body, session) -> {
            JsonObject release = mine(s, session, required(body, "id"));
            int status = num(body, "status", 0);
            release.addProperty("status", status);
            release.addProperty("describe", DESCRIBE[status]);
            release.addProperty("gmtModified", now());
            return "操作成功";
        });
    }

    /** The user's release with the id (of a project of its mchCode). */
    static JsonObject mine(BackendServer s, BackendServer.Session session, String id) {
        JsonObject release = s.find("preOrders", "orderId", id);
        if (release == null || !OrderHandlers.projects(s, session).contains(s.find("projects", "htCode", str(release, "projectId")))) {
            throw new BackendServer.Failure("报料单不存在");
        }
        return release;
    }

    /** Each item of the catalogue with its top-level type: {type, item}. */
    static List<JsonObject[]> leaves(BackendServer s) {
        List<JsonObject[]> found = new ArrayList<>();
        for (JsonElement t : s.list("materialCatalog")) {
            JsonObject type = t.getAsJsonObject();
            for (JsonObject node : children(type)) {
                for (JsonObject item : children(node)) {
                    found.add(new JsonObject[]{type, item});
                }
            }
        }
        return found;
    }

    /** The node's children, or the node itself when it has none. */
    static List<JsonObject> children(JsonObject node) {
        List<JsonObject> list = new ArrayList<>();
        if (node.has("childList")) {
            for (JsonElement e : node.getAsJsonArray("childList")) {
                list.add(e.getAsJsonObject());
            }
        }
        if (list.isEmpty()) {
            list.add(node);
        }
        return list;
    }

    /**
     * Sets the release from a MaterialBody; its items are grouped by material type. Without a
     * project the release goes to the first project of the user's mchCode. A refused body changes
     * nothing.
     */
    static void fill(BackendServer s, BackendServer.Session session, JsonObject into, JsonObject body) {
        JsonObject release = new JsonObject();
        String projectId = str(body, "projectId");
        List<JsonObject> projects = OrderHandlers.projects(s, session);
        JsonObject project = projectId.isEmpty() && !projects.isEmpty() ? projects.get(0) : s.find("projects", "htCode", projectId);
        if (project == null || !projects.contains(project)) {
            throw new BackendServer.Failure("项目不存在");
        }
        release.addProperty("dateType", required(body, "dateType"));
        release.addProperty("receiveSendType", Integer.parseInt(required(body, "receiveSendType")));
        release.addProperty("cusBusType", num(body, "cusBusType", 0));
        release.addProperty("expressType", Integer.parseInt(required(body, "expressType")));
        release.addProperty("status", 0);
        release.addProperty("describe", DESCRIBE[0]);
        release.addProperty("releaseDate", required(body, "releaseDate"));
        release.addProperty("projectId", str(project, "htCode"));
        release.addProperty("projectName", str(project, "htName"));
        release.addProperty("markType", str(project, "markType"));
        release.addProperty("remark", str(body, "remark"));
        release.addProperty("planTon", Double.parseDouble(required(body, "planTon")));
        release.addProperty("gmtModified", now());

        Map<String, JsonObject> types = new LinkedHashMap<>();
        JsonArray reqs = body.has("omsMaterialReleaseItemReqs") ? body.getAsJsonArray("omsMaterialReleaseItemReqs") : new JsonArray();
        for (JsonElement e : reqs) {
            JsonObject req = e.getAsJsonObject();
            String code = required(req, "materialCode");
            double amount = Double.parseDouble(required(req, "totalAmt"));
            if (amount <= 0) {
                throw new BackendServer.Failure("物资数量必须大于0");
            }
            JsonObject[] leaf = null;
            for (JsonObject[] l : leaves(s)) {
                if (str(l[1], "code").equals(code)) {
                    leaf = l;
                }
            }
            if (leaf == null) {
                throw new BackendServer.Failure("物资不存在: " + code);
            }
            JsonObject type = types.get(str(leaf[0], "code"));
            if (type == null) {
                type = new JsonObject();
                type.addProperty("typeId", Integer.parseInt(str(leaf[0], "code")));
                type.addProperty("materialTypeName", str(leaf[0], "name"));
                type.add("detailItemVOS", new JsonArray());
                types.put(str(leaf[0], "code"), type);
            }
            JsonObject item = new JsonObject();
            item.addProperty("materialCode", code);
            item.addProperty("materialName", str(leaf[1], "name"));
            item.addProperty("materialTypeName", str(leaf[0], "name"));
            item.addProperty("typeId", Integer.parseInt(str(leaf[0], "code")));
            item.addProperty("totalAmt", amount);
            item.addProperty("unit", str(leaf[1], "accountFlag"));
            type.getAsJsonArray("detailItemVOS").add(item);
        }
        if (types.isEmpty()) {
            throw new BackendServer.Failure("物资报料信息不能为空");
        }
        JsonArray vos = new JsonArray();
        types.values().forEach(vos::add);
        release.add("materialTypeVOS", vos);
        release.entrySet().forEach(e -> into.add(e.getKey(), e.getValue()));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
