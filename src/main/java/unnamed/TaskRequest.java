package unnamed;

/** A target that more items can be requested from (TaskRunnable's default kind passes the count). */
public interface TaskRequest {
    void request(int count);
}
