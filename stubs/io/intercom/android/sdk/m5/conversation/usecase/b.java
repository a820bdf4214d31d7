// Stand-in for an Intercom SDK conversation use case under its minified name b: a holds the work it runs, whose b is
// the piece in progress (null when none); a lambda clears it when that piece ends. There is no Intercom service here.
package io.intercom.android.sdk.m5.conversation.usecase;

public class b {
    public final Work a = new Work();

    public static final class Work {
        public Object b;
    }
}
