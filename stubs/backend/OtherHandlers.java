package backend;

import com.google.gson.JsonObject;

import static backend.BackendServer.num;
import static backend.BackendServer.pick;
import static backend.BackendServer.required;
import static backend.BackendServer.str;

/**
 * Endpoints for trade info, upload token and material types (/others/*).
 */
class OtherHandlers {

    static void register(BackendServer s) {
        // A trade's weighing: net is gross less tare, and the real net also takes off the deduction.
        s.on("/others/getTradeInfo", (body, session) -> {
            JsonObject trade = s.find("trades", "tradeId", required(body, "tradeId"));
            if (trade == null || !str(trade, "mchCode").equals(str(session.user, "mchCode"))) {
                throw new BackendServer.Failure("磅单不存在");
            }
            JsonObject info = pick(trade, "scaleId", "truckNo", "gross", "tare", "weightUnit", "firstTime",
                    "grossTime", "tareTime", "secondTime", "remarks");
            int net = num(trade, "gross", 0) - num(trade, "tare", 0);
            info.addProperty("net", net);
            info.addProperty("realNet", net - num(trade, "deduct", 0));
            return info;
        });
    }
}
