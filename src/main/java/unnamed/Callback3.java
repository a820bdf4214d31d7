package unnamed;

/**
 * Single-method callback through which a SizeInfo result is delivered.
 */
public interface Callback3{
  void onResult(SizeInfo sizeInfo);
}
