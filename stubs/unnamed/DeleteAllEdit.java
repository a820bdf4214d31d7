// Stand-in for one of Compose ui's edit commands (see TextEditCommand).
package unnamed;

public final class DeleteAllEdit implements TextEditCommand {
    @Override
    public String toString() {
        return "DeleteAllCommand()";
    }
}
