// Stand-in for androidx.work.impl.model.Dependency: a work request (workSpecId) that waits on another
// (prerequisiteId).
package androidx.work.impl.model;

public final class Dependency {
    public final String workSpecId;
    public final String prerequisiteId;

    public Dependency(String workSpecId, String prerequisiteId) {
        this.workSpecId = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }
}
