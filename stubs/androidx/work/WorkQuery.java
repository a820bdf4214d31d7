// Stand-in for androidx.work.WorkQuery: which work a status query asks for.
package androidx.work;

public final class WorkQuery {
}
