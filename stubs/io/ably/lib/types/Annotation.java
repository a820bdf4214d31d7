// Stand-in for Ably's message annotation (io.ably.lib.types.Annotation).
package io.ably.lib.types;

public class Annotation {
}
