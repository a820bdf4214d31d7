// Stand-in for Cloud Firestore's gRPC call provider: com.google.firebase.firestore.remote.GrpcCallProvider. There is
// no hosted service here, so no channel is ever opened and the continuation that built files call (under its minified
// name) finds nothing to do: it answers null.
package com.google.firebase.firestore.remote;

import com.google.android.gms.tasks.Task;

import io.grpc.MethodDescriptor;

public final class GrpcCallProvider {
    public static Object f(GrpcCallProvider provider, MethodDescriptor descriptor, Task task) {
        return null;
    }
}
