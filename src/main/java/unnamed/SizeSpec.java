package unnamed;

/**
 * The size a sized section is given (ComposeSlotLambda's debug section body passes it on to
 * DebugSheets.sizedSection). Nothing in the tree reads a member of it.
 */
public abstract class SizeSpec {
}
