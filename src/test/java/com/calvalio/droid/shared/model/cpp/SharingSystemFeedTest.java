/*
 * Checks that a SharingSystemFeed survives Java serialization. The test writes a feed to an
 * in-memory object stream, reads it back from the bytes, and compares the copy with the original
 * both through equals and through its identifier's service id.
 */
package com.calvalio.droid.shared.model.cpp;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class SharingSystemFeedTest {

    @Test
    public void aFeedWrittenToAStreamReadsBackWithItsIdentifier() throws Exception {
        SharingSystemFeed feed = new SharingSystemFeed(0, new SharingSystemIdentifier(7, 0, "bixi"), "Bixi", true, true, false,
                "bixi-logo", new Colors(0xFFD52B1E), new Colors(0xFFFFFFFF), SharingSystemFeed.PACKAGE_TYPE_WEB_FLOW, "bixi");

        // As a Bundle does with a feed put into it, e.g. the account history screen's argument.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(feed);
        }
        SharingSystemFeed read;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            read = (SharingSystemFeed) in.readObject();
        }

        // The second assertion checks the nested identifier directly, rather than only through the
        // feed's equals.
        assertEquals(feed, read);
        assertEquals("bixi", read.getIdentifier().getServiceId());
    }
}
