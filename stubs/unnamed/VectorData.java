// Stand-in for Compose ui's AndroidVectorParser under the name the re-homed vector resource loader gives it: the XML
// parser being read, the configurations the attributes read so far depend on, the path data parser, and the stack of
// clip-path counts of the groups being read.
package unnamed;

import android.content.res.TypedArray;

import androidx.core.content.res.TypedArrayUtils;

import org.xmlpull.v1.XmlPullParser;

public final class VectorData {
    public Object parser;
    public int config;
    public Object pathParser;
    public Object depthStack;
    public int depthStackSize;

    public void updateConfig(int changingConfigurations) {
        config |= changingConfigurations;
    }

    /** The float attribute name (at index of array), or defaultValue when the XML does not set it. */
    public float getNamedFloat(TypedArray array, String name, int index, float defaultValue) {
        float value = TypedArrayUtils.getNamedFloat(array, (XmlPullParser) parser, name, index, defaultValue);
        updateConfig(array.getChangingConfigurations());
        return value;
    }
}
