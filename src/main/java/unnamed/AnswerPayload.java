package unnamed;

/**
 * A survey answer; its size is the number of parts it holds.
 */
public abstract class AnswerPayload {
    public abstract int size();
}
