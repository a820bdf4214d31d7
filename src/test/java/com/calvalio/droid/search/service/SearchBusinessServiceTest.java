/*
 * Checks name search in the service: the test starts it, sets the field's text to "mill", then
 * blocks on the first value of its results flow. The results come as sections, stops before
 * routes, and each cell carries a title and a subtitle.
 */
package com.calvalio.droid.search.service;

import static org.junit.Assert.assertEquals;

import com.calvalio.droid.shared.model.cpp.search.SearchSection;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search by name, answered by the engine's stand-in from the sample network. */
@RunWith(RobolectricTestRunner.class)
public class SearchBusinessServiceTest {

    @Test
    public void typedTextFindsTheStopsThenTheRoutesWhoseNamesHoldIt() throws InterruptedException {
        SearchBusinessService service = new SearchBusinessService(CoroutineScopeKt.MainScope());
        service.startWithViperContext(1L);
        service.updateTextField(4, "mill");
        // runBlocking waits only for the flow's first emission, so the assertions read the first
        // results and ignore any later ones.
        SearchSection[] sections = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(service.searchResultsFlow(), continuation));

        assertEquals(2, sections.length);
        assertEquals("Stops", sections[0].getTitle());
        assertEquals("Old Mill", sections[0].getCells()[0].getTitle());
        // The stop's subtitle names the routes that serve it.
        assertEquals("10, 24", sections[0].getCells()[0].getSubtitle());
        assertEquals("Routes", sections[1].getTitle());
        // Only one route's name holds "mill", and its cell's subtitle is that route's end-to-end
        // name.
        assertEquals(1, sections[1].getCells().length);
        assertEquals("Riverside Park - Old Mill", sections[1].getCells()[0].getSubtitle());
        service.close();
    }
}
