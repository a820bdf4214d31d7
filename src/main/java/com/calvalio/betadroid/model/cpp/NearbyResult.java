/*
 * Carries a nearby-routes result, turning a numeric error code into an ErrorType.
 */
package com.calvalio.betadroid.model.cpp;

import com.calvalio.betadroid.model.ErrorType;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class NearbyResult implements Serializable {

	private static final long serialVersionUID = -8445320885056568932L;
	public static int NEARBY = 0, UPDATE = 1;

	private ErrorType error;
	private NearbyRoute[] routes;
	/**
	 * The constructor never sets type, so it stays 0, the value of NEARBY.
	 */
	private int type = 0;

	public NearbyResult(int errorCode, NearbyRoute[] routes) {
		// Codes are 1-based: code 1 maps to values()[0], while 0 or a code above the enum size
		// leaves error null.
		if (errorCode > 0 && errorCode <= ErrorType.values().length) {
			error = ErrorType.values()[errorCode - 1];
		}
		this.routes = routes;
	}
}
