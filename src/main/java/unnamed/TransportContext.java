/*
 * Immutable key made of a backend name, optional extras bytes and a Priority. builder returns a
 * TaggedPayload preset to Priority.DEFAULT, and withPriority fills a fresh builder with this name
 * and extras plus the given priority, then builds. equals and hashCode compare the extras by
 * content, and toString prints them as Base64.
 */
package unnamed;

import android.util.Base64;

import com.google.android.datatransport.Priority;

import java.util.Arrays;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public TransportContext(String str, byte[] bArr, Priority priority) {
        this.backendName = str;
        this.extras = bArr;
        this.priority = priority;
    }

    public static TaggedPayload builder() {
        TaggedPayload taggedPayload = new TaggedPayload((byte) 5, false);
        Priority priority = Priority.DEFAULT;
        if (priority != null) {
            taggedPayload.state = priority;
            return taggedPayload;
        }
        ErrorUtils.nullError("Null priority");
        return null;
    }

    public final TransportContext withPriority(Priority priority) {
        TaggedPayload builder = builder();
        builder.setBackendName(this.backendName);
        // A null priority goes to ErrorUtils.nullError with "Null priority", and the method
        // returns null if that call comes back.
        if (priority != null) {
            builder.state = priority;
            builder.context = this.extras;
            return builder.build();
        }
        ErrorUtils.nullError("Null priority");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransportContext) {
            TransportContext transportContext = (TransportContext) obj;
            if (this.backendName.equals(transportContext.backendName)) {
                // Arrays.equals counts two null extras as equal and otherwise compares byte by
                // byte. backendName and priority must be non-null, or this throws.
                if (Arrays.equals(this.extras, transportContext instanceof TransportContext ? transportContext.extras : transportContext.extras) && this.priority.equals(transportContext.priority)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (((nameHash ^ 1000003) * 1000003) ^ extrasHash) * 1000003 and XORs in the
        // priority's hash; Arrays.hashCode gives 0 for null extras.
        return this.priority.hashCode() ^ ((((this.backendName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras)) * 1000003);
    }

    @Override
    public final String toString() {
        byte[] bArr = this.extras;
        // Flag 2 is Base64.NO_WRAP, so the encoded extras stay on one line, and null extras print
        // as an empty string.
        String encodeToString = bArr == null ? "" : Base64.encodeToString(bArr, 2);
        StringBuilder sb = new StringBuilder("TransportContext(");
        sb.append(this.backendName);
        sb.append(", ");
        sb.append(this.priority);
        sb.append(", ");
        return BoolHashing.appendAndBuild(encodeToString, ")", sb);
    }
}
