package backend;

import backend.BackendServer.Failure;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static backend.BackendServer.num;
import static backend.BackendServer.pick;
import static backend.BackendServer.required;
import static backend.BackendServer.str;

/**
 * Endpoints for enterprise and personal verification (/es/*). A user's state is its verifyInfos
 * row. The enterprise flow lives in the row's orgFlow: step 1 (licence and legal person), step 2
 * (bank account: a small amount is "paid" to it and logged), step 3 (that amount back). The phone
 * check's sent code is logged and kept in memory; the face check is an H5 page whose link passes it.
 */
class AuthHandlers {

    static void register(BackendServer s) {
        Map<String, JsonObject> phoneChecks = new HashMap<>(); // flowId -> name, idNo, mobile, code, userId, sentAt
        Map<String, JsonObject> faceChecks = new HashMap<>(); // flowId -> userId, idNo, redirect
        SecureRandom random = new SecureRandom();

        s.on("/es/getEbqVerifyInfo", (body, session) ->
                pick(info(s, session), "personVerify", "orgVerify", "haveOrgVrify", "realName", "orgName"));

        s.on("/es/telecom3Factors", (body, session) -> {
            JsonObject info = info(s, session);
            if (num(info, "personVerify", 0) == 1) {
                throw new Failure("个人已认证");
            }
            JsonObject check = new JsonObject();
            check.addProperty("name", required(body, "name"));
            check.addProperty("idNo", idNo(body, "idNo"));
            check.addProperty("mobile", required(body, "mobile"));
            if (!str(check, "mobile").matches("1\\d{10}")) {
                throw new Failure("手机号格式不正确");
            }
            check.addProperty("code", String.format("%06d", random.nextInt(1000000)));
            check.addProperty("userId", str(info, "userId"));
            check.addProperty("sentAt", System.currentTimeMillis());
            String flowId = UUID.randomUUID().toString().replace("-", "");
            phoneChecks.put(flowId, check);
            BackendServer.log("SMS to " + str(check, "mobile") + " (telecom3Factors): code " + str(check, "code"));
            return flowId;
        });

        s.on("/es/telecom3FactorsCheck", (body, session) -> {
            JsonObject info = info(s, session);
            String code = required(body, "code");
            JsonObject check = phoneChecks.get(str(body, "flowId"));
            if (check == null || !str(check, "userId").equals(str(info, "userId"))) {
                throw new Failure("请先获取验证码");
            }
            for (String field : new String[]{"name", "idNo", "mobile"}) {
                if (!str(check, field).equals(str(body, field))) {
                    throw new Failure("信息与获取验证码时不一致");
                }
            }
            if (System.currentTimeMillis() - check.get("sentAt").getAsLong() > UserHandlers.CODE_TTL) {
                phoneChecks.remove(str(body, "flowId"));
                throw new Failure("验证码已过期");
            }
            if (!str(check, "code").equals(code)) {
                throw new Failure("验证码错误");
            }
            phoneChecks.remove(str(body, "flowId"));
            info.addProperty("personVerify", 1);
            info.addProperty("realName", str(check, "name"));
            info.addProperty("idNo", str(check, "idNo"));
            return "认证成功";
        });

        s.on("/es/getAuthUrl", (body, session) -> {
            JsonObject info = info(s, session);
            if (num(info, "personVerify", 0) == 1) {
                throw new Failure("个人已认证");
            }
            if (!Arrays.asList("ZHIMACREDIT", "TENCENT", "ESIGN").contains(required(body, "faceauthMode"))) {
                throw new Failure("不支持的刷脸方式");
            }
            JsonObject check = pick(info, "userId");
            check.addProperty("idNo", idNo(body, "idNo"));
            check.addProperty("redirect", str(body, "appScheme"));
            String flowId = UUID.randomUUID().toString().replace("-", "");
            faceChecks.put(flowId, check);
            JsonObject result = new JsonObject();
            result.addProperty("url", "http://127.0.0.1:" + s.port() + "/h5/face?flowId=" + flowId);
            return result;
        });

        // The face check page; its link stands for the face passing: the person is verified and the
        // browser goes back to the app's scheme.
        s.get("/h5/face", ex -> html(ex, faceChecks.containsKey(flowId(ex)) ? 200 : 404, faceChecks.containsKey(flowId(ex))
                ? "<html><head><title>刷脸认证</title></head><body><a href=\"/h5/face/done?flowId=" + flowId(ex)
                        + "\">开始刷脸</a></body></html>" : "认证流程不存在"));

        s.get("/h5/face/done", ex -> {
            JsonObject check = faceChecks.remove(flowId(ex));
            if (check == null) {
                html(ex, 404, "认证流程不存在");
                return;
            }
            JsonObject info = s.find("verifyInfos", "userId", str(check, "userId"));
            info.addProperty("personVerify", 1);
            info.addProperty("realName", str(s.find("users", "userId", str(check, "userId")), "realName"));
            info.addProperty("idNo", str(check, "idNo"));
            ex.getResponseHeaders().set("Location", str(check, "redirect"));
            html(ex, 302, "");
        });

        s.on("/es/orgAuthStep1", (body, session) -> {
            JsonObject info = info(s, session);
            if (num(info, "personVerify", 0) != 1) {
                throw new Failure("请先完成个人认证");
            }
            if (!info.get("haveOrgVrify").getAsBoolean()) {
                throw new Failure("暂无企业认证权限");
            }
            if (num(info, "orgVerify", 0) == 1) {
                throw new Failure("企业已认证");
            }
            JsonObject flow = new JsonObject();
            for (String field : new String[]{"licenceName", "licenceType", "cusLicenceNo", "legalName"}) {
                flow.addProperty(field, required(body, field));
            }
            flow.addProperty("legalNumber", idNo(body, "legalNumber"));
            boolean uscc = "CRED_ORG_USCC".equals(str(flow, "licenceType"));
            if (!str(flow, "cusLicenceNo").matches(uscc ? "[0-9A-Z]{18}" : "\\d{15}")) {
                throw new Failure(uscc ? "统一社会信用代码应为18位" : "工商注册号应为15位数字");
            }
            flow.addProperty("flowId", UUID.randomUUID().toString().replace("-", ""));
            flow.addProperty("step", 1);
            info.add("orgFlow", flow);
            return pick(flow, "flowId");
        });

        s.on("/es/getBankBranch", (body, session) -> {
            JsonObject flow = orgFlow(info(s, session));
            if (!str(flow, "flowId").equals(str(body, "flowId"))) {
                throw new Failure("认证流程已失效，请重新认证");
            }
            String keyword = str(body, "keyword");
            JsonArray found = new JsonArray();
            for (JsonElement e : s.list("bankBranches")) {
                JsonObject branch = e.getAsJsonObject();
                if (str(branch, "bank").contains(keyword) || str(branch, "bankName").contains(keyword)) {
                    found.add(branch);
                }
            }
            return found;
        });

        s.on("/es/orgAuthStep2", (body, session) -> {
            JsonObject flow = orgFlow(info(s, session));
            String account = required(body, "accountno");
            if (!account.matches("\\d{8,30}")) {
                throw new Failure("银行卡号格式不正确");
            }
            JsonObject branch = s.find("bankBranches", "cnapsCode", str(body, "cnapsCode"));
            if (branch == null || !str(branch, "bankName").equals(str(body, "bankBranch"))) {
                throw new Failure("请从列表中选择开户支行");
            }
            String amount = BigDecimal.valueOf(1 + random.nextInt(99), 2).toPlainString();
            flow.addProperty("accountno", account);
            flow.addProperty("cnapsCode", str(branch, "cnapsCode"));
            flow.addProperty("amount", amount);
            flow.addProperty("step", 2);
            BackendServer.log("paid " + amount + " yuan to " + account + " at " + str(branch, "bankName"));
            return "已向对公账户打款，请填写到账金额";
        });

        s.on("/es/orgAuthStep3", (body, session) -> {
            JsonObject info = info(s, session);
            JsonObject flow = orgFlow(info);
            if (num(flow, "step", 1) < 2) {
                throw new Failure("请先填写对公账户");
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(required(body, "amount"));
            } catch (NumberFormatException e) {
                throw new Failure("验证金额格式不正确");
            }
            if (amount.compareTo(new BigDecimal(str(flow, "amount"))) != 0) {
                throw new Failure("验证金额不正确");
            }
            info.addProperty("orgVerify", 1);
            info.addProperty("orgName", str(flow, "licenceName"));
            info.add("org", info.remove("orgFlow"));
            return "企业认证成功";
        });
    }

    /** The user's verifyInfos row; a user without one has verified nothing and may not verify an enterprise. */
    static JsonObject info(BackendServer s, BackendServer.Session session) {
        String userId = str(session.user, "userId");
        JsonObject info = s.find("verifyInfos", "userId", userId);
        if (info == null) {
            info = new JsonObject();
            info.addProperty("userId", userId);
            info.addProperty("personVerify", 0);
            info.addProperty("haveOrgVrify", false);
            info.addProperty("orgVerify", 0);
            s.list("verifyInfos").add(info);
        }
        return info;
    }

    static JsonObject orgFlow(JsonObject info) {
        if (!info.has("orgFlow")) {
            throw new Failure("请先填写企业信息");
        }
        return info.getAsJsonObject("orgFlow");
    }

    static String flowId(HttpExchange ex) {
        String query = ex.getRequestURI().getQuery();
        return query != null && query.startsWith("flowId=") ? query.substring(7) : "";
    }

    static void html(HttpExchange ex, int status, String page) throws IOException {
        byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static String idNo(JsonObject body, String field) {
        String id = required(body, field);
        if (!id.matches("\\d{17}[\\dXx]")) {
            throw new Failure("身份证号格式不正确");
        }
        return id;
    }
}
