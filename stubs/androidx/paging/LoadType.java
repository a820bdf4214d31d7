// Stands in for androidx.paging's LoadType: which end of a paged list a load is for.
package androidx.paging;

public enum LoadType {
    REFRESH,
    PREPEND,
    APPEND
}
