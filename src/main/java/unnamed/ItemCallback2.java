/*
 * Single-method callback that receives an EventVisitor as its result.
 */
package unnamed;

public interface ItemCallback2 {
	void onResult(EventVisitor param);
}
