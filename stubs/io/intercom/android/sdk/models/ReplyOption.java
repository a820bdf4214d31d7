// Stand-in for the Intercom SDK: io.intercom.android.sdk.models.ReplyOption, a quick reply a part offers. There is no Intercom service here, so none arrives from one; it is a plain value.
package io.intercom.android.sdk.models;

public final class ReplyOption {
    private final String text;
    private final String uuid;

    public ReplyOption(String text, String uuid) {
        this.text = text;
        this.uuid = uuid;
    }

    public String getText() {
        return text;
    }

    public String getUuid() {
        return uuid;
    }
}
