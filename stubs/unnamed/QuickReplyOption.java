// Stand-in for the Intercom SDK's quick reply under the name the recovered code uses: a reply a user can pick, by id
// and text.
package unnamed;

public final class QuickReplyOption {
    public final String id;
    public final String text;

    public QuickReplyOption(String id, String text) {
        this.id = id;
        this.text = text;
    }
}
