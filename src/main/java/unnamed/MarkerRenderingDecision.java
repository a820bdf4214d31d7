/*
 * Immutable value pairing a key and a reason with a choice of whether to render as a dot, with
 * equality over all three fields.
 */
package unnamed;

public final class MarkerRenderingDecision {
	public final String key;
	public final boolean shouldRenderAsDot;
	public final String reason;
	
	public MarkerRenderingDecision(String key, String reason, boolean shouldRenderAsDot) {
		// getClass throws NullPointerException on a null key before any field is set; reason is
		// not checked here.
		key.getClass();
		this.key = key;
		this.shouldRenderAsDot = shouldRenderAsDot;
		this.reason = reason;
	}
	
	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof MarkerRenderingDecision other1) {
				if (key.equals(other1.key) && shouldRenderAsDot == other1.shouldRenderAsDot && reason.equals(other1.reason))
					return true;
			}
			return false;
		}
		return true;
	}
	
	@Override
	public final int hashCode() {
		// Mixes the hashes of key, flag and reason, the same three fields that equals compares, so
		// equal decisions hash alike.
		return reason.hashCode() + BoolHashing.hashWith(key.hashCode() * 31, 31, shouldRenderAsDot);
	}
	
	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("MarkerRenderingDecision(key=");
		sb.append(key);
		sb.append(", shouldRenderAsDot=");
		sb.append(shouldRenderAsDot);
		sb.append(", reason=");
		return BoolHashing.appendAndBuild(reason, ")", sb);
	}
}
