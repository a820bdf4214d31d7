package unnamed;

/**
 * A labeled entry that stands for a target (MultiCaseFunction's kind 21 filters labeled entries:
 * only target entries go through the node predicate, all others pass).
 */
public interface TargetLabeled extends Labeled {
}
