package unnamed;

import android.content.Context;

/**
 * What an SQLite open helper is made from (androidx.sqlite's open helper configuration), as
 * DispatchingSupplier kind 20 reads it: the context, the database name (null for an in-memory
 * database), the callback the helper reports creation and upgrades to, whether data may be lost
 * on recovery, whether the file goes in the no-backup directory, and whether write-ahead logging
 * is on. It keeps what it is given.
 */
public final class OpenHelperConfig {
    public final Context context;
    public final String name;
    public final Object callback;
    public final boolean allowDataLossOnRecovery;
    public final boolean useNoBackupDirectory;
    public final boolean writeAheadLoggingEnabled;

    public OpenHelperConfig(Context context, String name, Object callback, boolean allowDataLossOnRecovery,
            boolean useNoBackupDirectory, boolean writeAheadLoggingEnabled) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.writeAheadLoggingEnabled = writeAheadLoggingEnabled;
    }
}
