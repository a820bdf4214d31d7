/*
 * Declares a single no-argument flush() method with no result.
 */
package unnamed;

public interface Resettable {
   void flush();
}
