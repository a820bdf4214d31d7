// Stand-in for androidx.work.impl.model.WorkGenerationalId: a work request's id and the generation of its spec.
package androidx.work.impl.model;

public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
