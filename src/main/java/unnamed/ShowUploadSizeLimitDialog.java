/*
 * Dialog event carrying an upload size limit as a string, stored exactly as passed. equals and
 * hashCode use only that string, so two events with the same limit are equal. toString starts with
 * the class and field name and hands the value and ')' to HashCombiner.appendClosing.
 */
package unnamed;

public final class ShowUploadSizeLimitDialog extends DialogEvent {
    public final String uploadSizeLimitMB;

    public ShowUploadSizeLimitDialog(String sizeLimit) {
        super();
        this.uploadSizeLimitMB = sizeLimit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowUploadSizeLimitDialog)) {
            return false;
        }
        return ObjectUtils.areEqual(this.uploadSizeLimitMB, ((ShowUploadSizeLimitDialog)obj).uploadSizeLimitMB);
    }

    @Override
    public final int hashCode() {
        return this.uploadSizeLimitMB.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("ShowUploadSizeLimitDialog(uploadSizeLimitMB=");
        return HashCombiner.appendClosing(builder, this.uploadSizeLimitMB, ')');
    }
}
