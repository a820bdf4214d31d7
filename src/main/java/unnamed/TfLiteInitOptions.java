/*
 * Options value with one flag, enableAutomaticDownload. Equality and hash depend on that flag
 * alone, and toString always reports the GPU and TPU delegate flags as false.
 */
package unnamed;

public final class TfLiteInitOptions extends PackageQuery {
    public final boolean enableAutomaticDownload;

    public TfLiteInitOptions(boolean z) {
        this.enableAutomaticDownload = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof PackageQuery) {
                TfLiteInitOptions other = (TfLiteInitOptions) ((PackageQuery) obj);
                if (this.enableAutomaticDownload == other.enableAutomaticDownload) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values of Boolean.hashCode for true and false, and each is XORed
        // with a fixed constant.
        return (true != this.enableAutomaticDownload ? 1237 : 1231) ^ 0xfc7eb885;
    }

    @Override
    public final String toString() {
        int length = String.valueOf(false).length();
        boolean z = this.enableAutomaticDownload;
        // Capacity is 5 for "false", plus 111, plus the length of the flag's text. For true that
        // is 5 + 111 + 4 = 120, and one more is added below.
        int capacity = length + 111 + String.valueOf(z).length();
        return new StringBuilder(capacity + 1)
                .append("TfLiteInitializationOptions{enableGpuDelegateSupport=false, enableTpuDelegateSupport=false, enableAutomaticDownload=")
                .append(z).append("}").toString();
    }
}
