package unnamed;

import java.util.List;

/**
 * A survey text question's validation message: the string resource and the arguments that fill its
 * placeholders, each a pair of placeholder name and value.
 */
public class TextFieldType {
    public final int stringRes;
    public final List arguments;

    public TextFieldType(int stringRes, List arguments) {
        this.stringRes = stringRes;
        this.arguments = arguments;
    }
}
