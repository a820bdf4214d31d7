/*
 * Contract for an object that holds a replaceable Modifier2 snapshot and can copy itself.
 */
package unnamed;

public interface SnapshotHolder {

   void setSnapshot(Modifier2 snapshot);

   Modifier2 getSnapshot();

   SnapshotHolder copy();
}
