/*
 * Applies a recorded insertion to the slot table. It reads an anchor, a separate insert table and
 * a fixup list from the pool, and replays the fixups into the insert table through that table's
 * own writer. It then moves the anchored group into the main writer between beginInsert and
 * endInsert. The insert writer is closed before the move, or closed with false if the replay
 * fails.
 */
package unnamed;

public final class FixupInsertOp extends BaseStage {
   /**
    * Shared instance; the constructor ints are passed to BaseStage unchanged.
    */
   public static final FixupInsertOp INSTANCE = new FixupInsertOp(0, 3, 1);

   public FixupInsertOp(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void execute(BufferPool pool, NodeApplier applier, GroupTableWriter writer, RememberTracker rememberTracker, OperationErrorContext errorContext) {
      // The pool's object slots hold the anchor at 0, the insert table at 1 and the fixups at 2.
      GroupTable insertTable = (GroupTable) pool.getObjectAt(1);
      GroupAnchor anchor = (GroupAnchor) pool.getObjectAt(0);
      PendingFixups fixups = (PendingFixups) pool.getObjectAt(2);
      GroupTableWriter insertWriter = insertTable.openWriter();

      try {
         // The error context is wrapped, together with the main writer, only when one was given.
         PermissionHelper2 wrappedContext = errorContext != null ? new PermissionHelper2(errorContext, writer, (byte) 22) : null;
         // Pending operations mean a node insert was started but never ended, so the replay would
         // be incomplete.
         if (!fixups.pendingOperations.isEmpty()) {
            RuntimeErrors.fail("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
         }
         fixups.operations.executeAndFlush(applier, insertWriter, rememberTracker, wrappedContext);
      } catch (Throwable e) {
         insertWriter.close(false);
         throw e;
      }

      insertWriter.close(true);
      writer.beginInsert();
      writer.moveFrom(insertTable, insertTable.anchorIndex(anchor));
      writer.endInsert();
   }
}
