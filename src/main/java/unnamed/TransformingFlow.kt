/*
 * Cold flow: each collect runs the transform once with the upstream source and that collector.
 */
package unnamed

class TransformingFlow(
    @JvmField val transform: suspend (CollectableSource, SourceCollector) -> Unit,
    @JvmField val upstream: CollectableSource
) : CollectableSource {

    override suspend fun collect(collector: SourceCollector) {
        return transform(upstream, collector)
    }
}
