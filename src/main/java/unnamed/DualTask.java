/*
 * Multi-purpose callback whose behavior depends on kind, target and argument, all fixed at
 * construction. As a function, kind 0 builds a stored-value task from a name and the supplied use
 * cases and wraps it as a ticket-service result, while every other kind upserts the next request
 * time for a transport backend into an SQLite table. As a Firebase success listener it forwards
 * the sign-in result.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Priority;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.belsavik.justride.sdk.StoredValueUseCases;
import com.calvalio.droid.shared.data.TransitLib;

public final class DualTask implements SingleArgFunction, StoreFunction, OnSuccessListener {
    /**
     * kind selects the branch of apply; target and argument are read according to that branch.
     */
    public final byte kind;
    public final Object target;
    public final long argument;

    public DualTask(Object target, long argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Builds the database variant; kind 1 falls into the default branch of apply.
     */
    public DualTask(long argument, TransportContext target) {
        this.kind = 1;
        this.argument = argument;
        this.target = target;
    }

    // kind 0 wraps a stored-value lookup; any other kind stores the next request time of a transport backend
    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 0: {
                String name = (String) this.target;
                StoredValueUseCases useCases = (StoredValueUseCases) input;
                return BelsavikTicketService.fromTask(new StoredValueTask(this.argument, useCases, name, (byte) 0));
            }
            default: {
                TransportContext context = (TransportContext) this.target;
                SQLiteDatabase database = (SQLiteDatabase) input;
                ContentValues values = new ContentValues();
                values.put("next_request_ms", Long.valueOf(this.argument));
                String backendName = context.backendName;
                Priority priority = context.priority;
                // Priority is stored as the integer from PriorityMapper, so the where clause and
                // an inserted row use the same encoding.
                String[] args = new String[]{backendName, String.valueOf(PriorityMapper.toInt(priority))};
                // Update first and insert only when no row matched the backend and priority pair,
                // an update-then-insert upsert that keeps the next_request_ms value in the same
                // row on later calls.
                if (database.update("transport_contexts", values, "backend_name = ? and priority = ?", args) < 1) {
                    values.put("backend_name", backendName);
                    values.put("priority", Integer.valueOf(PriorityMapper.toInt(priority)));
                    database.insert("transport_contexts", null, values);
                }
                // The database variant has no result, so null is returned.
                return null;
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Reads target as a FirebaseApp regardless of kind and hands it, the long argument and the
        // AuthResult to TransitLib.
        TransitLib.onFirebaseSignInSuccess((FirebaseApp) this.target, this.argument, (AuthResult) result);
    }
}
