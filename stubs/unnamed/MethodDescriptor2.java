// Stands in for gRPC's Status as the recovered channel code uses it: a code with an optional description
// and cause. There is no gRPC server here; calls end with the status the code gives them.
package unnamed;

public final class MethodDescriptor2 {
    public static final MethodDescriptor2 OK = new MethodDescriptor2("OK", null, null);
    public static final MethodDescriptor2 CANCELLED = new MethodDescriptor2("CANCELLED", null, null);
    public static final MethodDescriptor2 UNAVAILABLE = new MethodDescriptor2("UNAVAILABLE", null, null);

    public final String code;
    public final String description;
    public final Throwable cause;

    public MethodDescriptor2(String code, String description, Throwable cause) {
        this.code = code;
        this.description = description;
        this.cause = cause;
    }

    public boolean isOk() {
        return "OK".equals(this.code);
    }

    public MethodDescriptor2 withDescription(String description) {
        return new MethodDescriptor2(this.code, description, this.cause);
    }

    public MethodDescriptor2 withCause(Throwable cause) {
        return new MethodDescriptor2(this.code, this.description, cause);
    }

    @Override
    public String toString() {
        return "Status{code=" + this.code + ", description=" + this.description + ", cause=" + this.cause + "}";
    }
}
