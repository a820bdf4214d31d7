/*
 * One cache entry class that keeps either access-order or write-order bookkeeping in its own
 * fields, chosen by kind. Kind 0 stores the access time and access-queue links. Kind 1 stores the
 * write time and write-queue links. Because the fields are shared, accessTimeValue holds the write
 * time for kind 1, and the two link fields form the write queue. Every getter and setter not
 * selected by kind falls through to tk6.
 */
package unnamed;

public final class SwitchingLocalCacheEntry extends tk6 {
  public final byte kind;
  /**
   * volatile, so a time written by one thread is visible to readers on other threads. Kind 0
   * treats it as the access time and kind 1 as the write time.
   */
  public volatile long accessTimeValue;
  /**
   * The next link of whichever queue kind selects. It is changed only through that queue's setter,
   * so the two queues never share it.
   */
  public q49 nextInQueue;
  public q49 previousInQueue;

  /**
   * b must be 0 or 1 for the entry to keep any state itself. Any other byte sends every call to
   * tk6.
   */
  public SwitchingLocalCacheEntry(Object obj, int i, q49 referenceEntry, byte b) {
    super(obj, i, referenceEntry);
    this.kind = b;
  }

  /**
   * Kind 1 falls through to super here even though it has a time field, because that field records
   * the write time.
   */
  @Override
  public long getAccessTime() {
    switch (this.kind) {
      case 0:
        return this.accessTimeValue;
      default:
        return super.getAccessTime();
    }
  }

  @Override
  public q49 getNextInAccessQueue() {
    switch (this.kind) {
      case 0:
        return this.nextInQueue;
      default:
        return super.getNextInAccessQueue();
    }
  }

  /**
   * The write-queue methods switch on kind 1, mirroring the access-queue methods that switch on
   * kind 0. Getters and setters for the same queue must keep the same kind, or links written into
   * the fields would never be read back.
   */
  @Override
  public q49 getNextInWriteQueue() {
    switch (this.kind) {
      case 1:
        return this.nextInQueue;
      default:
        return super.getNextInWriteQueue();
    }
  }

  @Override
  public q49 getPreviousInAccessQueue() {
    switch (this.kind) {
      case 0:
        return this.previousInQueue;
      default:
        return super.getPreviousInAccessQueue();
    }
  }

  @Override
  public q49 getPreviousInWriteQueue() {
    switch (this.kind) {
      case 1:
        return this.previousInQueue;
      default:
        return super.getPreviousInWriteQueue();
    }
  }

  /**
   * For kind 1, this reads the value that setWriteTime stored in accessTimeValue. For example,
   * setWriteTime(500) followed by getWriteTime() returns 500, while getAccessTime() still comes
   * from tk6.
   */
  @Override
  public long getWriteTime() {
    switch (this.kind) {
      case 1:
        return this.accessTimeValue;
      default:
        return super.getWriteTime();
    }
  }

  @Override
  public void setAccessTime(long j) {
    switch (this.kind) {
      case 0:
        this.accessTimeValue = j;
        return;
      default:
        super.setAccessTime(j);
        return;
    }
  }

  @Override
  public void setNextInAccessQueue(q49 referenceEntry) {
    switch (this.kind) {
      case 0:
        this.nextInQueue = referenceEntry;
        return;
      default:
        super.setNextInAccessQueue(referenceEntry);
        return;
    }
  }

  @Override
  public void setNextInWriteQueue(q49 referenceEntry) {
    switch (this.kind) {
      case 1:
        this.nextInQueue = referenceEntry;
        return;
      default:
        super.setNextInWriteQueue(referenceEntry);
        return;
    }
  }

  @Override
  public void setPreviousInAccessQueue(q49 referenceEntry) {
    switch (this.kind) {
      case 0:
        this.previousInQueue = referenceEntry;
        return;
      default:
        super.setPreviousInAccessQueue(referenceEntry);
        return;
    }
  }

  @Override
  public void setPreviousInWriteQueue(q49 referenceEntry) {
    switch (this.kind) {
      case 1:
        this.previousInQueue = referenceEntry;
        return;
      default:
        super.setPreviousInWriteQueue(referenceEntry);
        return;
    }
  }

  @Override
  public void setWriteTime(long j) {
    switch (this.kind) {
      case 1:
        this.accessTimeValue = j;
        return;
      default:
        super.setWriteTime(j);
        return;
    }
  }
}
