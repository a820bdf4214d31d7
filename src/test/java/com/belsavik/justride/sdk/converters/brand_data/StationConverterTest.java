/*
 * Checks JSON conversion of stations and prices through a JsonConverter built by hand. The
 * converter and its JsonConverterUtils are wired to each other, and each model converter is
 * registered with the utils. A Station is parsed, its fields checked and then round-tripped. A
 * Price without an amount must raise the JSON library's missing-key error.
 */
package com.belsavik.justride.sdk.converters.brand_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.converters.ticket.PriceConverter;
import com.belsavik.justride.sdk.models.brand_data.Station;
import com.belsavik.justride.sdk.models.ticket.Price;

import java.math.BigDecimal;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StationConverterTest {

    /**
     * The utils object is created first because the converter needs it. The converters registered
     * afterwards get either the JsonConverter or the utils, so both refer to the same registry.
     */
    private JsonConverter newJsonConverter() {
        final JsonConverterUtils utils = new JsonConverterUtils();
        final JsonConverter jsonConverter = new JsonConverter(utils);
        utils.registerConverter(new StationConverter(jsonConverter));
        // The Price converter is registered as well, so the second test can convert a Price with
        // the same setup.
        utils.registerConverter(new PriceConverter(utils));
        return jsonConverter;
    }

    @Test
    public void stationRoundTripsAndKeepsCoordinatesExact() throws JSONException {
        final JsonConverter jsonConverter = newJsonConverter();
        // Nine decimal places in lat and lon test that the coordinates keep every digit through
        // parsing.
        final Station station = jsonConverter.convert(
                "{\"id\":12,\"name\":\"Central\",\"zoneId\":\"Z1\",\"lat\":55.953251123,\"lon\":-3.188267001,"
                        + "\"hidden\":false}",
                Station.class);

        assertEquals(Integer.valueOf(12), station.getStationId());
        // Comparing with a BigDecimal built from the same text proves the value keeps its exact
        // digits and scale.
        assertEquals(new BigDecimal("55.953251123"), station.getLat());
        assertNull(station.getShortName());
        // Keys missing from the JSON, like shortName and the important flag, come back as null and
        // not as a default.
        assertNull(station.isImportant());
        // The station is converted to JSON and back, and the result must equal the original, so no
        // field is lost either way.
        assertEquals(station, jsonConverter.convert(jsonConverter.convert(station), Station.class));
    }

    @Test
    public void priceWithoutAmountIsRejected() {
        try {
            newJsonConverter().convert("{\"currencyCode\":\"GBP\"}", Price.class);
            fail("A price needs its amount");
        } catch (JSONException expected) {
            // The exact message is checked, so the failure has to come from the missing "amount"
            // key and not from some other parse error.
            assertEquals("Missing value for key: amount", expected.getMessage());
        }
    }
}
