package com.calvalio.SCTON.model.cpp;

import com.calvalio.SCTON.model.ErrorType;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class NearbyResult implements Serializable {

    private static final long serialVersionUID = -8445320885056568932L;

    public static int NEARBY = 0;
    public static int UPDATE = 1;

    private ErrorType error;
    private NearbyRoute[] routes;

    /**
     * The default 0 equals NEARBY.
     */
    private int type = 0;

    // errorCode is 1-based; 0 means no error
    public NearbyResult(int errorCode, NearbyRoute[] routes) {
        super();
        // Codes of zero or less, or above the number of ErrorType values, leave error null.
        // Code 1 maps to the first constant.
        if (errorCode > 0 && errorCode <= ErrorType.values().length) {
            error = ErrorType.values()[errorCode - 1];
        }
        this.routes = routes;
    }
}
