/*
 * Maps an HttpHeader to an Observable built from a MapPageSource, which holds the service, that
 * header, and the page and page size fixed at construction. The Observable goes through
 * RxJavaPlugins.onAssembly and subscribes on the service's scheduler.
 */
package unnamed;

import com.calvalio.droid.shared.core.service.MapBusinessService;

public final class MapPageLoader implements SingleArgFunction {
    public final MapBusinessService service;
    public final int page;
    public final int pageSize;

    public MapPageLoader(MapBusinessService service, int page, int pageSize) {
        this.service = service;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public final Object apply(Object obj) {
        HttpHeader httpHeader = (HttpHeader) obj;
        MapBusinessService mapBusinessService = this.service;
        // getClass() serves as a null check: a null service throws NullPointerException here,
        // before the source is built.
        mapBusinessService.getClass();
        MapPageSource source = new MapPageSource(mapBusinessService, httpHeader, this.page, this.pageSize);
        return io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.observable.ObservableCreate(source)).subscribeOn(mapBusinessService.scheduler);
    }
}
