/*
 * Replacement for the servers the app talks to (gateway.oil.example, gateway.member.example,
 * gateway.shop.example, the live hosts and the base host of /pms/fuelCover), which can't be had
 * here. One small HTTP server on loopback answers each endpoint by its path, computing every reply
 * from the request and its own state, loaded from data.json beside this file: stations, prices and
 * guns; members with balance and pay password; orders; help, rules and promo data; live rooms,
 * follows and red packets. Point the app at it with the setting RetrofitManager.GATEWAY.
 *
 * Standalone: java -cp target/classes gateway.Gateway [port]
 */
package gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Gateway {

    /** The balance-pay and password keys each screen encrypts with. */
    static final String KEY_V2 = "YOUR_16_BYTE_KEY";
    static final String KEY_V3 = "YOUR_AES_KEY_16B";

    static final int UNPAID = 1, PAID = 11, CANCELLED = 25;

    private static final Pattern FUEL = Pattern.compile(".*/fuel/(v\\d)/(.+)$");

    private final HttpServer server;
    private final JSONObject data;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int orderSeq;

    private Gateway(int port, File dataFile) throws IOException {
        // Every change made while running (new orders, balances, passwords, follows, red-packet
        // shares) lives only in this in-memory object; data.json is read once here and never
        // written back, so a restart brings back the file's state.
        data = JSON.parseObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        orderSeq = 90000000 + data.getJSONArray("orders").size();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on the given port (0: a free one) with the data file named by -Dgateway.data or stubs/gateway/data.json. */
    public static Gateway start(int port) throws IOException {
        return new Gateway(port, new File(System.getProperty("gateway.data", "stubs/gateway/data.json")));
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The text message last sent to a phone: its verification code. */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The requests answered so far: path and query. */
    public List<String> requests() {
        return requests;
    }

    public JSONObject member(String mid) {
        return find(data.getJSONArray("members"), "mid", mid);
    }

    public JSONObject order(String orderNo) {
        return find(data.getJSONArray("orders"), "orderNo", orderNo);
    }

    public static void main(String[] args) throws IOException {
        Gateway gateway = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("gateway on " + gateway.url());
    }

    // ---- HTTP -------------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        Object reply;
        requests.add(exchange.getRequestURI().toString());
        try {
            String body = new String(readAll(exchange), StandardCharsets.UTF_8);
            JSONObject in = body.trim().startsWith("{") ? JSON.parseObject(body) : new JSONObject();
            in.putAll(query(exchange.getRequestURI().getRawQuery()));
            JSONObject caller = find(data.getJSONArray("members"), "token", exchange.getRequestHeaders().getFirst("token"));
            reply = route(exchange.getRequestURI().getPath(), in, caller);
        } catch (RuntimeException e) {
            reply = fail(e.getMessage());
        }
        int status = reply == null ? 404 : 200;
        byte[] out = (reply == null ? "{\"code\":404,\"msg\":\"not found\"}"
                : JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(String path, JSONObject in, JSONObject caller) {
        Matcher fuel = FUEL.matcher(path);
        if (fuel.matches()) {
            return fuel(fuel.group(1), fuel.group(2), in, caller);
        }
        String p = path.replaceFirst("^/(openlocation|center|shop|open)/v1/", "");
        switch (p) {
            case "app/member/getMemberBalance":
                return caller == null ? fail("请先登录") : ok(new JSONObject().fluentPut("balanceMoney", caller.getString("balance")));
            case "order/getPayVersion":
                return ok(data.getJSONObject("payVersion"));
            case "order/list":
                return ok(orderList(in));
            case "app/order/getPayResult":
                return payResult(in.getString("orderNo"));
            case "didi/v1/charging":
                return ok(data.getJSONArray("didi"));
            case "app/member/fuelStrategy":
                return ok(new JSONObject().fluentPut("picUrl", data.getJSONObject("oilMain").getString("picUrl")));
            case "/pms/fuelCover":
                return ok(new JSONObject().fluentPut("fuelCover", data.getJSONObject("oilMain").getString("fuelCover")));
            case "app/member/fiveEight":
                return data.getJSONObject("houseServer");
            case "app/mall/hotelActivity":
                return villa(in);
            case "app/mall/checkMallHotel":
                return villaCard(in);
            case "mall/V4/generatePoster":
                return ok(((JSONObject) data.getJSONObject("poster").clone()).fluentPut("shareUrl",
                        data.getJSONObject("poster").getString("shareUrl") + "?mid=" + in.getString("mid")));
            case "app/member/balance/setBalancePwd":
                return setPassword(in, caller);
            case "app/auth/send":
                return sendCode(in.getString("mobile"));
            case "app/member/balance/checkMobileCode":
                return checkCode(in.getString("mobile"), in.getString("verifyCode"));
            default:
                return live(p, in);
        }
    }

    // ---- fuel -------------------------------------------------------------------------------

    private Object fuel(String version, String action, JSONObject in, JSONObject caller) {
        switch (action) {
            case "version":
                return ok(new JSONObject().fluentPut("version", caller != null && caller.containsKey("oilVersion")
                        ? caller.getString("oilVersion") : data.getString("oilVersion")));
            case "list":
                return ok(stations(version, in));
            case "detail":
                return ok(detail(station("v3".equals(version) ? in.getString("gasId") : in.getString("id"))));
            case "gasPay":
                return ok(new JSONObject().fluentPut("url", data.getString("partnerPayUrl") + "&gasId=" + in.getString("id")
                        + "&gunNo=" + in.getString("gunNo") + "&mid=" + in.getString("mid")));
            case "realPrice":
                return "v3".equals(version) ? quoteV3(in) : quoteV2(in);
            case "createOilOrder":
            case "order/createOilOrder":
                return createOrder(version, in, caller);
            case "rePay":
            case "order/rePay":
                return rePay(version, in.getString("orderNo"));
            case "order/balancePay":
                return balancePay("v3".equals(version) ? KEY_V3 : KEY_V2, in);
            case "getDiscountRule":
                JSONObject rules = data.getJSONObject("rules").getJSONObject(version);
                return rules == null ? fail("暂无规则") : ok(rules);
            case "getHelpList":
                JSONObject help = (JSONObject) data.getJSONObject("help").clone();
                help.remove("answers");
                return ok(help);
            case "getHelpInfo":
                JSONObject answer = data.getJSONObject("help").getJSONObject("answers").getJSONObject(in.getString("id"));
                return ok(answer == null ? new JSONArray() : new JSONArray().fluentAdd(answer));
            default:
                return null;
        }
    }

    /** Stations near the caller selling the asked fuel, with their distance, sorted and paged. */
    private JSONObject stations(String version, JSONObject in) {
        boolean v3 = "v3".equals(version);
        JSONObject fuel = v3 ? find(data.getJSONArray("fuels"), "oilId", in.getString("oilId"))
                : find(data.getJSONArray("fuels"), "name", in.getString("gasName"));
        double lat = in.getDoubleValue("lat"), lng = in.getDoubleValue("lng");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject s : data.getJSONArray("stations").toJavaList(JSONObject.class)) {
            JSONArray price = fuel == null ? null : s.getJSONObject("prices").getJSONArray(fuel.getString("oilId"));
            if (price == null) {
                continue;
            }
            double km = distanceKm(lat, lng, s.getDoubleValue("lat"), s.getDoubleValue("lng"));
            if (km > data.getDoubleValue("radiusKm")) {
                continue;
            }
            rows.add(new JSONObject().fluentPut("id", s.getString("id")).fluentPut("gasId", s.getString("gasId"))
                    .fluentPut("title", s.getString("title")).fluentPut("address", s.getString("address"))
                    .fluentPut("logoSmall", s.getString("logoSmall")).fluentPut("alert", s.getIntValue("alert"))
                    .fluentPut("lat", s.getString("lat")).fluentPut("lng", s.getString("lng"))
                    .fluentPut("price", price.getString(1)).fluentPut("intPrice", price.getString(0))
                    .fluentPut("discount", money(new BigDecimal(price.getString(0)).subtract(new BigDecimal(price.getString(1)))))
                    .fluentPut("distance", String.format("%.1fkm", km)).fluentPut("km", km));
        }
        rows.sort(in.getIntValue("sort") == 2 ? Comparator.comparing(r -> new BigDecimal(r.getString("price")))
                : Comparator.comparingDouble(r -> r.getDoubleValue("km")));
        int total = rows.size();
        int size = in.containsKey("pageSize") ? in.getIntValue("pageSize") : data.getIntValue("pageSize");
        int from = Math.max(in.getIntValue("page"), 1) * size - size;
        List<JSONObject> page = rows.subList(Math.min(from, total), Math.min(from + size, total));
        page.forEach(r -> r.remove("km"));

        JSONArray groups = new JSONArray();
        for (JSONObject kind : data.getJSONArray("kinds").toJavaList(JSONObject.class)) {
            JSONArray list = new JSONArray();
            for (JSONObject f : data.getJSONArray("fuels").toJavaList(JSONObject.class)) {
                if (kind.getString("key").equals(f.getString("kind"))) {
                    list.add(v3 ? new JSONObject().fluentPut("name", f.getString("name")).fluentPut("type", f.getIntValue("type"))
                            .fluentPut("oilId", f.getString("oilId"))
                            : new JSONObject().fluentPut("name", f.getString("name")).fluentPut("flag", f == data.getJSONArray("fuels").get(0) ? 1 : 0));
                }
            }
            if (!list.isEmpty()) {
                groups.add(new JSONObject().fluentPut("name", kind.getString("name")).fluentPut("list", list));
            }
        }
        return new JSONObject().fluentPut("list", new ArrayList<>(page)).fluentPut("total", total)
                .fluentPut("sort", data.getJSONArray("sorts")).fluentPut("fuelNumber", groups);
    }

    /** A station with its goods (fuel kinds), fuels, prices and guns. */
    private JSONObject detail(JSONObject s) {
        JSONObject attr = new JSONObject();
        JSONArray goods = new JSONArray();
        for (JSONObject kind : data.getJSONArray("kinds").toJavaList(JSONObject.class)) {
            JSONArray fuels = new JSONArray();
            for (JSONObject f : data.getJSONArray("fuels").toJavaList(JSONObject.class)) {
                JSONArray price = s.getJSONObject("prices").getJSONArray(f.getString("oilId"));
                if (price == null || !kind.getString("key").equals(f.getString("kind"))) {
                    continue;
                }
                JSONArray tools = new JSONArray();
                for (Object gun : s.getJSONObject("guns").getJSONArray(f.getString("oilId"))) {
                    tools.add(new JSONObject().fluentPut("id", gun).fluentPut("name", gun + "号枪"));
                }
                fuels.add(new JSONObject().fluentPut("id", f.getString("oilId")).fluentPut("name", f.getString("name"))
                        .fluentPut("priceGun", price.getString(0)).fluentPut("priceYfq", price.getString(1))
                        .fluentPut("tag", new JSONArray().fluentAdd("直降" + money(new BigDecimal(price.getString(0))
                                .subtract(new BigDecimal(price.getString(1)))) + "元"))
                        .fluentPut("tool", tools));
            }
            attr.put(kind.getString("key"), fuels);
            if (!fuels.isEmpty()) {
                goods.add(kind);
            }
        }
        JSONObject info = new JSONObject().fluentPut("id", s.getString("id")).fluentPut("gas_id", s.getString("gasId"))
                .fluentPut("gasId", s.getString("gasId")).fluentPut("name", s.getString("title"))
                .fluentPut("logoSmall", s.getString("logoSmall")).fluentPut("address", s.getString("address"))
                .fluentPut("lat", s.getString("lat")).fluentPut("lng", s.getString("lng"));
        return new JSONObject().fluentPut("info", info).fluentPut("price", data.getJSONArray("pricePresets"))
                .fluentPut("goods", goods).fluentPut("attr", attr);
    }

    /** Litres at the gun price, the cut to the app price, and what is left to pay. */
    private JSONObject quote(JSONObject station, JSONObject fuel, String amountText) {
        if (station == null || fuel == null) {
            throw new IllegalArgumentException("油站或油号不存在");
        }
        JSONArray price = station.getJSONObject("prices").getJSONArray(fuel.getString("oilId"));
        BigDecimal amount = amountText == null || !amountText.matches("\\d+(\\.\\d+)?") ? BigDecimal.ZERO : new BigDecimal(amountText);
        if (amount.signum() <= 0) {
            throw new IllegalArgumentException("请输入加油金额");
        }
        BigDecimal gun = new BigDecimal(price.getString(0)), app = new BigDecimal(price.getString(1));
        BigDecimal litre = amount.divide(gun, 2, RoundingMode.HALF_UP);
        BigDecimal cut = litre.multiply(gun.subtract(app)).setScale(2, RoundingMode.HALF_UP);
        return new JSONObject().fluentPut("amount", money(amount)).fluentPut("litre", litre)
                .fluentPut("literTitle", "约" + litre + "升").fluentPut("originYfp", money(amount))
                .fluentPut("realPrice", price.getString(1)).fluentPut("gunPrice", price.getString(0)).fluentPut("cut", cut)
                .fluentPut("couponsPrice", "0.00").fluentPut("ext", "");
    }

    private Object quoteV2(JSONObject in) {
        JSONObject q = quote(station(in.getString("id")), find(data.getJSONArray("fuels"), "oilId", in.getString("name")), in.getString("money"));
        BigDecimal pay = new BigDecimal(q.getString("amount")).subtract((BigDecimal) q.remove("cut"));
        return ok(q.fluentPut("plummets", new BigDecimal(q.getString("amount")).subtract(pay)).fluentPut("payAmount", money(pay))
                .fluentPut("gun", q.getString("gunPrice")).fluentPut("consumeReward", pay.setScale(0, RoundingMode.DOWN)));
    }

    private Object quoteV3(JSONObject in) {
        JSONObject q = quote(station(in.getString("storeId")), find(data.getJSONArray("fuels"), "name", in.getString("name")), in.getString("amount"));
        BigDecimal cut = (BigDecimal) q.remove("cut");
        BigDecimal fee = new BigDecimal(data.getString("serviceFee"));
        BigDecimal pay = new BigDecimal(q.getString("amount")).subtract(cut).add(fee);
        return ok(q.fluentPut("promotionAmount", cut).fluentPut("serviceFee", fee).fluentPut("payAmount", money(pay))
                .fluentPut("consumeReward", pay.setScale(0, RoundingMode.DOWN)));
    }

    private Object createOrder(String version, JSONObject in, JSONObject caller) {
        if (caller == null) {
            return fail("请先登录");
        }
        boolean v3 = "v3".equals(version);
        JSONObject order = new JSONObject().fluentPut("orderNo", String.valueOf(++orderSeq)).fluentPut("mid", caller.getString("mid"))
                .fluentPut("gasName", v3 ? in.getString("gasName") : in.getString("gas_name"))
                .fluentPut("oilName", v3 ? in.getString("oilName") : in.getString("name"))
                .fluentPut("gunNo", v3 ? in.getString("gunNo") : in.getString("gun_no"))
                .fluentPut("litre", in.getString("litre"))
                .fluentPut("amount", money(new BigDecimal(v3 ? in.getString("amountGun") : in.getString("amount_gun"))))
                .fluentPut("payAmount", money(new BigDecimal(v3 ? in.getString("payAmount") : in.getString("pay_amount"))))
                .fluentPut("status", UNPAID).fluentPut("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        data.getJSONArray("orders").add(order);
        return ok(new JSONObject().fluentPut("orderNo", order.getString("orderNo")).fluentPut("xjOrderId", "XJ" + order.getString("orderNo")));
    }

    /** The partner's pay request for an order (Alipay); paying itself happens outside. */
    private Object rePay(String version, String orderNo) {
        JSONObject order = order(orderNo);
        if (order == null) {
            return "v3".equals(version) ? fail("订单不存在") : new JSONObject();
        }
        // No payment is created with Alipay: the address and sdkParams only echo the order number
        // and amount, and nothing on this path marks the order paid, so balancePay is the only way
        // an order here becomes PAID.
        String url = "https://pay.example/alipay?orderNo=" + orderNo + "&amount=" + order.getString("payAmount");
        JSONObject body = new JSONObject().fluentPut("orderNo", orderNo).fluentPut("amount", order.getString("payAmount"))
                .fluentPut("sdkParams", "orderNo=" + orderNo + "&amount=" + order.getString("payAmount"));
        JSONObject gateway = new JSONObject().fluentPut("getwayUrl", url).fluentPut("getwayBody", body);
        return "v3".equals(version) ? ok(gateway) : new JSONObject().fluentPut("data", gateway);
    }

    /** Decrypts {orderNo, word}, checks the order owner's password and balance, and pays. */
    private Object balancePay(String key, JSONObject in) {
        JSONObject req = JSON.parseObject(decrypt(key, in.getString("iv"), in.getString("encryptedData")));
        JSONObject order = order(req.getString("orderNo"));
        if (order == null) {
            return fail("订单不存在");
        }
        if (order.getIntValue("status") != UNPAID) {
            return fail("订单状态不可支付");
        }
        JSONObject member = member(order.getString("mid"));
        if (member.getString("password").isEmpty() || !member.getString("password").equals(req.getString("word"))) {
            return fail("支付密码错误");
        }
        BigDecimal balance = new BigDecimal(member.getString("balance"));
        BigDecimal pay = new BigDecimal(order.getString("payAmount"));
        if (balance.compareTo(pay) < 0) {
            return fail("余额不足");
        }
        member.put("balance", money(balance.subtract(pay)));
        order.put("status", PAID);
        order.put("payTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return ok(new JSONObject().fluentPut("orderNo", order.getString("orderNo")));
    }

    private Object payResult(String orderNo) {
        JSONObject order = order(orderNo);
        if (order == null) {
            return fail("订单不存在");
        }
        return ok(new JSONObject().fluentPut("orderNo", orderNo).fluentPut("status", order.getIntValue("status"))
                .fluentPut("statusText", statusText(order.getIntValue("status"))).fluentPut("orderAmount", order.getString("amount"))
                .fluentPut("payAmount", order.getString("payAmount")).fluentPut("goodsName", order.getString("gasName"))
                .fluentPut("skuName", order.getString("oilName")).fluentPut("createTime", order.getString("time"))
                .fluentPut("payTime", order.getString("payTime")));
    }

    /** A member's orders, newest first, of one status (0: all), paged. */
    private JSONArray orderList(JSONObject in) {
        int status = in.getIntValue("status");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : data.getJSONArray("orders").toJavaList(JSONObject.class)) {
            if (o.getString("mid").equals(in.getString("mid")) && (status == 0 || o.getIntValue("status") == status)) {
                rows.add(0, new JSONObject().fluentPut("orderNo", o.getString("orderNo")).fluentPut("titleRe", o.getString("gasName"))
                        .fluentPut("title", o.getString("gasName")).fluentPut("status", o.getIntValue("status"))
                        .fluentPut("statusText", statusText(o.getIntValue("status"))).fluentPut("litre", o.getString("litre"))
                        .fluentPut("name", o.getString("oilName")).fluentPut("gunNo", o.getString("gunNo"))
                        .fluentPut("time", o.getString("time")).fluentPut("price", o.getString("payAmount"))
                        .fluentPut("amount", o.getString("amount")).fluentPut("payTime", o.getString("payTime")));
            }
        }
        int size = in.getIntValue("pageSize"), from = Math.max(in.getIntValue("page"), 1) * size - size;
        return new JSONArray(new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()))));
    }

    private static String statusText(int status) {
        return status == PAID ? "已支付" : status == CANCELLED ? "已取消" : "待支付";
    }

    // ---- member ------------------------------------------------------------------------------

    private Object setPassword(JSONObject in, JSONObject caller) {
        if (caller == null) {
            return fail("请先登录");
        }
        JSONObject req = JSON.parseObject(decrypt(KEY_V3, in.getString("iv"), in.getString("encryptedData")));
        if (!req.getString("word").equals(req.getString("passWord"))) {
            return fail("两次输入的密码不一致");
        }
        caller.put("password", req.getString("word"));
        return ok(new JSONObject());
    }

    private Object sendCode(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return fail("手机号不正确");
        }
        // No text message is sent: the six-digit code is only kept in smsCodes, where smsCode()
        // and checkCode read it, so a client has to take it from smsCode() rather than from the
        // phone.
        smsCodes.put(mobile, String.format("%06d", random.nextInt(1_000_000)));
        return ok(new JSONObject());
    }

    private Object checkCode(String mobile, String code) {
        if (code == null || !code.equals(smsCodes.get(mobile))) {
            return fail("验证码错误");
        }
        smsCodes.remove(mobile);
        return ok(new JSONObject());
    }

    private Object villa(JSONObject in) {
        JSONObject member = member(in.getString("uid"));
        JSONObject villa = data.getJSONObject("villa");
        return ok(new JSONObject().fluentPut("img", villa.getJSONArray("img")).fluentPut("goodsInfo", villa.getJSONObject("goodsInfo"))
                .fluentPut("state", member == null ? 1 : member.getIntValue("villaState")));
    }

    private Object villaCard(JSONObject in) {
        JSONObject member = member(in.getString("uid"));
        return ok(((JSONObject) data.getJSONObject("villaCard").clone())
                .fluentPut("order", member == null ? new JSONArray() : member.getJSONArray("villaCodes")));
    }

    // ---- live ---------------------------------------------------------------------------------

    private Object live(String p, JSONObject in) {
        JSONObject live = data.getJSONObject("live");
        switch (p) {
            case "app/LiveVideo/get_v2_room_detail": {
                JSONObject room = find(live.getJSONArray("rooms"), "id", in.getString("id"));
                return room == null ? fail("直播间不存在") : ok(profile(member(room.getString("anchor")), in.getString("mid")));
            }
            case "app/auth/getUserInfo": {
                JSONObject user = member(in.getString("follow_mid"));
                return user == null ? fail("用户不存在") : ok(profile(user, in.getString("mid")));
            }
            case "app/focus/toFollow": {
                JSONArray follows = live.getJSONArray("follows");
                JSONArray pair = new JSONArray().fluentAdd(in.getString("mid")).fluentAdd(in.getString("follow_mid"));
                boolean following = !follows.remove(pair);
                if (following) {
                    follows.add(pair);
                }
                return ok(new JSONObject().fluentPut("status", following ? 1 : 0));
            }
            case "app/LiveVideo/getEncourageRanking":
                return ok(ranking(in.getString("live_id"), in.getString("mid")));
            case "app/LiveVideo/redEnvelopeCover": {
                JSONObject packet = find(live.getJSONArray("redPackets"), "live_id", in.getString("live_id"));
                if (packet == null) {
                    return ok(null);
                }
                JSONObject sender = member(packet.getString("sender"));
                return ok(new JSONObject().fluentPut("id", packet.getString("id")).fluentPut("title", packet.getString("title"))
                        .fluentPut("nickname", sender.getString("nickname")).fluentPut("header_url", sender.getString("header_url"))
                        .fluentPut("isAnchorSend", packet.getIntValue("isAnchorSend")).fluentPut("time", packet.getIntValue("time"))
                        .fluentPut("isFollow", isFollowing(in.getString("mid"), sender.getString("mid")) ? 1 : 0));
            }
            case "app/LiveVideo/getRedEnvelopes":
                return grab(find(live.getJSONArray("redPackets"), "id", in.getString("red_envelopes_id")), in.getString("mid"));
            case "app/LiveVideo/getRedEnvelopesList": {
                JSONObject packet = find(live.getJSONArray("redPackets"), "id", in.getString("red_envelopes_id"));
                if (packet == null) {
                    return fail("红包不存在");
                }
                JSONArray list = new JSONArray();
                for (JSONObject r : packet.getJSONArray("receivers").toJavaList(JSONObject.class)) {
                    JSONObject m = member(r.getString("mid"));
                    list.add(new JSONObject().fluentPut("nickname", m.getString("nickname")).fluentPut("header_url", m.getString("header_url"))
                            .fluentPut("money", r.getString("money")));
                }
                // the largest share first (shown as the best); equal shares keep their grab order
                list.sort(Comparator.comparing((Object r) -> new BigDecimal(((JSONObject) r).getString("money"))).reversed());
                return ok(new JSONObject().fluentPut("num", packet.getIntValue("num")).fluentPut("get_num", list.size()).fluentPut("list", list));
            }
            default:
                return null;
        }
    }

    private JSONObject profile(JSONObject user, String viewer) {
        return new JSONObject().fluentPut("nickname", user.getString("nickname")).fluentPut("head_url", user.getString("header_url"))
                .fluentPut("header_url", user.getString("header_url")).fluentPut("content", user.getString("content"))
                .fluentPut("v_sign", user.getIntValue("v_sign")).fluentPut("is_follow", isFollowing(viewer, user.getString("mid")) ? 1 : 0);
    }

    private boolean isFollowing(String mid, String followMid) {
        return data.getJSONObject("live").getJSONArray("follows").contains(new JSONArray().fluentAdd(mid).fluentAdd(followMid));
    }

    private JSONObject ranking(String liveId, String mid) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject e : data.getJSONObject("live").getJSONArray("encourage").toJavaList(JSONObject.class)) {
            if (e.getString("live_id").equals(liveId)) {
                rows.add(e);
            }
        }
        rows.sort(Comparator.comparingInt((JSONObject e) -> e.getIntValue("total")).reversed());
        JSONArray rankList = new JSONArray();
        JSONObject mine = rankItem(member(mid), "未上榜", 0);
        for (int i = 0; i < rows.size(); i++) {
            JSONObject item = rankItem(member(rows.get(i).getString("mid")), String.valueOf(i + 1), rows.get(i).getIntValue("total"));
            rankList.add(item);
            if (rows.get(i).getString("mid").equals(mid)) {
                mine = item;
            }
        }
        return new JSONObject().fluentPut("rankList", rankList).fluentPut("memberRank", mine);
    }

    private static JSONObject rankItem(JSONObject member, String ranking, int total) {
        return new JSONObject().fluentPut("ranking", ranking).fluentPut("total", String.valueOf(total))
                .fluentPut("sender", new JSONObject().fluentPut("nickname", member.getString("nickname"))
                        .fluentPut("headerurl", member.getString("header_url")));
    }

    /** 1: got a share (the last one takes the rest), 2: all taken, 3: this member already took one. */
    private Object grab(JSONObject packet, String mid) {
        if (packet == null) {
            return fail("红包不存在");
        }
        JSONArray receivers = packet.getJSONArray("receivers");
        if (find(receivers, "mid", mid) != null) {
            return ok(new JSONObject().fluentPut("status", 3));
        }
        int left = packet.getIntValue("num") - receivers.size();
        if (left <= 0) {
            return ok(new JSONObject().fluentPut("status", 2));
        }
        BigDecimal taken = BigDecimal.ZERO;
        for (JSONObject r : receivers.toJavaList(JSONObject.class)) {
            taken = taken.add(new BigDecimal(r.getString("money")));
        }
        BigDecimal rest = new BigDecimal(packet.getString("money")).subtract(taken);
        BigDecimal share = left == 1 ? rest : rest.divide(BigDecimal.valueOf(left), 2, RoundingMode.DOWN);
        receivers.add(new JSONObject().fluentPut("mid", mid).fluentPut("money", money(share)));
        return ok(new JSONObject().fluentPut("status", 1).fluentPut("money", money(share)));
    }

    // ---- helpers -------------------------------------------------------------------------------

    private JSONObject station(String gasId) {
        return find(data.getJSONArray("stations"), "gasId", gasId);
    }

    private static JSONObject find(JSONArray array, String key, String value) {
        if (value == null) {
            return null;
        }
        for (int i = 0; i < array.size(); i++) {
            if (value.equals(array.getJSONObject(i).getString(key))) {
                return array.getJSONObject(i);
            }
        }
        return null;
    }

    static String decrypt(String key, String iv, String encrypted) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("数据解密失败");
        }
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JSONObject ok(Object data) {
        return new JSONObject().fluentPut("code", 200).fluentPut("msg", "").fluentPut("data", data);
    }

    private static JSONObject fail(String msg) {
        return new JSONObject().fluentPut("code", 400).fluentPut("msg", msg).fluentPut("data", null);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return map;
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        return exchange.getRequestBody().readAllBytes();
    }
}
