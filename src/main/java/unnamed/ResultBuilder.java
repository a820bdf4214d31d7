package unnamed;

/** The builder SwitchTask's kind 2 makes fresh and hands back; its callers name no member of it. */
public final class ResultBuilder {
}
