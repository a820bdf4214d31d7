// Stand-in for com.google.firebase.sessions.UuidGenerator: makes the ids of app sessions.
package com.google.firebase.sessions;

import java.util.UUID;

public final class UuidGenerator {
    public UUID next() {
        return UUID.randomUUID();
    }
}
