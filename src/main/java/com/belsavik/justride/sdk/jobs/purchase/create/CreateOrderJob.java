/*
 * Each public createOrder variant turns its arguments into key and value pairs and hands them to
 * one private method. That method fetches an MPG token, GETs the product list with those pairs as
 * query parameters, parses the products and stores a new order in Orders. Failures come back as
 * PurchaseError results: a token failure with its own code, and network, status or JSON failures
 * as unexpected errors wrapping the cause. The order is stored only after every step succeeds, so
 * a failed call adds nothing to Orders.
 */
package com.belsavik.justride.sdk.jobs.purchase.create;

import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.error.network.HttpError;
import com.belsavik.justride.sdk.error.purchase.PurchaseError;
import com.belsavik.justride.sdk.internal.models.network.HttpMethod;
import com.belsavik.justride.sdk.internal.models.network.HttpResponse;
import com.belsavik.justride.sdk.internal.models.purchase.Product;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.JustrideV4HttpJob;
import com.belsavik.justride.sdk.jobs.token.EdgeAuthenticationTokenRepository;
import com.belsavik.justride.sdk.models.brand_data.Station;
import com.belsavik.justride.sdk.models.purchase.Order;
import com.belsavik.justride.sdk.models.purchase.OrderSummary;
import com.belsavik.justride.sdk.platform.crypto.PlatformUUIDGenerator;
import com.belsavik.justride.sdk.platform.time.CurrentTimeProvider;
import com.belsavik.justride.sdk.state.Orders;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates an order: by product categories, by origin and destination stations, or as a flat fare
 * order. The products on offer for it come from the brand's v4 API (with a purchase token); the
 * order, with nothing selected yet, is kept on the device for the later purchase steps, and its
 * summary lists the products. A null argument is left out of the request.
 */
public class CreateOrderJob {

    private static final String PATH = "/products";

    private final JustrideV4HttpJob justrideV4HttpJob;
    private final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository;
    private final JsonConverterUtils jsonConverterUtils;
    private final Orders orders;
    private final PlatformUUIDGenerator platformUUIDGenerator;
    private final CurrentTimeProvider currentTimeProvider;
    private final OrderSummaryFactory orderSummaryFactory;

    public CreateOrderJob(final JustrideV4HttpJob justrideV4HttpJob,
                          final EdgeAuthenticationTokenRepository edgeAuthenticationTokenRepository,
                          final JsonConverterUtils jsonConverterUtils,
                          final Orders orders,
                          final PlatformUUIDGenerator platformUUIDGenerator,
                          final CurrentTimeProvider currentTimeProvider,
                          final OrderSummaryFactory orderSummaryFactory) {
        this.justrideV4HttpJob = justrideV4HttpJob;
        this.edgeAuthenticationTokenRepository = edgeAuthenticationTokenRepository;
        this.jsonConverterUtils = jsonConverterUtils;
        this.orders = orders;
        this.platformUUIDGenerator = platformUUIDGenerator;
        this.currentTimeProvider = currentTimeProvider;
        this.orderSummaryFactory = orderSummaryFactory;
    }

    /**
     * The category codes are both a query key and the order's selection keys, and statuses go
     * under status. For example, codes [A, B] and statuses [active] give productCategoryCode=A,
     * productCategoryCode=B and status=active.
     */
    public JobResult<OrderSummary> createOrder(final List<String> productCategoryCodes, final List<String> statuses, final String ruleVersion) {
        return createOrder(productCategoryCodes, null, null, new Object[]{"productCategoryCode", productCategoryCodes,
                "status", statuses, "ruleVersion", ruleVersion});
    }

    /**
     * Station ids come from the Station objects, and the stations themselves are kept on the
     * order; a null station sends no id.
     */
    public JobResult<OrderSummary> createOrder(final Station originStation, final Station destinationStation, final String ruleVersion, final String cardNumber, final String productCode) {
        return createOrder(null, originStation, destinationStation, new Object[]{"originStationId", originStation != null ? originStation.getStationId() : null,
                "destinationStationId", destinationStation != null ? destinationStation.getStationId() : null, "ruleVersion", ruleVersion,
                "cardNumber", cardNumber, "productCode", productCode});
    }

    /**
     * The boolean is always sent, as the text true or false, since String.valueOf never yields
     * null.
     */
    public JobResult<OrderSummary> createOrder(final Station originStation, final Station destinationStation, final boolean option) {
        return createOrder(null, originStation, destinationStation, new Object[]{"originStationId", originStation != null ? originStation.getStationId() : null,
                "destinationStationId", destinationStation != null ? destinationStation.getStationId() : null, "option", option});
    }

