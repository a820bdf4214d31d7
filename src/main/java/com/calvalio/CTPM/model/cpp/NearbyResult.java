/*
 * Wraps the routes of a nearby query together with an optional error translated from a numeric
 * code.
 */
package com.calvalio.CTPM.model.cpp;

import com.calvalio.CTPM.model.ErrorType;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class NearbyResult implements Serializable{
    
    private static final long serialVersionUID = -8445320885056568932L;

    /**
     * NEARBY and UPDATE are the values meant for type.
     */
    public static int NEARBY = 0;
    public static int UPDATE = 1;
    
    private ErrorType error;
    private NearbyRoute[] routes;
    /**
     * Starts at 0, the NEARBY value, and no constructor changes it.
     */
    private int type = 0;
    
    // errorCode is 1-based; 0 means no error
    public NearbyResult(int errorCode, NearbyRoute[] routes) {
        // For example, code 2 selects the second ErrorType constant, at index 1; codes below 1 or
        // beyond the constant count leave error null.
        if (errorCode > 0 && errorCode <= ErrorType.values().length)
            this.error = ErrorType.values()[errorCode - 1];
        
        this.routes = routes;
    }
}
