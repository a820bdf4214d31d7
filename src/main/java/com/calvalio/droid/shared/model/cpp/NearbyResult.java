/*
 * Holds one answer from native code: an optional error, the active and inactive service arrays,
 * and a type flag that tells a full nearby list from an update. It may own a native handle, which
 * finalize releases once; the handle is transient, so it is not carried through serialization.
 */
package com.calvalio.droid.shared.model.cpp;

import com.calvalio.droid.shared.model.ErrorType;
import com.calvalio.droid.shared.util.CppMemory;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

public class NearbyResult implements Serializable {
	public static int UPDATE = 1;
	public static int NEARBY = 0;
	private static final long serialVersionUID = -8445320885056568932L;

	private ErrorType error;
	private NearbyService[] services;
	private NearbyService[] inactives;

	private int type = NEARBY;

	/**
	 * Native handle, where zero means none is held. finalize skips the free when it is zero and
	 * resets it to zero after freeing, so the same handle is not released twice.
	 */
	private transient long _ref;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof NearbyResult)) {
            return false;
        }

        NearbyResult r = (NearbyResult) o;
        return Objects.equals(error, r.error)
                && type == r.type
                && Arrays.deepEquals(services, r.services)
                && Arrays.deepEquals(inactives, r.inactives);
    }

	public void finalize() throws Throwable {
		try {
			if (_ref != 0l) {
				CppMemory.free(_ref);
				_ref = 0;
			}
		} finally {
			super.finalize();
		}
	}

	public ErrorType getError() {
		return error;
	}

	public NearbyService[] getInactives() {
		return inactives;
	}

	public NearbyService[] getServices() {
		return services;
	}

	public int getType() {
		return type;
	}

	public long get_cppRef() {
		return _ref;
	}

	public boolean hasServices() {
		// Java precedence groups this as (services non-empty) or (inactives non-empty), and a null
		// array counts as empty.
		return services != null && services.length > 0 || inactives != null && inactives.length > 0;
	}

	public int hashCode() {
		int result = 31 + ((error == null) ? 0 : error.hashCode());
		result = 31 * result + Arrays.deepHashCode(services);
		result = 31 * result + Arrays.deepHashCode(inactives);
		return result;
	}

	public NearbyResult() {
	}

	public NearbyResult(long ref, NearbyService service) {
		_ref = ref;
		services = new NearbyService[]{service};
		type = UPDATE;
	}

	public NearbyResult(long ref, int error, NearbyService[] services, NearbyService[] inactives, boolean isNearby) {
		_ref = ref;

		// Native error codes are one-based: code 1 maps to the first ErrorType, and 0 or an
		// out-of-range value leaves error null.
		if (error > 0 && error < ErrorType.values().length)
			this.error = ErrorType.values()[error - 1];

		this.services = services;
		this.inactives = inactives;
		this.type = isNearby ? NEARBY : UPDATE;
	}
}
