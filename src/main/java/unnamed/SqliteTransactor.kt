/*
 * Extends SuspendRequester with suspending calls that begin a transaction or run a block under a
 * given SQLite transaction type.
 */
package unnamed

import androidx.room.Transactor.SQLiteTransactionType

public interface SqliteTransactor : SuspendRequester {
    public suspend fun beginTransaction(): Any?
    public suspend fun performTransaction(
        type: SQLiteTransactionType,
        block: TransactionBlock,
    ): Any?
}
