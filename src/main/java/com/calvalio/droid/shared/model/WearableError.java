/*
 * Carries an error for the wearable side as a type, an info text and a path, and is sent as JSON.
 * Errors raised with the broader ErrorType are folded into the smaller WearableErrorType set, and
 * each WearableErrorType maps to a string resource for display. toJSON and the JSONObject
 * constructor form a pair: the type travels as its enum ordinal and is read back only when that
 * ordinal is in range.
 */
package com.calvalio.droid.shared.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import app.resources.R;

public class WearableError implements Serializable {
	private static final long serialVersionUID = -7966652876802317366L;
	private WearableErrorType wearableErrorType;
	private String errorInfo;
	private String errorPath;

	public WearableError() {
	}

	/**
	 * Several server and availability failures collapse to SERVER_ERROR, both connectivity cases
	 * to NO_INTERNET, and any ErrorType not listed falls to OTHER.
	 */
	private static WearableErrorType toWearableErrorType(ErrorType errorType) {
		switch (errorType) {
			case SERVER_ERROR:
			case TIMEOUT:
			case UNKNOWN_ERROR:
			case TRIP_PLANNER_UNAVAILABLE:
			case DIRECTION_NO_SERVICE:
				return WearableErrorType.SERVER_ERROR;
			case NO_INTERNET:
			case NO_OFFLINE_DATA_ERROR:
				return WearableErrorType.NO_INTERNET;
			case NO_NEARBY_LINES:
				return WearableErrorType.NO_NEARBY_LINES;
			case REGION_UNSUPPORTED:
				return WearableErrorType.UNSUPPORTED_REGION;
			case TRIP_PLANNER_SPLIT_GRAPH:
				return WearableErrorType.TRIP_PLANNER_SPLIT_GRAPH;
			default:
				return WearableErrorType.OTHER;
		}
	}

	public String getErrorInfo() {
		return errorInfo;
	}

	public String getErrorPath() {
		return errorPath;
	}

	public WearableErrorType getWearableErrorType() {
		return wearableErrorType;
	}

	public void setErrorInfo(String errorInfo) {
		this.errorInfo = errorInfo;
	}

	public void setErrorPath(String errorPath) {
		this.errorPath = errorPath;
	}

	public void setWearableErrorType(WearableErrorType wearableErrorType) {
		this.wearableErrorType = wearableErrorType;
	}

	public JSONObject toJSON() throws JSONException {
		JSONObject json = new JSONObject();
		if (wearableErrorType != null) {
			// The type is written by ordinal, so reordering WearableErrorType constants changes
			// what older payloads decode to.
			json.put("type", wearableErrorType.ordinal());
		}
		// With org.json, putting a null value removes the key, so a null info or path is left out
		// and reads back as an empty string.
		json.put("info", errorInfo);
		json.put("path", errorPath);
		return json;
	}

	public WearableError(ErrorType errorType, String errorInfo, String errorPath) {
		this(toWearableErrorType(errorType), errorInfo, errorPath);
		// The ErrorType name is appended to the info text, so info "timeout" with TIMEOUT becomes
		// "timeout: TIMEOUT" while the stored type becomes SERVER_ERROR.
		if (this.errorInfo != null)
			this.errorInfo += ": " + errorType.name();
		else
			this.errorInfo = errorType.name();
	}

	public WearableError(final WearableErrorType wearableErrorType, String errorInfo, String errorPath) {
		// A null info is stored as an empty string, while the path may stay null.
		errorInfo = (errorInfo == null) ? "" : errorInfo;
		this.wearableErrorType = wearableErrorType;
		this.errorInfo = errorInfo;
		this.errorPath = errorPath;
	}

	public WearableError(JSONObject wearableErrorJSONObject) {
		this.errorInfo = wearableErrorJSONObject.optString("info");
		this.errorPath = wearableErrorJSONObject.optString("path");
		// -1 marks a missing type, and any value outside the enum's range leaves the type null
		// rather than throwing.
		int ordinal = wearableErrorJSONObject.optInt("type", -1);
		if (ordinal >= 0 && ordinal < WearableErrorType.values().length) {
			WearableErrorType wearableErrorType = WearableErrorType.values()[ordinal];
			this.wearableErrorType = wearableErrorType;
		}
	}

	public enum WearableErrorType {
		NO_INTERNET {
			@Override
			public int getMessageId() {
				return R.string.wearable_no_internet;
			}
		},
		SERVER_ERROR {
			@Override
			public int getMessageId() {
				return R.string.wearable_server_error;
			}
		},
		LOCATION_UNAVAILABLE {
			@Override
			public int getMessageId() {
				return R.string.watch_location_not_found;
			}
		},
		HOME_NOT_FOUND {
			@Override
			public int getMessageId() {
				return R.string.watch_take_me_home_error;
			}
		},
		WORK_NOT_FOUND {
			@Override
			public int getMessageId() {
				return R.string.watch_take_me_work_error;
			}
		},
		MOST_RECENT_TRIP_NOT_FOUND {
			@Override
			public int getMessageId() {
				return R.string.watch_show_most_recent_trip;
			}
		},
		NO_RESPONSE_FROM_HANDHELD {
			@Override
			public int getMessageId() {
				return R.string.no_response_from_handheld;
			}
		},
		OTHER {
			@Override
			public int getMessageId() {
				return R.string.watch_unknown_error;
			}
		},
		UNSUPPORTED_REGION {
			@Override
			public int getMessageId() {
				return R.string.unsupported_region;
			}
		},
		NO_NEARBY_LINES {
			@Override
			public int getMessageId() {
				return R.string.no_nearby_lines;
			}
		},
		TRIP_PLANNER_SPLIT_GRAPH {
			@Override
			public int getMessageId() {
				return R.string.alert_directions_unsupported_split_graph_trip_message;
			}
		},
		NO_TRIP_FOUND_BETWEEN_POINTS {
			@Override
			public int getMessageId() {
				return R.string.watch_trip_planner_error;
			}
		},
		HANDHELD_NOT_INITIALIZED {
			@Override
			public int getMessageId() {
				return R.string.handheld_initializing;
			}
		},
		GOOGLE_API_CLIENT_ERROR {
			@Override
			public int getMessageId() {
				// Returns -1 instead of a string resource id, unlike every other constant.
				return -1;
			}
		};

		public abstract int getMessageId();
	}
}
