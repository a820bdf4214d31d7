/*
 * Immutable error value that can wrap an earlier cause, forming a chain through `underlyingError`.
 * Query methods (`containsError`, `containsErrorDomain`, `isNetworkConnectivityError`) check this
 * error first, then recurse down the chain, so a match at any depth counts. `equals` and
 * `hashCode` cover all four fields, so two errors are equal only if their whole chains are equal.
 * `getRecursiveErrorDescription` renders each link as `{domain[code]...}` and joins the links with
 * ", caused by ".
 */
package com.belsavik.justride.sdk.error;

import com.belsavik.justride.sdk.error.authentication.DeviceAuthenticationError;
import com.belsavik.justride.sdk.error.network.HttpClientError;

import java.util.Objects;

import unnamed.BoolHashing;
import unnamed.HashCombiner;

/**
 * A structured error.
 *
 * Properties:
 * - Error domain, represents the domain that the error relates to.
 * - Code, an integer for the code representing the error that occurred.
 * - Description, a description of the error.
 * - Underlying error, a "previous" error that contributed to or caused the current error.
 */
public class Error {

    public static final String DESCRIPTION_PLEASE_SEE_HANDLING_ERRORS_PAGE =
            "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/handling-errors) "
                    + "for information about this error.";
    /**
     * Shared by the subclasses' `unexpectedError` factories. `isNetworkConnectivityError` also
     * treats it as connectivity when the domain is the platform HTTP client.
     */
    public static final int CODE_UNEXPECTED_ERROR = 900;
    public static final String DESCRIPTION_UNEXPECTED_ERROR = "Unexpected error.";
    /**
     * Used by `LoyaltyError.underlyingNetworkError` to mark a loyalty error that wraps a
     * network.http failure.
     */
    public static final int CODE_UNDERLYING_NETWORK_ERROR = 200;
    public static final String DESCRIPTION_UNDERLYING_NETWORK_ERROR = "Underlying network error.";

    private final String domain;
    private final Integer code;
    private final String description;
    private final Error underlyingError;

    public Error(final String domain, final Integer code) {
        this(domain, code, null, null);
    }

    public Error(final String domain, final Integer code, final String description) {
        this(domain, code, description, null);
    }

    public Error(final String domain, final Integer code, final Error underlyingError) {
        this(domain, code, null, underlyingError);
    }

    public Error(
            final String domain,
            final Integer code,
            final String description,
            final Error underlyingError
    ) {
        this.domain = domain;
        this.code = code;
        this.description = description;
        this.underlyingError = underlyingError;
    }

    /**
     * With no description the result is, for example, "{internal[100]}". Otherwise the builder
     * already holding "{domain[code]: " is passed to `BoolHashing.appendAndBuild` together with
     * the description and the closing brace.
     */
    private String getNonRecursiveDescription() {
        return description == null
                ? "{" + domain + "[" + code + "]" + "}"
                : BoolHashing.appendAndBuild(description, "}",
                        new StringBuilder("{").append(domain).append("[").append(code).append("]: "));
    }

    public boolean containsError(final String errorDomain, final int errorCode) {
        // Calls on `domain` and `code` directly, so both must be non-null or a
        // NullPointerException follows. For example, a LoyaltyError with code 200 wrapping an
        // HttpError with code 404 returns true for ("network.http", 404).
        final boolean errorMatchesDirectly =
                domain.equals(errorDomain) && code.intValue() == errorCode;
        return errorMatchesDirectly ||
                (underlyingError != null && underlyingError.containsError(errorDomain, errorCode));
    }

    public boolean containsErrorDomain(final String errorDomain) {
        // Domains are compared with exact `equals`, so "network.http" does not match
        // "network.http.client".
        final boolean errorMatchesDirectly = domain.equals(errorDomain);
        return errorMatchesDirectly ||
                (underlyingError != null && underlyingError.containsErrorDomain(errorDomain));
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Error error = (Error) o;
        // `domain` and `code` must be non-null here. `Objects.equals` on `underlyingError` calls
        // back into this method, so equality compares the chain link by link.
        return domain.equals(error.domain) &&
                code.equals(error.code) &&
                Objects.equals(description, error.description) &&
                Objects.equals(underlyingError, error.underlyingError);
    }

    public Integer getCode() {
        return this.code;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDomain() {
        return this.domain;
    }

    public String getRecursiveErrorDescription() {
        // Walks the chain in a loop rather than by recursion. Two links with no descriptions,
        // ("a", 1) wrapping ("b", 2), give "{a[1]}, caused by {b[2]}".
        StringBuilder sb = new StringBuilder();
        Error error = this;
        while (error != null) {
            if (sb.length() > 0) {
                sb.append(", caused by ");
            }
            sb.append(error.getNonRecursiveDescription());
            error = error.getUnderlyingError();
        }
        return sb.toString();
    }

    public Error getUnderlyingError() {
        return this.underlyingError;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as `equals`, including the whole chain through
        // `underlyingError`, so equal errors hash alike.
        return Objects.hash(domain, code, description, underlyingError);
    }

    public boolean isDeviceBlockedError() {
        return containsError("authentication.device",
                DeviceAuthenticationError.CODE_DEVICE_BLOCKED);
    }

    public boolean isNetworkConnectivityError() {
        // Only the platform HTTP client domain counts, with code 900 or 755. An HttpError carrying
        // 755 in domain "network.http" does not match at this level. The search continues down the
        // chain, so a wrapped client error still returns true.
        boolean isNetworkConnectivityError =
                domain.equals(HttpClientError.DOMAIN_PLATFORM_HTTP_CLIENT) &&
                        (code.equals(CODE_UNEXPECTED_ERROR) ||
                                code.equals(HttpClientError.CODE_CERTIFICATE_VALIDATION_ERROR));
        if (isNetworkConnectivityError) {
            return true;
        }
        if (underlyingError == null) {
            return false;
        }
        return underlyingError.isNetworkConnectivityError();
    }

    @Override
    public String toString() {
        // `getSimpleName` makes a subclass show its own name, such as
        // "LoyaltyError{domain='loyalty', code=103...".
        StringBuilder builder = new StringBuilder(getClass().getSimpleName());
        builder.append("{domain='");
        builder.append(domain);
        builder.append("', code=");
        builder.append(code);
        // `String.valueOf` turns a missing cause into the text "null" and renders a present one
        // through its own `toString`, so the whole chain is printed nested.
        HashCombiner.appendAll(builder, ", description='", description, "', underlyingError=",
                String.valueOf(underlyingError));
        return builder.append("}").toString();
    }
}
