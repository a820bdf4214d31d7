/*
 * Holds a value computed by a calculation and caches it in snapshot records, recomputing only when
 * the cached record is no longer valid. getValue reports the read to the current snapshot's read
 * observer, finds the readable record and passes it to evaluate; peekValue does the same but does
 * not replay dependency reads. evaluate either returns a still-valid record or reruns the
 * calculation. When the record is valid, it can first replay each recorded dependency read to the
 * observer. When it reruns, a DependencyRecorder fills a fresh dependency table and the value is
 * stored in the existing record or in a writable one. A ReadCounter held in
 * ThreadCacheHolder.defaultCache tracks nesting depth. Each ApplyObserver in the thread cache gets
 * onBegin before a pass and onEnd after it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DerivedState extends StateObjectBase implements DerivedStateOwner {
    public final Function0 calculation;
    public final EquivalencePolicy policy;
    /**
     * Head of this object's record chain; setFirstStateRecord replaces it.
     */
    public DerivedStateRecord current;

    public DerivedState(Function0 calculation, EquivalencePolicy policy) {
        this.calculation = calculation;
        this.policy = policy;
        // The first record is stamped with the id of the snapshot that is current at construction
        // time.
        this.current = new DerivedStateRecord(Snapshots.currentSnapshot().id());
    }

    @Override
    public final void setFirstStateRecord(SnapshotRecord stateRecord) {
        this.current = (DerivedStateRecord) stateRecord;
    }

    @Override
    public final SnapshotRecord getFirstStateRecord() {
        return this.current;
    }

    @Override
    public final Object getValue() {
        Action1 observer = Snapshots.currentSnapshot().getReadObserver();
        if (observer != null) {
            // The derived state itself is reported before evaluation, so the observer records this
            // object as read.
            observer.invoke(this);
        }
        SnapshotContext c = Snapshots.currentSnapshot();
        DerivedStateRecord state = (DerivedStateRecord) Snapshots.readable(this.current, c);
        // Passing true makes a still-valid record replay its dependency reads, so the caller's
        // observer also sees what this value depends on.
        state = this.evaluate(state, c, true, this.calculation);
        return state.value;
    }

    /**
     * Returns derivedStateRecord unchanged when it is still valid for snapshotContext. Otherwise
     * it recomputes and returns either the same record with refreshed dependencies and hash, or a
     * writable record holding the new value. Both callers pass this.calculation.
     */
    public final DerivedStateRecord evaluate(DerivedStateRecord derivedStateRecord, SnapshotContext snapshotContext, boolean forceDependencyReads, Function0 calculation) {
        DerivedStateRecord result = derivedStateRecord;
        if (derivedStateRecord.isValid(this, snapshotContext)) {
            if (forceDependencyReads) {
                ArrayBackedList threadCache = ThreadCacheHolder.getOrCreateThreadCache();
                Object[] items = threadCache.elements;
                int size = threadCache.size;
                for (int i = 0; i < size; i++) {
                    ((ApplyObserver) items[i]).onBegin();
                }
                try {
                    ScopeIndexTable observed = derivedStateRecord.dependencies;
                    ProxyConfigBuilder threadLocal = ThreadCacheHolder.defaultCache;
                    // The ReadCounter is created and stored on first use and reused afterwards;
                    // its count is the current nesting depth.
                    ReadCounter readCounter = (ReadCounter) threadLocal.get();
                    if (readCounter == null) {
                        readCounter = new ReadCounter();
                        threadLocal.put(readCounter);
                    }
                    int baseCount = readCounter.count;
                    Object[] keys = observed.keys;
                    int[] values = observed.values;
                    long[] metadata = observed.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // Visit every occupied slot of the dependency map, eight slots per metadata word
                        while (true) {
                            long slots = metadata[group];
                            // Groups whose eight control bytes are all empty or deleted are
                            // skipped, and a control byte below 128 marks a filled slot.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                // Only the last group is scanned short. With lastGroup 1, group 0
                                // gives ~(-1) >>> 31 = 0 and scans 8 slots, while group 1 gives ~0
                                // >>> 31 = 1 and scans 7 slots, then the loop breaks.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        int depth = values[index];
                                        StateObjectBase stateObject = (StateObjectBase) key;
                                        // Each dependency is replayed at the depth it was recorded
                                        // at, offset by the depth of the current caller.
                                        readCounter.count = baseCount + depth;
                                        Action1 observer = snapshotContext.getReadObserver();
                                        if (observer != null) {
                                            observer.invoke(stateObject);
                                        }
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The base depth is restored so that later reads are not counted as nested
                    // inside this replay.
                    readCounter.count = baseCount;
                } finally {
                    // onEnd runs even if an observer throws, so every onBegin gets a matching
                    // onEnd.
                    Object[] endItems = threadCache.elements;
                    int endSize = threadCache.size;
                    for (int i = 0; i < endSize; i++) {
                        ((ApplyObserver) endItems[i]).onEnd();
                    }
                }
            }
            return derivedStateRecord;
        }
        ScopeIndexTable dependencyMap = new ScopeIndexTable();
        ProxyConfigBuilder threadLocal = ThreadCacheHolder.defaultCache;
        ReadCounter readCounter = (ReadCounter) threadLocal.get();
        if (readCounter == null) {
            readCounter = new ReadCounter();
            threadLocal.put(readCounter);
        }
        int count = readCounter.count;
        ArrayBackedList threadCache = ThreadCacheHolder.getOrCreateThreadCache();
        Object[] items = threadCache.elements;
        int size = threadCache.size;
        for (int i = 0; i < size; i++) {
            ((ApplyObserver) items[i]).onBegin();
        }
        int nestedCount = count + 1;
        Object newValue;
        try {
            // The calculation runs one level deeper, and the counter drops back to count once it
            // returns normally.
            readCounter.count = nestedCount;
            // The DependencyRecorder is built from the base depth, this state, the counter and the
            // empty dependencyMap. That map then becomes the record's new dependencies.
            newValue = SnapshotObservers.observeReads(new DependencyRecorder((byte) 0, count, this, readCounter, dependencyMap), calculation);
            readCounter.count = count;
        } finally {
            Object[] endItems = threadCache.elements;
            int endSize = threadCache.size;
            for (int i = 0; i < endSize; i++) {
                ((ApplyObserver) endItems[i]).onEnd();
            }
        }
        Object lock = Snapshots.lock;
        synchronized (lock) {
            SnapshotContext snapshot = Snapshots.currentSnapshot();
            Object previousValue = derivedStateRecord.value;
            EquivalencePolicy p;
            // If the policy finds the new value equivalent to an earlier computed one, the record
            // keeps its value and only its dependencies and hash are refreshed. A null policy or
            // an UNSET previous value always writes the new value.
            if (previousValue != DerivedStateRecord.UNSET && (p = this.policy) != null && p.equivalent(newValue, previousValue)) {
                derivedStateRecord.dependencies = dependencyMap;
                derivedStateRecord.resultHash = derivedStateRecord.computeHash(this, snapshot);
            } else {
                DerivedStateRecord first = this.current;
                SnapshotRecord record;
                // Java monitors are reentrant, so taking the same lock again inside the outer
                // block does not deadlock.
                synchronized (lock) {
                    record = Snapshots.overwritableRecord(first, this);
                    record.assign(first);
                    record.snapshotId = snapshot.id();
                }
                result = (DerivedStateRecord) record;
                result.dependencies = dependencyMap;
                result.resultHash = result.computeHash(this, snapshot);
                result.value = newValue;
            }
        }
        ReadCounter outerCounter = (ReadCounter) ThreadCacheHolder.defaultCache.get();
        // Validity stamps are set only when the counter reads 0, after notifyChanges is called on
        // the current snapshot; nested evaluations skip this step.
        if (outerCounter != null && outerCounter.count == 0) {
            Snapshots.currentSnapshot().notifyChanges();
            synchronized (lock) {
                SnapshotContext snapshot = Snapshots.currentSnapshot();
                result.validSnapshotId = snapshot.id();
                result.validSnapshotWriteCount = snapshot.getWriteCount();
            }
            return result;
        }
        return result;
    }

    public final DerivedStateRecord peekValue() {
        SnapshotContext c = Snapshots.currentSnapshot();
        DerivedStateRecord state = (DerivedStateRecord)Snapshots.readable(this.current, c);
        // Passing false skips the dependency replay when the record is already valid, but a stale
        // record is still recomputed.
        return this.evaluate(state, c, false, this.calculation);
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder("DerivedState(value=");
        DerivedStateRecord state = (DerivedStateRecord)Snapshots.current(this.current);
        DerivedStateRecord cur = (DerivedStateRecord)Snapshots.current(this.current);
        // The value is printed only if the current record is valid, so toString never starts a
        // recomputation.
        s.append((cur.isValid(this, Snapshots.currentSnapshot()) ? "" + cur.value : "<Not calculated>"));
        s.append(")@");
        s.append(this.hashCode());
        return s.toString();
    }
}
