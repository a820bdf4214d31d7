package unnamed;

public final class StepValue implements ValueSource {
  public float current, limit;
  public boolean finished;
  public String label, tag;

  // Counts up by one per call until the limit is reached.
  @Override
  public final float value() {
    float v = this.current;
    // Once finished, the value stops changing. For example, current 2 and limit 3 return 3, then 3
    // again.
    if (v >= limit) finished = true;
    if (!finished) this.current = (v += 1f);
    return v;
  }
}
