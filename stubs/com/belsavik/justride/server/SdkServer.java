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
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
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
    private static final Pattern TICKET_HISTORY = Pattern.compile("/api/v4/[^/]+/wallets/[^/]+/tickets/history");
    private static final Pattern TICKET_ACTIVATION = Pattern.compile("/api/v4/[^/]+/wallets/[^/]+/tickets/([^/]+)/activation(-preview)?");
    private static final Pattern BROKER_TICKETS = Pattern.compile("/edge/broker/enc/rest/V3\\.5/[^/]+/tickets/(receipt|refund-preview)");
    private static final Pattern FEE = Pattern.compile("/edge/broker/enc/rest/V3\\.5/[^/]+/purchase/fee");
    private static final Pattern MAIN_MESSAGE = Pattern.compile("/api/v4/[^/]+/messages/main");
    private static final Pattern ACCOUNT = Pattern.compile("/(api|edge)/v4/[^/]+/accounts/.*|/edge/broker/enc/rest/V3\\.5/[^/]+/(accounts(/.*)?|product-restrictions)");
    private static final Pattern PAYMENT = Pattern.compile("/v[12]/purchase/[^/]+|/edge/broker/enc/rest/V3\\.5/[^/]+/tickets/refund"
            + "|/api/v4/[^/]+/(orders/[^/]+/[^/]+|top-up-requests/[^/]+/[^/]+|zero-value-transactions)");

    /** The sample tickets activated while this server runs (the wallet lists them as active). */
    private final Set<String> activatedTickets = ConcurrentHashMap.newKeySet();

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
                answer(exchange, 200, new JSONObject().put("tickets", walletTickets()).put("walletId", matcher.group(1)));
            } else if (method.equals("GET") && TICKET_HISTORY.matcher(path).matches()) {
                answer(exchange, 200, history(exchange.getRequestURI().getRawQuery()));
            } else if (method.equals("POST") && (matcher = TICKET_ACTIVATION.matcher(path)).matches()) {
                activation(exchange, matcher.group(1), matcher.group(2) != null);
            } else if (method.equals("POST") && (matcher = BROKER_TICKETS.matcher(path)).matches()) {
                final JSONObject ticket = walletTicket(new JSONObject(body).getString("ticketId"));
                if (ticket == null) {
                    answer(exchange, 404, new JSONObject().put("errorCode", "TICKET_NOT_FOUND"));
                } else if (matcher.group(1).equals("receipt")) {
                    answer(exchange, 200, new JSONObject());
                } else {
                    // A refund gives back what was paid for the ticket; only a ticket not yet used (LIVE) can be refunded.
                    answer(exchange, "LIVE".equals(ticket.getString("state")) ? 200 : 409, new JSONObject()
                            .put("ticketId", ticket.getString("id")).put("groupId", "G-" + ticket.getString("id"))
                            .put("purchasePrice", ticket.get("price")).put("refundAmount", ticket.get("price")));
                }
            } else if (method.equals("POST") && FEE.matcher(path).matches()) {
                answer(exchange, 200, fee(new JSONObject(body).getJSONArray("lineItems")));
            } else if (method.equals("GET") && MAIN_MESSAGE.matcher(path).matches()) {
                answer(exchange, 200, new JSONObject(sample("messages.json")));
            } else if (ACCOUNT.matcher(path).matches()) {
                // An account's requests (stored value, cards, loyalty, entitlements) need a signed-in rider; the tokens name none.
                answer(exchange, 401, new JSONObject().put("errorCode", "NOT_SIGNED_IN")
                        .put("error", "No account is signed in on this server."));
            } else if (method.equals("POST") && PAYMENT.matcher(path).matches()) {
                // No payment provider is behind this server: every payment (purchase, top-up, card check, refund) is declined and the order stays unpaid.
                answer(exchange, 402, new JSONObject().put("error", "Payment declined: no payment is taken on this server, the order is unpaid.")
                        .put("outcome", "DECLINED"));
            } else {
                answer(exchange, 404, new JSONObject().put("error", "No such endpoint: " + method + " " + path));
            }
        } catch (final JSONException e) {
            answer(exchange, 400, "{\"error\":" + JSONObject.quote(e.getMessage()) + "}");
        }
    }

    private JSONArray walletTickets() throws JSONException, IOException {
        final JSONArray tickets = new JSONObject(sample("tickets.json")).getJSONArray("tickets");
        for (int i = 0; i < tickets.length(); i++) {
            if (activatedTickets.contains(tickets.getJSONObject(i).getString("id"))) {
                tickets.getJSONObject(i).put("state", "ACTIVE");
            }
        }
        return tickets;
    }

    private JSONObject walletTicket(final String ticketId) throws JSONException, IOException {
        final JSONArray tickets = walletTickets();
        for (int i = 0; i < tickets.length(); i++) {
            if (tickets.getJSONObject(i).getString("id").equals(ticketId)) {
                return tickets.getJSONObject(i);
            }
        }
        return null;
    }

    /** A ticket not yet used (LIVE) can be activated: the preview names it, the activation answers it active. */
    private void activation(final HttpExchange exchange, final String ticketId, final boolean preview) throws JSONException, IOException {
        final JSONObject ticket = walletTicket(ticketId);
        if (ticket == null || !"LIVE".equals(ticket.getString("state"))) {
            answer(exchange, ticket == null ? 404 : 409, new JSONObject().put("errorCode", ticket == null ? "TICKET_NOT_FOUND" : "TICKET_NOT_ACTIVATABLE"));
        } else if (preview) {
            answer(exchange, 200, new JSONObject().put("ticketId", ticketId));
        } else {
            activatedTickets.add(ticketId);
            answer(exchange, 200, ticket.put("state", "ACTIVE"));
        }
    }

    /** A page of the sample ticket history: the states asked for (state, repeated; all when none), limit tickets from start. */
    private static JSONObject history(final String query) throws JSONException, IOException {
        final String params = query == null ? "&" : "&" + query + "&";
        final JSONArray tickets = new JSONObject(sample("history.json")).getJSONArray("tickets");
        final JSONArray listed = new JSONArray();
        for (int i = 0; i < tickets.length(); i++) {
            if (!params.contains("&state=") || params.contains("&state=" + tickets.getJSONObject(i).getString("state") + "&")) {
                listed.put(tickets.getJSONObject(i));
            }
        }
        final Matcher limit = Pattern.compile("&limit=(\\d+)&").matcher(params);
        final Matcher start = Pattern.compile("&start=(\\d+)&").matcher(params);
        final int from = start.find() ? Integer.parseInt(start.group(1)) : 0;
        final int to = Math.min(listed.length(), from + (limit.find() ? Integer.parseInt(limit.group(1)) : 20));
        final JSONArray page = new JSONArray();
        for (int i = from; i < to; i++) {
            page.put(listed.get(i));
        }
        final JSONObject answer = new JSONObject().put("results", page).put("limit", to - from).put("totalCount", listed.length());
        return to < listed.length() ? answer.put("next", new JSONObject().put("start", String.valueOf(to))) : answer;
    }

    /** The transaction fees of the line items (productId, quantity): each sample product's transactionFee, in its currency. */
    private static JSONObject fee(final JSONArray lineItems) throws JSONException, IOException {
        final JSONArray products = new JSONObject(sample("products.json")).getJSONArray("products");
        String currency = null;
        int amount = 0;
        for (int i = 0; i < lineItems.length(); i++) {
            for (int j = 0; j < products.length(); j++) {
                final JSONObject product = products.getJSONObject(j);
                if (product.getInt("id") == lineItems.getJSONObject(i).getInt("productId")) {
                    currency = product.getJSONObject("price").getString("currencyCode");
                    amount += product.optInt("transactionFee") * lineItems.getJSONObject(i).getInt("quantity");
                }
            }
        }
        return new JSONObject().put("currencyCode", currency == null ? JSONObject.NULL : currency).put("amount", amount);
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
