package com.belsavik.justride.sdk.jobs.purchase.create;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the selection key queries used for promotion validation: combinations of
 * keys joined with "," in both orders, each key optionally suffixed with "-" and
 * an additional key.
 */
public class SelectionKeysQueryProvider {

    /**
     * Creates all the combinations of the two keys, in both orders, with and
     * without their optional suffixes.
     */
    public List<String> createSelectionKeysQuery(String globalPrivateKey1,
            String globalProductKey1, String globalPrivateKey2, String globalProductKey2) {
        // Keys A and B with suffixes C and D give eight entries: "A,B", "B,A", "A-C,B", "B,A-C",
        // "A,B-D", "B-D,A", "A-C,B-D", "B-D,A-C". With only one suffix there are four.
        ArrayList<String> result = new ArrayList<>();

        // Both orderings of the two base keys are always included
        result.add(globalPrivateKey1 + "," + globalProductKey1);
        result.add(globalProductKey1 + "," + globalPrivateKey1);

        // Without suffixes only these two are returned
        if ((globalPrivateKey2 == null) && (globalProductKey2 == null)) {
            return result;
        }

        if (globalPrivateKey2 != null) {
            String selection2s = globalPrivateKey1 + "-" + globalPrivateKey2 + "," + globalProductKey1;
            result.add(selection2s);

            selection2s = globalProductKey1 + "," + globalPrivateKey1 + "-" + globalPrivateKey2;
            result.add(selection2s);
        }

        if (globalProductKey2 != null) {
            String selection3s = globalPrivateKey1 + "," + globalProductKey1 + "-" + globalProductKey2;
            result.add(selection3s);

            selection3s = globalProductKey1 + "-" + globalProductKey2 + "," + globalPrivateKey1;
            result.add(selection3s);
        }

        // The pair with both keys suffixed is only added when both suffixes are present.
        if ((globalPrivateKey2 == null) || (globalProductKey2 == null)) {
            return result;
        }

        String selection = globalPrivateKey1 + "-" + globalPrivateKey2 + ","
                + globalProductKey1 + "-" + globalProductKey2;
        result.add(selection);

        String selectionReverse = globalProductKey1 + "-" + globalProductKey2 + ","
                + globalPrivateKey1 + "-" + globalPrivateKey2;
        result.add(selectionReverse);

        return result;
    }

    /**
     * Expands each given key with the additional keys appended after "-",
     * alone and together. Returns the keys unchanged if no additional key is given.
     */
    public List<String> createSelectionKeysQuery(List<String> selectionKeys,
            String additionalSelectionKey1, String additionalSelectionKey2) {
        // With no additional key, the given list instance itself is returned, not a new list.
        if ((additionalSelectionKey1 == null) && (additionalSelectionKey2 == null)) {
            return selectionKeys;
        }

        ArrayList<String> result = new ArrayList<>();

        // Input order is kept, and each key is followed by its expansions. "K" with "X" and "Y"
        // gives "K", "K-X", "K-Y", "K-X-Y". With only "X" it gives "K", "K-X".
        for (String key : selectionKeys) {

            result.add(key);
            if (additionalSelectionKey1 != null) {
                result.add(key + "-" + additionalSelectionKey1);
            }
            if (additionalSelectionKey2 != null) {
                result.add(key + "-" + additionalSelectionKey2);
            }
            if ((additionalSelectionKey1 != null) && (additionalSelectionKey2 != null)) {
                result.add(key + "-" + additionalSelectionKey1 + "-" + additionalSelectionKey2);
            }
        }
        return result;
    }
}
