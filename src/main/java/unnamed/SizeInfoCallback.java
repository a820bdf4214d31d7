/*
 * Receives a single SizeInfo result through onResult.
 */
package unnamed;

public interface SizeInfoCallback{
  void onResult(SizeInfo sizeInfo);
}
