/*
 * A ThreadFactory whose kind byte picks how each thread is built. Kind 0 gives a named thread at
 * maximum priority. Kind 1 gives a named daemon thread. Any other kind gives a NamedThread with a
 * fixed name and variant 1.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final byte kind;

    public NamedThreadFactory2(byte b) {
        this.kind = b;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(r);
                // Priority 10 is Thread.MAX_PRIORITY.
                thread.setPriority(10);
                thread.setName("CameraX-camerax_high_priority");
                return thread;
            case 1:
                Thread thread2 = new Thread(r, "intercom-fcm-token");
                // As a daemon, this thread does not keep the JVM alive on its own.
                thread2.setDaemon(true);
                return thread2;
            default:
                return new NamedThread(r, "fonts-androidx", (byte) 1);
        }
    }
}
