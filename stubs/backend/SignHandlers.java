package backend;

import backend.BackendServer.Failure;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import static backend.BackendServer.pick;
import static backend.BackendServer.required;
import static backend.BackendServer.str;

/**
 * Endpoints for contract signing (/eSign/*, /eSignPlatform/*): the enterprise's sign flows
 * ("signFlows", each for an order), the H5 sign page whose sign link marks a flow signed and
 * sends the browser back to the app's scheme, and the flows' documents. A flow's "file" names the
 * document held in the seed folder; one that is not there answers 404.
 */
class SignHandlers {

    static void register(BackendServer s) {
        s.on("/eSign/queryMySign", (body, session) -> {
            String project = str(body, "projectId");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.list("signFlows")) {
                JsonObject flow = e.getAsJsonObject();
                JsonObject order = s.find("orders", "orderId", str(flow, "orderId"));
                if (str(flow, "mchCode").equals(str(session.user, "mchCode"))
                        && str(flow, "signStatus").equals(str(body, "signStatus"))
                        && (project.isEmpty() || order != null && project.equals(str(order, "projectId")))) {
                    rows.add(pick(flow, "flowId", "orderId", "transTime", "signStatus"));
                }
            }
            return rows;
        });

        s.on("/eSign/getSignUrl", (body, session) -> {
            JsonObject flow = flow(s, required(body, "signFlowId"));
            JsonObject url = new JsonObject();
            url.addProperty("url", base(s) + "/h5/sign?flowId=" + str(flow, "flowId") + "&redirect="
                    + encode(required(body, "appScheme")));
            return url;
        });

        s.on("/eSignPlatform/querySignFlowFiles", (body, session) -> {
            JsonObject flow = flow(s, required(body, "signFlowId"));
            JsonObject file = pick(flow, "fileName");
            file.addProperty("fileUrl", base(s) + "/files?flowId=" + str(flow, "flowId"));
            JsonArray files = new JsonArray();
            files.add(file);
            return files;
        });

        s.get("/h5/sign", ex -> {
            Map<String, String> q = query(ex);
            JsonObject flow = s.find("signFlows", "flowId", q.getOrDefault("flowId", ""));
            if (flow == null) {
                send(ex, 404, "text/html", "签署流程不存在".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String page = "<html><head><title>合同签署</title></head><body><p>单据 " + str(flow, "orderId")
                    + ("2".equals(str(flow, "signStatus")) ? " 已签署" : " 待签署") + "</p><a href=\"/h5/sign/done?flowId="
                    + str(flow, "flowId") + "&redirect=" + encode(q.getOrDefault("redirect", "")) + "\">签署</a></body></html>";
            send(ex, 200, "text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
        });

        // The page's sign link: the flow is signed, and the browser goes back to the app.
        s.get("/h5/sign/done", ex -> {
            Map<String, String> q = query(ex);
            JsonObject flow = s.find("signFlows", "flowId", q.getOrDefault("flowId", ""));
            if (flow == null) {
                send(ex, 404, "text/html", "签署流程不存在".getBytes(StandardCharsets.UTF_8));
                return;
            }
            flow.addProperty("signStatus", "2");
            ex.getResponseHeaders().set("Location", q.get("redirect"));
            send(ex, 302, "text/html", new byte[0]);
        });

        s.get("/files", ex -> {
            JsonObject flow = s.find("signFlows", "flowId", query(ex).getOrDefault("flowId", ""));
            Path file = flow == null ? null : seed().resolve(str(flow, "file"));
            if (file == null || !Files.isRegularFile(file)) {
                send(ex, 404, "text/plain", "文件不存在".getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(ex, 200, "application/pdf", Files.readAllBytes(file));
        });
    }

    private static JsonObject flow(BackendServer s, String flowId) {
        JsonObject flow = s.find("signFlows", "flowId", flowId);
        if (flow == null) {
            throw new Failure("签署流程不存在");
        }
        return flow;
    }

    private static String base(BackendServer s) {
        return "http://127.0.0.1:" + s.port();
    }

    private static Path seed() {
        return Paths.get(System.getProperty("backend.seed", "stubs/backend"));
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
