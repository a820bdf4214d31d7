package unnamed;

/** Processes a layout task. */
public interface TaskProcessor {
    void process(LayoutTask layoutTask);
}
