// Stand-in for the Intercom SDK's survey answer NoAnswer (Answer.NoAnswer), under the name the app's code uses: a
// question not answered yet (INSTANCE), or answered and then cleared (EmptyStringSetHolder).
package unnamed;

public class NoAnswer extends TextFieldValueHolder {
    public static final NoAnswer INSTANCE = new NoAnswer();

    protected NoAnswer() {
    }

    @Override
    public String toString() {
        return "NoAnswer";
    }
}
