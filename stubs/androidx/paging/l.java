// Stand-in for Paging's PageEvent.Insert under its minified name l: pages inserted by a load of type a_3.
package androidx.paging;

public final class l extends unnamed.PagingEvent {
    public final LoadType a_3;

    public l(LoadType a_3) {
        this.a_3 = a_3;
    }
}
