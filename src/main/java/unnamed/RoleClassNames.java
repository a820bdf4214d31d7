package unnamed;

/**
 * The platform widget class a node of a semantics role stands for in the autofill structure, as
 * Compose names them (role values as RoleSpec keeps them: 0 Button, 1 Checkbox, 2 Switch, 3
 * RadioButton, 4 Tab, 5 Image, 6 DropdownList, 7 ValuePicker); null for a role with no such class.
 */
public final class RoleClassNames {
    private RoleClassNames() {
    }

    public static String classNameFor(int role) {
        switch (role) {
            case 0:
                return "android.widget.Button";
            case 1:
                return "android.widget.CheckBox";
            case 3:
                return "android.widget.RadioButton";
            case 5:
                return "android.widget.ImageView";
            case 6:
                return "android.widget.Spinner";
            case 7:
                return "android.widget.NumberPicker";
            default:
                return null;
        }
    }
}
