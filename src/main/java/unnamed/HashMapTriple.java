/*
 * Groups three HashMaps labeled as Java-to-Kotlin, Kotlin-to-Java and mutable-to-read-only class
 * maps, storing the given references as they are.
 */
package unnamed;

import java.util.HashMap;

public final class HashMapTriple {

    public final HashMap java2KotlinClassMap;

    public final HashMap kotlin2JavaClassMap;

    public final HashMap mutableToReadOnly;

    public HashMapTriple(HashMap java2KotlinClassMap, HashMap kotlin2JavaClassMap, HashMap mutableToReadOnly) {
        this.java2KotlinClassMap = java2KotlinClassMap;
        this.kotlin2JavaClassMap = kotlin2JavaClassMap;
        this.mutableToReadOnly = mutableToReadOnly;
    }
}
