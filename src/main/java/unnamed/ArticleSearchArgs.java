/*
 * An immutable holder for one flag that tells whether an article search was opened from search
 * browsing. equals and hashCode use only that flag, so any two instances with the same flag are
 * interchangeable as keys.
 */
package unnamed;

public final class ArticleSearchArgs {
	public final boolean isFromSearchBrowse;

	public ArticleSearchArgs(boolean isFromSearchBrowse) {
		this.isFromSearchBrowse = isFromSearchBrowse;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ArticleSearchArgs)) {
			return false;
		}
		ArticleSearchArgs articleSearchArgs = (ArticleSearchArgs) obj;
		return this.isFromSearchBrowse == articleSearchArgs.isFromSearchBrowse;
	}

	@Override
	public final int hashCode() {
		// Gives the same hash as the boxed flag, which keeps it consistent with equals comparing
		// only this field.
		return Boolean.hashCode(this.isFromSearchBrowse);
	}

	@Override
	public final String toString() {
		return BoolHashing.appendAndClose(new StringBuilder("ArticleSearchArgs(isFromSearchBrowse="), this.isFromSearchBrowse, ')');
	}
}
