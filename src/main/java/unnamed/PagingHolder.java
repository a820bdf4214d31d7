/*
 * Holds a paging source, a PagingState and a Job together; it only stores them.
 */
package unnamed;

public final class PagingHolder
{
    public final androidx.paging.s pagingSource;
    public final PagingState loadStates;
    public final kotlinx.coroutines.Job config;
    
    public PagingHolder(final androidx.paging.s pagingSource, final PagingState loadStates, final kotlinx.coroutines.Job config) {
        this.pagingSource = pagingSource;
        this.loadStates = loadStates;
        this.config = config;
    }
}
