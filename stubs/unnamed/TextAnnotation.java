// Stand-in for Compose text's AnnotatedString.Annotation (androidx.compose.ui.text), under the name the
// re-homed span style code gives it: what a range of an annotated string can carry.
package unnamed;

public interface TextAnnotation {
}
