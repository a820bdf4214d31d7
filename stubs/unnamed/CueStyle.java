// Stand-in for media3's Cue.Builder under the name the recovered subtitle code gives it: a cue's text and the style
// its text is drawn with (none here: nothing is drawn), made into the cue a CueGroup holds.
package unnamed;

public final class CueStyle {
    public CharSequence text;
    public Object style;

    /** The cue as built: its text and style, fixed. */
    public CueStyle toCompat() {
        CueStyle cue = new CueStyle();
        cue.text = this.text;
        cue.style = this.style;
        return cue;
    }
}
