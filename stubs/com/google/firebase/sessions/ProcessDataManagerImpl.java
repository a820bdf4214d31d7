// Stand-in for com.google.firebase.sessions.ProcessDataManagerImpl: the lambda built files call (under its minified
// name) makes the id of this process's session.
package com.google.firebase.sessions;

public final class ProcessDataManagerImpl {
    public static String c(UuidGenerator generator) {
        return generator.next().toString();
    }
}
