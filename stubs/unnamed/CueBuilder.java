// Stand-in for media3's WebvttCueParser.WebvttCueInfoBuilder under the name the recovered subtitle code gives it: a
// WebVTT cue's text as its settings and payload are read, built into a cue.
package unnamed;

public final class CueBuilder {
    public CharSequence text;

    public CueStyle build() {
        CueStyle cue = new CueStyle();
        cue.text = this.text;
        return cue;
    }
}
