// Stand-in for androidx.work.Configuration, WorkManager's settings. Requests run in process through the
// WorkManager stand-in, so it carries no settings.
package androidx.work;

public final class Configuration {
}
