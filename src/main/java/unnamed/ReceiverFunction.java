/*
 * Firestore Function whose kind picks which call combines the stored argument with apply's input.
 * Most kinds pass a FirestoreClient to a static method of the argument's class. Kinds 4 and 5 test
 * a Document for a match, kind 6 calls exists on a Field, and kind 8 passes a Cursor to
 * SQLiteDocumentOverlayCache.c.
 */
package unnamed;

import android.database.Cursor;

import com.google.firebase.firestore.AggregateQuery;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.RealtimePipeline;
import com.google.firebase.firestore.WriteBatch;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.pipeline.Expression;
import com.google.firebase.firestore.pipeline.Field;
import com.google.firebase.firestore.util.Function;

import java.util.ArrayList;

public final class ReceiverFunction implements Function {
    public final byte kind;
    public final Object argument;

    public ReceiverFunction(Object argument, byte kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object obj) {
        byte kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                return AggregateQuery.b((AggregateQuery) argument, (FirestoreClient) obj);
            case 1:
                return DocumentReference.h((DocumentReference) argument, (FirestoreClient) obj);
            case 2:
                return FirebaseFirestore.n((String) argument, (FirestoreClient) obj);
            case 3:
                return FirebaseFirestore.l((ArrayList) argument, (FirestoreClient) obj);
            case 4:
                return ((Query) argument).matches((Document) obj);
            case 5:
                return ((RealtimePipeline) argument).matches$com_google_firebase_firebase_firestore((Document) obj);
            case 6:
                return ((Expression.Companion) argument).exists((Field) obj);
            case 7:
                return com.google.firebase.firestore.Query.b((com.google.firebase.firestore.Query) argument,
                        (FirestoreClient) obj);
            case 8:
                return SQLiteDocumentOverlayCache.c((SQLiteDocumentOverlayCache) argument, (Cursor) obj);
            // Kind 9 and any other unlisted kind reach WriteBatch.a with the client.
            default:
                return WriteBatch.a((WriteBatch) argument, (FirestoreClient) obj);
        }
    }
}
