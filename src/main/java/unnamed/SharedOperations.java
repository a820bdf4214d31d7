package unnamed;

/**
 * A role of ExpansionBuffer's merged kinds; no caller reaches a member through this type.
 */
public interface SharedOperations {
}
