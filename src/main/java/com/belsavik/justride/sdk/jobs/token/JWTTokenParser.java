package com.belsavik.justride.sdk.jobs.token;

import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.platform.storage.Result;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Reads the claims of a JSON Web Token: the payload, its second dot-separated part, is base64url
 * JSON. A token that is no JWT, or whose payload is no JSON object, fails with a JsonError.
 */
public class JWTTokenParser {

    public JobResult<JSONObject> getJSONObject(final String token) {
        try {
            return new JobResult<>(parsePayload(token), null);
        } catch (final JSONException | IllegalArgumentException exception) {
            return new JobResult<>(null, new JsonError(exception.getMessage()));
        }
    }

    /** The exp claim (seconds since the epoch) in milliseconds. */
    public Result<Long> getExpiration(final String token) {
        try {
            return new Result<>(parsePayload(token).getLong("exp") * 1000L, null);
        } catch (final JSONException | IllegalArgumentException exception) {
            return new Result<>(null, new JsonError(exception.getMessage()));
        }
    }

    /** The accountId claim; null when the token carries no account. */
    public Result<String> getAccountId(final String token) {
        try {
            final JSONObject claims = parsePayload(token);
            return new Result<>(claims.has("accountId") ? claims.getString("accountId") : null, null);
        } catch (final JSONException | IllegalArgumentException exception) {
            return new Result<>(null, new JsonError(exception.getMessage()));
        }
    }

    public Result<String> getAppId(final String token) {
        try {
            return new Result<>(parsePayload(token).getString("appId"), null);
        } catch (final JSONException | IllegalArgumentException exception) {
            return new Result<>(null, new JsonError(exception.getMessage()));
        }
    }

    private static JSONObject parsePayload(final String token) throws JSONException {
        final String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length < 2) {
            throw new JSONException("Not a JWT: " + token);
        }
        return new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
    }
}
