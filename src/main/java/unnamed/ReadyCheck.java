package unnamed;

/**
 * One of the small interfaces GzipCompression serves; no caller asks anything of it yet, so it
 * declares no member.
 */
public interface ReadyCheck {
}
