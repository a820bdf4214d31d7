/*
 * Extends FlowSubscriber with tryOnNext, which takes one item and returns a boolean.
 */
package unnamed;

public interface ConditionalSubscriber extends FlowSubscriber {
	boolean tryOnNext(Object t);
}
