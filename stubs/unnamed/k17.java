// Stand-in for an outside type under the obfuscated name k17 that ActionDispatcher5's consumer (c52) passes to d27.q; no caller calls a member of it, so it has none.
package unnamed;

public interface k17 {
}
