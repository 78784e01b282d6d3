package com.obritia.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's API server: a small HTTP server on 127.0.0.1 that keeps users,
 * tokens, wallets and records in memory ({@link Store} and the area routes' own state) and
 * computes every answer from them. Paths are relative to {@link #baseUrl()}.
 * Run from the command line: {@code mvn -q test-compile exec:java} (see README).
 */
public final class ApiStub {

    /** Answers one request. */
    public interface Handler {
        Reply handle(Req req) throws Exception;
    }

    public final Store store = new Store();
    /** Accounts, home and support; the profile answer carries its unread notification count. */
    AccountRoutes account;
    /** The money transfer area, whose four-digit eKYC OTPs the tests read. */
    public DmtRoutes dmt;
    /** The KYC area, whose submitted forms and documents the tests read. */
    public KycRoutes kyc;
    /** The payout area, whose accounts' verification the tests withdraw. */
    public PayoutRoutes payout;
    /** The fund area, whose deposit slips the tests read. */
    public FundRoutes fund;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Gson gson = new Gson();
    private final HttpServer server;

    private ApiStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        registerAreas();
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes a free one. */
    public static ApiStub start(int port) throws IOException {
        return new ApiStub(port);
    }

    /** The API base the app is pointed at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Registers a handler. The path is relative to the API base ("login"); one ending in "/{}"
     * takes a trailing segment, which the handler reads with {@link Req#segment()}.
     */
    public void route(String method, String path, Handler handler) {
        routes.put(method.toUpperCase() + " " + normalize(path), handler);
    }

    private void registerAreas() {
        account = new AccountRoutes(this);
        new ProfileRoutes(this);
        new ProfilePageRoutes(this);
        kyc = new KycRoutes(this);
        new RechargeRoutes(this);
        new BbpsRoutes(this);
        new AepsRoutes(this);
        dmt = new DmtRoutes(this);
        payout = new PayoutRoutes(this);
        fund = new FundRoutes(this);
        new WalletRoutes(this);
        new TransactionRoutes(this);
        new ProductRoutes(this);
    }

    private static String normalize(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return p.startsWith("api/") ? p.substring(4) : p;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = normalize(exchange.getRequestURI().getPath());
            String method = exchange.getRequestMethod().toUpperCase();
            Handler handler = routes.get(method + " " + path);
            String segment = null;
            int slash = path.lastIndexOf('/');
            if (handler == null && slash > 0) {
                handler = routes.get(method + " " + path.substring(0, slash) + "/{}");
                segment = path.substring(slash + 1);
            }
            byte[] file = store.files.get("/" + path);
            if (handler == null && file != null && (method.equals("GET") || method.equals("HEAD"))) {
                reply = Reply.bytes(file, path.endsWith(".png") ? "image/png" : "image/jpeg");
            } else if (handler == null) {
                reply = Reply.error(404, "Not found: " + method + " " + path);
            } else {
                Req req = new Req(this, exchange, segment);
                synchronized (store) {
                    reply = handler.handle(req);
                }
            }
        } catch (Reply.Failure f) {
            reply = f.reply;
        } catch (Exception e) {
            reply = Reply.error(500, String.valueOf(e));
        }
        byte[] body = reply.rawBody != null ? reply.rawBody
                : gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        boolean head = exchange.getRequestMethod().equalsIgnoreCase("HEAD");
        exchange.sendResponseHeaders(reply.status, head || body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) {
                out.write(body);
            }
        }
    }

    /** Starts the stand-in on the given port (default 8080) until the process is stopped. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiStub stub = start(port);
        System.out.println("API stand-in at " + stub.baseUrl() + " (Ctrl-C stops it)");
    }
}
