/*
 * Base answer type whose header and error list are non-final and have no setter or constructor
 * argument here, so a newly constructed instance has both null. equals and hashCode use only these
 * two fields and also require the same runtime class. A subclass that does not override them, such
 * as EntitlementResponse, is therefore compared only on its header and errors.
 */
package com.belsavik.justride.sdk.models.network;

import java.util.List;
import java.util.Objects;

/**
 * Base of the broker's answers: a header with the session, and the errors it reports.
 */
public class BrokerResponse {

    private BrokerHeader header;
    private List<BrokerError> errorList;

    public BrokerHeader getHeader() {
        return header;
    }

    public List<BrokerError> getErrorList() {
        return errorList;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        // The getClass check keeps an EntitlementResponse from equalling a
        // ProductRestrictionsResponse that has the same header and errors.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        final BrokerResponse that = (BrokerResponse) object;
        return Objects.equals(header, that.header) && Objects.equals(errorList, that.errorList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(header, errorList);
    }
}
