// Stand-in for a kotlin-reflect container descriptor, minified as pb1 (the kind SwitchFunction case 17 tests M() against).
package unnamed;

public class ContainerDescriptor {
}
