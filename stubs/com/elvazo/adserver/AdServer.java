/*
 * Stand-in for the ad server of the project's ad SDK (an outside service). A small JDK HTTP server
 * on 127.0.0.1 that serves the mediation config of each ad slot from adserver-config.json
 * (channels, floors, timeouts), answers the SDK's own ad requests with a bid built from the
 * request and the slot's creative, registers devices, and records the reports and reward reports
 * it receives so that a run or a test can show them.
 */
package com.elvazo.adserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class AdServer {
    /** The data file; the setting "ltsdk.adserver.data" may point elsewhere. */
    public static final String DATA = System.getProperty("ltsdk.adserver.data", "stubs/com/elvazo/adserver/adserver-config.json");

    public final List<JsonObject> reports = new ArrayList<>();
    public final List<JsonObject> rewards = new ArrayList<>();
    public final List<JsonObject> devices = new ArrayList<>();
    public final List<JsonObject> adRequests = new ArrayList<>();
    private final JsonObject data;
    private final HttpServer server;

    public AdServer() {
        try {
            data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8)).getAsJsonObject();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public AdServer start() {
        server.createContext("/sdk/config", ex -> answer(ex, config(ex)));
        server.createContext("/sdk/ad", ex -> answer(ex, slow(bid(body(ex)))));
        server.createContext("/sdk/register", ex -> answer(ex, record(devices, body(ex))));
        server.createContext("/sdk/reward", ex -> answer(ex, record(rewards, body(ex))));
        server.createContext("/sdk/report", ex -> answer(ex, report(body(ex))));
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The reports received of one type ("2" request, "3" exposure, "6" win, "7" click bidding, "301" bidding won). */
    public synchronized List<JsonObject> reports(String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : reports) if (type.equals(r.get("t").getAsString())) out.add(r);
        return out;
    }

    private JsonObject config(HttpExchange ex) {
        String query = ex.getRequestURI().getQuery();
        String appId = query == null ? "" : query.replace("appId=", "");
        JsonObject out = new JsonObject();
        boolean known = false;
        for (JsonElement a : data.getAsJsonArray("apps")) known |= a.getAsString().equals(appId);
        if (!known) {
            out.addProperty("code", 404);
            out.addProperty("msg", "unknown app " + appId);
            return out;
        }
        JsonObject config = new JsonObject();
        config.add("mediaSite", data.get("mediaSite"));
        config.addProperty("reportUrl", url() + "/sdk/report");
        out.addProperty("code", 0);
        out.addProperty("msg", "ok");
        out.add("data", config);
        return out;
    }

    /** A bid for the requested upstream site from its creative, or a no-bid with its reason. */
    private synchronized JsonObject bid(JsonObject request) {
        adRequests.add(request);
        String site = str(request, "upSiteId");
        JsonObject creative = data.getAsJsonObject("creatives").getAsJsonObject(site);
        JsonObject response = new JsonObject();
        JsonArray seatbid = new JsonArray();
        if (creative == null) {
            response.addProperty("msg", "no fill for " + site);
            response.addProperty("nbr", 204);
        } else {
            JsonObject bid = creative.deepCopy();
            bid.addProperty("id", UUID.randomUUID().toString());
            bid.addProperty("impid", str(request, "id"));
            bid.addProperty("adid", str(request, "tagId"));
            bid.addProperty("upSiteId", site);
            seatbid.add(bid);
        }
        response.add("seatbid", seatbid);
        JsonObject out = new JsonObject();
        out.addProperty("code", 0);
        out.add("adResponse", response);
        return out;
    }

    /** A creative's "delayMs" holds its answer back (a network slower than the slot's timeout). */
    private static JsonObject slow(JsonObject answer) {
        JsonArray bids = answer.getAsJsonObject("adResponse").getAsJsonArray("seatbid");
        if (bids.size() > 0 && bids.get(0).getAsJsonObject().has("delayMs")) {
            try {
                Thread.sleep(bids.get(0).getAsJsonObject().get("delayMs").getAsLong());
            } catch (InterruptedException ignored) {
            }
        }
        return answer;
    }

    /**
     * Records a report with its price decoded (mp) and checked against its hash (op). A click
     * (t=7) of a placement this device has no exposure (t=3) of is filtered.
     */
    private synchronized JsonObject report(JsonObject report) {
        JsonObject out = new JsonObject();
        if (report.has("mp")) {
            String price = new String(Base64.getUrlDecoder().decode(report.get("mp").getAsString()), StandardCharsets.UTF_8);
            report.addProperty("price", price);
            report.addProperty("priceChecked", md5(price).equals(str(report, "op")));
        }
        if ("7".equals(str(report, "t"))) {
            boolean exposed = false;
            for (JsonObject r : reports) {
                exposed |= "3".equals(str(r, "t")) && str(r, "o").equals(str(report, "o")) && str(r, "m5").equals(str(report, "m5"));
            }
            out.addProperty("filter", !exposed);
        }
        reports.add(report);
        out.addProperty("code", 0);
        return out;
    }

    private synchronized JsonObject record(List<JsonObject> list, JsonObject body) {
        list.add(body);
        JsonObject out = new JsonObject();
        out.addProperty("code", 0);
        return out;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        byte[] b = ex.getRequestBody().readAllBytes();
        return b.length == 0 ? new JsonObject() : JsonParser.parseString(new String(b, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static void answer(HttpExchange ex, JsonObject json) throws IOException {
        byte[] b = new Gson().toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    static String md5(String s) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the stand-in until stopped; prints the address to give the app as -Dltsdk.server. */
    public static void main(String[] args) throws Exception {
        AdServer s = new AdServer().start();
        System.out.println("ltsdk.server=" + s.url());
        Thread.currentThread().join();
    }
}
