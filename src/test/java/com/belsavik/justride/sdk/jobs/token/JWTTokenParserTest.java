/*
 * Checks that the JWT parser reads claims from a token's payload segment and fails when a token
 * has no readable payload.
 */
package com.belsavik.justride.sdk.jobs.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JWTTokenParserTest {

    /**
     * Builds an unsigned token from a fixed header and the given claims, each encoded as URL-safe
     * Base64 without padding and joined by dots, with a literal sig as the third segment.
     */
    private static String token(final String claims) {
        final Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        return encoder.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".sig";
    }

    @Test
    public void claimsAreReadWithExpirationInMillisAndNoAccountAsNull() {
        final JWTTokenParser parser = new JWTTokenParser();
        final String token = token("{\"exp\":1000,\"appId\":\"w-1\"}");
        // An exp of 1000 seconds comes back as 1000000 milliseconds, that is, multiplied by 1000.
        assertEquals(Long.valueOf(1000000L), parser.getExpiration(token).getSuccess());
        assertEquals("w-1", parser.getAppId(token).getSuccess());
        // The claims have no accountId, so the account id reads as null.
        assertNull(parser.getAccountId(token).getSuccess());
        // The raw JSON object keeps exp in seconds, unlike getExpiration.
        assertEquals(1000L, parser.getJSONObject(token).getSuccess().optLong("exp"));
    }

    @Test
    public void aTokenWithoutPayloadFails() {
        // A string with no dot has no payload segment, so expiration cannot be read.
        assertTrue(new JWTTokenParser().getExpiration("not-a-jwt").hasFailed());
        // %%% is not valid Base64, so decoding the payload segment fails.
        assertTrue(new JWTTokenParser().getJSONObject("a.%%%").hasFailed());
    }
}
