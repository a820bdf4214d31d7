package unnamed;

/**
 * A survey answer (the Answer that TextFieldValueHolder stands for); its size is the number of parts it holds.
 */
public abstract class AnswerPayload extends TextFieldValueHolder {
    public abstract int size();
}