    /**
     * A flat fare order located by station ids only, so the stored order has no origin or
     * destination Station.
     */
    public JobResult<OrderSummary> createOrder(final String originStationId, final String destinationStationId, final String ruleVersion) {
        return createOrder(null, null, null, new Object[]{"flatFare", true, "originStationId", originStationId,
                "destinationStationId", destinationStationId, "ruleVersion", ruleVersion});
    }

    /**
     * Sends only flatFare=true and stores an order with no selection keys or stations.
     */
    public JobResult<OrderSummary> createFlatFareOrder() {
        return createOrder(null, null, null, new Object[]{"flatFare", true});
    }

    /**
     * The category codes also become the order's selection keys, as in the category overload.
     */
    public JobResult<OrderSummary> createFlatFareOrder(final List<String> productCategoryCodes, final String originStationId, final String destinationStationId, final String ruleVersion) {
        return createOrder(productCategoryCodes, null, null, new Object[]{"flatFare", true, "productCategoryCode", productCategoryCodes,
                "originStationId", originStationId, "destinationStationId", destinationStationId, "ruleVersion", ruleVersion});
    }

    /**
     * Asks for the products with the given query's key and value pairs (a list gives the key once per
     * element) and keeps the new order.
     */
    private JobResult<OrderSummary> createOrder(final List<String> selectionKeys, final Station originStation,
                                                final Station destinationStation, final Object[] query) {
        // query holds keys at even indexes and their values right after them, so its length has to
        // be even.
        final Map<String, Set<String>> queryParameters = new HashMap<>();
        for (int i = 0; i < query.length; i += 2) {
            final Object value = query[i + 1];
            if (value instanceof List) {
                // A list value is sent once per distinct element, in first-seen order, so [A, B,
                // A] gives A then B. Non-list values are turned into text, and null values drop
                // the key.
                queryParameters.put((String) query[i], new LinkedHashSet<>((List<String>) value));
            } else if (value != null) {
                queryParameters.put((String) query[i], Collections.singleton(String.valueOf(value)));
            }
        }
        // The token is fetched before the request, so a token failure costs no network call; its
        // failure is kept as the cause.
        final JobResult<String> token = edgeAuthenticationTokenRepository.getMPGToken();
        if (token.hasFailed()) {
            return JobResult.failureResult(new PurchaseError(PurchaseError.CODE_COULD_NOT_GET_TOKEN, "Could not get token",
                    token.getFailure()));
        }
        final JobResult<HttpResponse> result = justrideV4HttpJob.makeRequest(HttpMethod.GET, PATH, queryParameters, null,
                token.getSuccess(), null);
        if (result.hasFailed()) {
            return JobResult.failureResult(PurchaseError.unexpectedError(result.getFailure()));
        }
        final HttpResponse response = result.getSuccess();
        // Any status from 200 to 299 counts as success. So 201 is parsed, while 300 or 404 becomes
        // an HttpError with the body, wrapped as an unexpected purchase error.
        if (response.getStatusCode() < 200 || response.getStatusCode() > 299) {
            return JobResult.failureResult(PurchaseError.unexpectedError(
                    new HttpError(response.getStatusCode(), response.getResponseBody())));
        }
        // Products are keyed by id in arrival order. If two share an id, the later one replaces
        // the earlier but keeps its position, since a LinkedHashMap keeps insertion order on
        // re-insertion.
        final Map<Integer, Product> availableProducts = new LinkedHashMap<>();
        try {
            // The body is read as UTF-8 and must be a JSON object; the products array is converted
            // with an empty list as the default.
            for (final Product product : jsonConverterUtils.getJSONArray(
                    new JSONObject(new String(response.getResponseBody(), StandardCharsets.UTF_8)), "products", Product.class,
                    Collections.<Product>emptyList())) {
                availableProducts.put(product.getId(), product);
            }
        } catch (final JSONException e) {
            return JobResult.failureResult(PurchaseError.unexpectedError(new JsonError(e.getMessage())));
        }
        // A fresh UUID and the current time identify the order. It starts with nothing selected,
        // and null selection keys become an empty list.
        final Order order = new Order.Builder()
                .setOrderId(platformUUIDGenerator.randomUUID())
                .setStartTimeStamp(currentTimeProvider.provide())
                .setAvailableProducts(availableProducts)
                .setSelectionKeys(selectionKeys != null ? selectionKeys : Collections.<String>emptyList())
                .setSelectedProducts(new LinkedHashMap<Integer, Integer>())
                .setOriginStation(originStation)
                .setDestinationStation(destinationStation)
                .build();
        // The order is stored before its summary is built, so the returned summary's id already
        // refers to a kept order.
        orders.addOrder(order);
        return JobResult.successResult(orderSummaryFactory.create(order));
    }
}
