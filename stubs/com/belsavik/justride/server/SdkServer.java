// Stands in for the ticketing SDK's server (broker tokens, data store, v4 API, purchase service): answers the SDK's HTTP jobs on this machine from the sample data beside this file.
package com.belsavik.justride.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens on a free port of the loopback address over HTTPS with the TLS context its host gives it (a
 * certificate for localhost that the host trusts); the SDK's configuration names {@link #hostname()}.
 * Any brand id is served the same sample data. Sign-in answers signed out (tokens carry no account);
 * payment never completes, so every order stays unpaid.
 */
public final class SdkServer {

    private static final Pattern TOKENS = Pattern.compile("/edge/broker/enc/rest/V3\\.5/[^/]+/tokens");
    private static final Pattern LOGIN = Pattern.compile("/edge/broker/enc/rest/V3\\.5/[^/]+/(accounts/)?login.*|/api/v4/[^/]+/oauth2/token");
    private static final Pattern STATIONS = Pattern.compile("/edge/data/v1/[^/]+/stations");
    private static final Pattern TICKET_OFFERS = Pattern.compile("/api/v4/[^/]+/ticket-offers");
    private static final Pattern PRODUCTS = Pattern.compile("/api/v4/[^/]+/products");
    private static final Pattern PAYMENT_OPTIONS = Pattern.compile("/api/v4/[^/]+/payment-options");
    private static final Pattern WALLET_TICKETS = Pattern.compile("/api/v4/[^/]+/wallets/([^/]+)/tickets");
    private static final Pattern ACCOUNT_AUTOLOADS = Pattern.compile("/edge/v4/[^/]+/accounts/[^/]+/autoloads(/[^/]+)?");
    private static final Pattern PURCHASE = Pattern.compile("/v[12]/purchase/[^/]+");

    private final HttpsServer server;

    private SdkServer(final SSLContext sslContext) throws IOException {
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        // Daemon threads: a server still running never keeps its host's process alive.
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            final Thread thread = new Thread(runnable, "sdk-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", this::handle);
    }

    public static SdkServer start(final SSLContext sslContext) throws IOException {
        final SdkServer sdkServer = new SdkServer(sslContext);
        sdkServer.server.start();
        return sdkServer;
    }

    /** The host and port to give the SDK's configuration as its hostname. */
    public String hostname() {
        return "localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(final HttpExchange exchange) throws IOException {
        final String path = exchange.getRequestURI().getPath();
        final String method = exchange.getRequestMethod();
        try {
            final String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            Matcher matcher;
            if (method.equals("POST") && TOKENS.matcher(path).matches()) {
                final JSONObject request = new JSONObject(body);
                answer(exchange, 200, new JSONObject().put("body", new JSONObject()
                        .put("token", token(request.getString("service"), exchange.getRequestHeaders().getFirst("App-Id")))));
            } else if (LOGIN.matcher(path).matches()) {
                answer(exchange, 401, new JSONObject().put("error", "invalid_grant")
                        .put("error_description", "No account can sign in on this server."));
            } else if (method.equals("GET") && STATIONS.matcher(path).matches()) {
                answer(exchange, 200, new JSONObject(sample("stations.json")));
            } else if (method.equals("GET") && TICKET_OFFERS.matcher(path).matches()) {
                answer(exchange, 200, new JSONObject(sample("ticket-offers.json")));
            } else if (method.equals("GET") && PRODUCTS.matcher(path).matches()) {
                answer(exchange, 200, products(exchange.getRequestURI().getRawQuery()));
            } else if (method.equals("GET") && PAYMENT_OPTIONS.matcher(path).matches()) {
                answer(exchange, 200, new JSONObject(sample("payment-options.json")));
            } else if (method.equals("GET") && (matcher = WALLET_TICKETS.matcher(path)).matches()) {
                answer(exchange, 200, new JSONObject(sample("tickets.json")).put("walletId", matcher.group(1)));
            } else if (ACCOUNT_AUTOLOADS.matcher(path).matches()) {
                // An account's stored value needs a signed-in rider; the tokens name none.
                answer(exchange, 401, new JSONObject().put("errorCode", "NOT_SIGNED_IN")
                        .put("error", "No account is signed in on this server."));
            } else if (method.equals("POST") && PURCHASE.matcher(path).matches()) {
                // No payment provider is behind this server: every payment is declined and the order stays unpaid.
                answer(exchange, 402, new JSONObject().put("error", "Payment declined: no payment is taken on this server, the order is unpaid.")
                        .put("outcome", "DECLINED"));
            } else {
                answer(exchange, 404, new JSONObject().put("error", "No such endpoint: " + method + " " + path));
            }
        } catch (final JSONException e) {
            answer(exchange, 400, "{\"error\":" + JSONObject.quote(e.getMessage()) + "}");
        }
    }

    /** An unsigned JWT for one service of the wallet (appId) that asked; signed out, so it names no account. */
    private static String token(final String service, final String appId) throws JSONException {
        final Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        final JSONObject payload = new JSONObject().put("service", service).put("appId", appId == null ? JSONObject.NULL : appId)
                .put("exp", System.currentTimeMillis() / 1000 + 3600);
        return encoder.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8)) + ".unsigned";
    }

    /** The sample products of the categories asked for (productCategoryCode, repeated), or all of them when none is named. */
    private static JSONObject products(final String query) throws JSONException, IOException {
        final String categories = query == null ? "" : "&" + query + "&";
        final JSONArray products = new JSONObject(sample("products.json")).getJSONArray("products");
        final JSONArray listed = new JSONArray();
        for (int i = 0; i < products.length(); i++) {
            final JSONObject product = products.getJSONObject(i);
            if (!categories.contains("productCategoryCode=") || categories.contains("&productCategoryCode=" + product.getString("categoryCode") + "&")) {
                listed.put(product);
            }
        }
        return new JSONObject().put("products", listed);
    }

    private static String sample(final String name) throws IOException {
        try (InputStream in = SdkServer.class.getResourceAsStream(name)) {
            if (in == null) {
                throw new IOException("com/belsavik/justride/server/" + name + " is not on the class path");
            }
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    private static byte[] readAll(final InputStream in) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void answer(final HttpExchange exchange, final int status, final JSONObject json) throws IOException {
        answer(exchange, status, json.toString());
    }

    private static void answer(final HttpExchange exchange, final int status, final String json) throws IOException {
        final byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
