// Stand-in for Compose ui's EditCommand (the text input service's edit commands) under the names lowered
// Java code reads them by: TextEditCommand and its kinds CommitTextEdit, SetComposingTextEdit,
// ComposingRegionEdit, DeleteSurroundingEdit, DeleteSurroundingCodePointsEdit, SelectionEdit,
// FinishComposingEdit and DeleteAllEdit, each with the values and text Compose's commands describe
// themselves by. No editing buffer is kept, so a command is only described.
package unnamed;

public interface TextEditCommand {
}
