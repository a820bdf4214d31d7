/*
 * Writes the keyframe value interpolated at fraction f into the float slot at targetIndex.
 */
package unnamed;

public final class IndexedFloatAnimator extends KeyframeAnimator {
    public int targetIndex;

    @Override
    public final void applyTo(ProxyConfigBuilder proxyConfigBuilder, float f) {
        proxyConfigBuilder.setFloat(this.targetIndex, valueAt(f));
    }
}
