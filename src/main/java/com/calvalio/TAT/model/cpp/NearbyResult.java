/*
 * Serializable result of a nearby-routes query: the routes plus an optional error mapped from a
 * numeric code. Type defaults to 0.
 */
package com.calvalio.TAT.model.cpp;

import com.calvalio.TAT.model.ErrorType;

import java.io.Serializable;
import java.util.Arrays;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class NearbyResult implements Serializable {

    private static final long serialVersionUID = -8445320885056568932L;

    /**
     * These are values for type; the constructor leaves type at 0, which matches NEARBY.
     */
    public static int NEARBY = 0;
    public static int UPDATE = 1;

    private ErrorType error;

    private NearbyRoute[] routes;
    private int type = 0;

    public NearbyResult(int errorCode, NearbyRoute[] routes) {
        // error codes are 1-based; 0 means no error
        if (0 < errorCode && errorCode <= ErrorType.values().length) {
            // For example, code 1 selects the first ErrorType constant; any code outside
            // 1..values().length leaves error null.
            this.error = ErrorType.values()[errorCode - 1];
        }
        this.routes = routes;
    }
}
