/*
 * A callback interface with one method, onResult, that receives a ResultEvent.
 */
package unnamed;

public interface ResultListener2 {
   void onResult(ResultEvent result);
}
