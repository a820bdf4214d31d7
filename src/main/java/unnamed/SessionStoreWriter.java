/*
 * Saves five values from targetState through sourceState's database helper: the device and user
 * ids go under "store", and the opt-out flag, previous session id and last event time go under
 * "long_store".
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SessionStoreWriter
{
    public final AnalyticsClient sourceState;
    public final AnalyticsClient targetState;
    
    public SessionStoreWriter(final AnalyticsClient sourceState, final AnalyticsClient targetState) {
        this.sourceState = sourceState;
        this.targetState = targetState;
    }
    
    public final void saveState(final SQLiteDatabase sqLiteDatabase) {
        final DatabaseHelper helper = this.sourceState.dbHelper;
        helper.insertOrReplaceKeyValue(sqLiteDatabase, "store", "device_id", this.targetState.deviceId);
        this.sourceState.dbHelper.insertOrReplaceKeyValue(sqLiteDatabase, "store", "user_id", this.targetState.userId);
        // The boolean is written as 1 when optOut is true and 0 otherwise, because this key sits
        // among the long values.
        this.sourceState.dbHelper.insertOrReplaceKeyValue(sqLiteDatabase, "long_store", "opt_out", this.targetState.optOut ? 1L : 0L);
        this.sourceState.dbHelper.insertOrReplaceKeyValue(sqLiteDatabase, "long_store", "previous_session_id", this.targetState.previousSessionId);
        this.sourceState.dbHelper.insertOrReplaceKeyValue(sqLiteDatabase, "long_store", "last_event_time", this.targetState.lastEventTime);
    }
}
