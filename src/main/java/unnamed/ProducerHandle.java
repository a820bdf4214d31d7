package unnamed;

/**
 * The producer scope a paging flow's producer gets (Paging's SimpleProducerScope; androidx.paging.x
 * is its implementation). MultiCaseFunction's kind 5, the producer's completion handler, closes it.
 */
public interface ProducerHandle {
}
