// Stand-in for the Intercom SDK's reply suggestion chip under the name the recovered code uses: the id of a reply
// option and the text its chip shows.
package unnamed;

public final class ReplyChip {
    public final String id;
    public final String text;

    public ReplyChip(String id, String text) {
        this.id = id;
        this.text = text;
    }
}
