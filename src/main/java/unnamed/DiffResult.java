/*
 * Holds the outcome of a list diff as diagonal runs (snakes) where old and new items line up, plus
 * two status arrays mapping each old position to its new one and back. The constructor frames the
 * runs with sentinels and fills both arrays from them. When move detection is on, it also pairs
 * leftover old and new items. dispatchUpdates replays the result as remove, insert, move and
 * change events through a batching callback. It walks the runs from last to first, so positions
 * not yet visited stay valid while later ones are edited.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class DiffResult {
    /**
     * The same list the caller passed in, so the sentinel runs added by the constructor appear in
     * the caller's list too.
     */
    public final ArrayList blocks;
    /**
     * Per old position, 0 while unmatched; otherwise the matched new position shifted left by
     * four, OR'd with a flag in the low four bits.
     */
    public final int[] oldToNew;
    /**
     * Mirror of oldToNew, indexed by new position and holding the old position in the same packed
     * form.
     */
    public final int[] newToOld;
    public final DiffCallback callback;
    public final int oldSize;
    public final int newSize;
    public final boolean detectMoves;

    public DiffResult(DiffCallback diffCallback, ArrayList snakes, int[] oldToNew, int[] newToOld, boolean detectMoves) {
        this.blocks = snakes;
        this.oldToNew = oldToNew;
        this.newToOld = newToOld;
        // Both arrays are zeroed first because 0 is the unmatched marker. They must have room for
        // oldSize and newSize entries.
        Arrays.fill(oldToNew, 0);
        Arrays.fill(newToOld, 0);
        this.callback = diffCallback;
        this.oldSize = diffCallback.getOldListSize();
        this.newSize = diffCallback.getNewListSize();
        this.detectMoves = detectMoves;
        Snake first = snakes.isEmpty() ? null : (Snake) snakes.get(0);
        // A zero-size run at (0,0) gives the backward walk a last run to stop at, so items before
        // the first real run are still processed.
        if (first == null || first.x != 0 || first.y != 0) {
            snakes.add(0, new Snake(0, 0, 0));
        }
        // The end sentinel at (oldSize,newSize) bounds the trailing gap for both the move search
        // and the backward walk.
        snakes.add(new Snake(this.oldSize, this.newSize, 0));
        // Each status packs the matched position above the low four flag bits.
        Iterator it = snakes.iterator();
        while (it.hasNext()) {
            Snake snake = (Snake) it.next();
            for (int i = 0; i < snake.size; i++) {
                int oldPos = snake.x + i;
                int newPos = snake.y + i;
                // Flag 1 marks a pair that areContentsTheSame accepts; flag 2 marks one it rejects,
                // which dispatchUpdates reports as changed in place.
                int flag = diffCallback.areContentsTheSame(oldPos, newPos) ? 1 : 2;
                // Example: old 3 matched to new 5 with equal contents stores 5<<4|1 = 81 in
                // oldToNew[3] and 3<<4|1 = 49 in newToOld[5].
                oldToNew[oldPos] = (newPos << 4) | flag;
                newToOld[newPos] = (oldPos << 4) | flag;
            }
        }
        if (detectMoves) {
            // Look for a still unmatched new item for every old item outside the snakes.
            Iterator movesIterator = snakes.iterator();
            // oldPos is the next old position to examine. On reaching a run it jumps to that run's
            // end, so only positions between runs are searched.
            int oldPos = 0;
            while (movesIterator.hasNext()) {
                Snake snake = (Snake) movesIterator.next();
                while (true) {
                    int snakeX = snake.x;
                    if (oldPos >= snakeX) {
                        oldPos = snake.size + snakeX;
                        break;
                    }
                    // Entries already set by a run, or by an earlier move match, are skipped.
                    if (oldToNew[oldPos] == 0) {
                        int size = this.blocks.size();
                        int blockIndex = 0;
                        int newPos = 0;
                        search:
                        while (true) {
                            if (blockIndex < size) {
                                Snake block = (Snake) this.blocks.get(blockIndex);
                                while (true) {
                                    int blockY = block.y;
                                    if (newPos < blockY) {
                                        // The first unclaimed new position holding the same item
                                        // wins, and it becomes nonzero, so no new position is
                                        // claimed twice.
                                        if (this.newToOld[newPos] == 0 && this.callback.areItemsTheSame(oldPos, newPos)) {
                                            boolean contentsTheSame = this.callback.areContentsTheSame(oldPos, newPos);
                                            // Moved pairs get flag 8 when contents match and 4
                                            // when they differ. The mask 12 in dispatchUpdates
                                            // therefore picks out both kinds of move, and flag 4
                                            // also triggers a change event.
                                            int flag = contentsTheSame ? 8 : 4;
                                            this.oldToNew[oldPos] = (newPos << 4) | flag;
                                            this.newToOld[newPos] = (oldPos << 4) | flag;
                                            // The labelled break stops at the first match. With no
                                            // match the entry stays 0, and the item is later
                                            // reported as removed.
                                            break search;
                                        }
                                        newPos++;
                                    } else {
                                        // Reaching a run's start jumps newPos past it, so matched
                                        // new items are never offered as move targets.
                                        newPos = block.size + blockY;
                                        blockIndex++;
                                        break;
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    oldPos++;
                }
            }
        }
    }

    /**
     * Removes and returns the first queued move with this position and flag, or null when none
     * matches. A miss exhausts the iterator, so no shifts change. After a hit, every later entry's
     * shift moves by one: down when the flag is true, up when false. Those entries were recorded
     * against a list the resolved move now alters.
     */
    public static PendingMove findPending(ArrayDeque pendingMoves, int position, boolean addition) {
        Iterator it = pendingMoves.iterator();
        PendingMove pendingMove = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            PendingMove candidate = (PendingMove) it.next();
            if (candidate.position == position && candidate.addition == addition) {
                it.remove();
                pendingMove = candidate;
                break;
            }
        }
        while (it.hasNext()) {
            PendingMove following = (PendingMove) it.next();
            if (addition) {
                following.shift--;
            } else {
                following.shift++;
            }
        }
        return pendingMove;
    }

    public final void dispatchUpdates(ListUpdateCallback listUpdateCallback) {
        // Events go through a BatchingListUpdateCallback, reusing the given callback if it already
        // is one. The closing dispatchPending call hands over whatever it still holds.
        BatchingListUpdateCallback batchingCallback = listUpdateCallback instanceof BatchingListUpdateCallback ? (BatchingListUpdateCallback) listUpdateCallback : new BatchingListUpdateCallback(listUpdateCallback);
        ArrayDeque pendingMoves = new ArrayDeque();
        ArrayList snakes = this.blocks;
        int snakeIndex = snakes.size() - 1;
        // currentListSize follows the list as edited so far. It starts at oldSize, drops on each
        // removal and grows on each insertion.
        int currentListSize = this.oldSize;
        int newPos = this.newSize;
        int oldPos = currentListSize;
        // Runs are visited last to first. Each pass handles the old-list gap after the run, then
        // the new-list gap after it, then the run's own changed items.
        while (snakeIndex >= 0) {
            Snake snake = (Snake) snakes.get(snakeIndex);
            int snakeX = snake.x;
            int snakeSize = snake.size;
            int endX = snakeX + snakeSize;
            int endY = snake.y + snakeSize;
            while (oldPos > endX) {
                oldPos--;
                int status = this.oldToNew[oldPos];
                // Mask 12 tests the move flags 4 and 8; a status without them means the old item
                // has no partner and is removed.
                if ((status & 12) != 0) {
                    int matchedNewPos = status >> 4;
                    PendingMove pending = findPending(pendingMoves, matchedNewPos, false);
                    if (pending != null) {
                        // The target is recomputed from the current size minus the recorded shift;
                        // for example, size 10 with shift 3 gives position 6.
                        int updatedNewPos = currentListSize - pending.shift - 1;
                        batchingCallback.onMoved(oldPos, updatedNewPos);
                        if ((status & 4) != 0) {
                            batchingCallback.onChanged(updatedNewPos, 1, this.callback.getChangePayload(oldPos, matchedNewPos));
                        }
                    } else {
                        // The partner lies earlier in the new list and has not been visited yet,
                        // so the item is queued with its distance from the current end.
                        pendingMoves.add(new PendingMove(oldPos, (currentListSize - oldPos) - 1, true));
                    }
                } else {
                    // Removing at oldPos leaves earlier indices untouched, which the backward walk
                    // relies on.
                    batchingCallback.onRemoved(oldPos, 1);
                    currentListSize--;
                }
            }
            while (newPos > endY) {
                newPos--;
                int status = this.newToOld[newPos];
                if ((status & 12) != 0) {
                    int matchedOldPos = status >> 4;
                    PendingMove pending = findPending(pendingMoves, matchedOldPos, true);
                    if (pending == null) {
                        // An inserted item whose old partner is not yet visited is queued with its
                        // distance from the current end of the processed part.
                        pendingMoves.add(new PendingMove(newPos, currentListSize - oldPos, false));
                    } else {
                        batchingCallback.onMoved(currentListSize - pending.shift - 1, oldPos);
                        if ((status & 4) != 0) {
                            batchingCallback.onChanged(oldPos, 1, this.callback.getChangePayload(matchedOldPos, newPos));
                        }
                    }
                } else {
                    // Insertions land at oldPos, just after the earlier old items that have not
                    // been processed yet.
                    batchingCallback.onInserted(oldPos, 1);
                    currentListSize++;
                }
            }
            int diagonalNewPos = snake.y;
            int diagonalOldPos = snakeX;
            for (int i = 0; i < snake.size; i++) {
                // Low bits equal to 2 mean the run pairs items whose contents differ, so a change
                // with the callback's payload is reported at the old position.
                if ((this.oldToNew[diagonalOldPos] & 15) == 2) {
                    batchingCallback.onChanged(diagonalOldPos, 1, this.callback.getChangePayload(diagonalOldPos, diagonalNewPos));
                }
                diagonalOldPos++;
                diagonalNewPos++;
            }
            // The run's start becomes the upper bound of the next, earlier gap.
            oldPos = snake.x;
            newPos = snake.y;
            snakeIndex--;
        }
        batchingCallback.dispatchPending();
    }
}
