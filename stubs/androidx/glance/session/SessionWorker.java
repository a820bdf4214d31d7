// Stand-in for Glance's SessionWorker (the worker that runs a widget's composition session); the
// re-homed Glance code only holds one.
package androidx.glance.session;

public class SessionWorker {
}
