// Stand-in for a kotlin-reflect container descriptor under the obfuscated name pb1 (the kind SwitchFunction case 17 tests M() against).
package unnamed;

public class pb1 {
}
