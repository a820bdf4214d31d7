/*
 * Chooses how an image is shown when a request finishes. Failed results and memory-cache hits
 * appear at once with no animation, and every other success crossfades over the configured
 * duration.
 */
package unnamed;

import coil.decode.DataSource;

public final class CrossfadeTransitionFactory implements TransitionFactory {
	public final int durationMillis;

	public CrossfadeTransitionFactory(int durationMillis) {
		this.durationMillis = durationMillis;
		// The field is set before the check, but any duration of zero or less throws.
		if (durationMillis <= 0) {
			ThrowHelper.throwIllegalArgument("durationMillis must be > 0.");
			throw null;
		}
	}

	@Override
	public final ImageTransition create(ImageTarget imageTarget, ImageResult result) {
		if (!(result instanceof ImageSuccessResult)) {
			return new NoOpTransition(imageTarget, result);
		}
		if (((ImageSuccessResult) result).dataSource == DataSource.MEMORY_CACHE) {
			return new NoOpTransition(imageTarget, result);
		}
		return new CrossfadeImageTransition(imageTarget, result, this.durationMillis);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof CrossfadeTransitionFactory) {
			int otherDuration = ((CrossfadeTransitionFactory) obj).durationMillis;
			if (this.durationMillis == otherDuration) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// For example, a duration of 200 gives 1237 + 6200 = 7437.
		return Boolean.hashCode(false) + (this.durationMillis * 31);
	}
}
