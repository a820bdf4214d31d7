// Stand-in for Cloud Firestore's write result: com.google.firebase.firestore.model.mutation.MutationBatchResult.
// There is no hosted service here, so none is ever made; built files only name the type.
package com.google.firebase.firestore.model.mutation;

public final class MutationBatchResult {
}
