// Stand-in for com.google.firebase.sessions.SessionEvent: one app session as Firebase Sessions reports it. Nothing is
// reported here.
package com.google.firebase.sessions;

public final class SessionEvent {
}
