/*
 * Feeds a body that is not JSON, such as an HTML gateway page, to the broker response job. Parsing
 * fails with a JSON-domain error, but the response consumer is still called once, with null.
 */
package com.belsavik.justride.sdk.jobs.network.broker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.error.json.JsonError;
import com.belsavik.justride.sdk.models.account.EntitlementResponse;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.network.BrokerResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProcessBrokerResponseJobTest {

    @Test
    public void aBodyThatIsNoJsonFailsAndTheConsumerHearsNoResponse() {
        final List<BrokerResponse> heard = new ArrayList<>();
        // The consumer adds every response it receives to the list. The broker error mapper is a
        // lambda that returns null for any input.
        final ProcessBrokerResponseJob.Factory factory = new ProcessBrokerResponseJob.Factory(heard::add,
                new JsonConverter(new JsonConverterUtils()), brokerError -> null);

        final JobResult<EntitlementResponse> result = factory.create("<html>502 Bad Gateway</html>", EntitlementResponse.class).execute();

        assertNull(result.getSuccess());
        assertEquals(JsonError.DOMAIN_JSON, result.getFailure().getDomain());
        // The consumer is called exactly once even though parsing failed, and it receives null
        // instead of a parsed broker response.
        assertEquals(1, heard.size());
        assertNull(heard.get(0));
    }
}
