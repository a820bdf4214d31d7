// Stand-in for gRPC's io.grpc.ChannelLogger: a channel's log, with its levels. There is no gRPC channel here, so nothing is recorded.
package io.grpc;

public class ChannelLogger {
    public enum ChannelLogLevel {
        DEBUG,
        INFO,
        WARNING,
        ERROR
    }

    /** Logs the message, formatted with args in MessageFormat's style: nothing is recorded here. */
    public void log(ChannelLogLevel level, String messageFormat, Object... args) {
    }
}
