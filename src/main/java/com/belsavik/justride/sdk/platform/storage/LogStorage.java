package com.belsavik.justride.sdk.platform.storage;

/**
 * Kibana log storage in a folder of live logs, with taken logs archived in a second folder.
 */
public class LogStorage implements PlatformLogStorage {

    private final String logsDirectoryPath;
    private final String archivedLogsDirectoryPath;

    public LogStorage(final String logsDirectoryPath, final String archivedLogsDirectoryPath) {
        this.logsDirectoryPath = logsDirectoryPath;
        this.archivedLogsDirectoryPath = archivedLogsDirectoryPath;
    }
}
