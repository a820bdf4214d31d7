// Stand-in for the outside type gRPC's client stream (AttributedElementWriter) takes in writeComment; no caller calls a member of it, so it has none.
package unnamed;

public interface Comment {
}
