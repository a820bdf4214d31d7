/*
 * Abstract type that joins ComposeUtils2 with PrimitiveDecoder and Drawable2 and adds no members.
 */
package unnamed;

public abstract class AbstractLifecycleHost extends ComposeUtils2 implements PrimitiveDecoder, Drawable2 {
}
