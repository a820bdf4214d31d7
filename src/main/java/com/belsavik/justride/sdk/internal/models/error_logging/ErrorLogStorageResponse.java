/*
 * Holds the absolute path of a log file together with a list of log lines, as returned by the
 * platform error log storage when it takes the oldest logs. Two responses are equal when both the
 * path and the lists are equal.
 */
package com.belsavik.justride.sdk.internal.models.error_logging;

import java.util.List;
import java.util.Objects;

public class ErrorLogStorageResponse {
    private final String absoluteFilePath;
    private final List<String> logs;

    public ErrorLogStorageResponse(final String absoluteFilePath,
                                   final List<String> logs) {
        this.absoluteFilePath = absoluteFilePath;
        this.logs = logs;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ErrorLogStorageResponse that = (ErrorLogStorageResponse) o;
        return logs.equals(that.logs) && absoluteFilePath.equals(that.absoluteFilePath);
    }

    public String getAbsoluteFilePath() {
        return absoluteFilePath;
    }

    public List<String> getLogs() {
        return logs;
    }

    /**
     * Hashes the same two fields that equals compares, so equal responses share a hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(absoluteFilePath, logs);
    }
}
