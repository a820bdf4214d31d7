// Stand-in for Paging's PageEvent: one change of the presented pages (its Insert form is androidx.paging.l).
package unnamed;

public abstract class PagingEvent {
}
