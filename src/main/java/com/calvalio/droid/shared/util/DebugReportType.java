package com.calvalio.droid.shared.util;

/**
 * What a debug report carries. TransitLib.sendFeedback passes the ordinal to the engine.
 */
public enum DebugReportType {
    DebugInfoAndGOLogs
}
