// Stand-in for Compose ui's PathParser under the name the re-homed vector resource loader gives it: parseInto reads an
// SVG path data string into its nodes, one per command letter with the numbers that follow it (PathNode). Nothing is
// drawn from them here.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PathDataParser {
    public final byte kind;

    public PathDataParser(byte kind) {
        this.kind = kind;
    }

    public final List parseInto(String pathData, List nodes) {
        int i = 0;
        int length = pathData.length();
        while (i < length) {
            char c = pathData.charAt(i);
            if (!Character.isLetter(c) || c == 'e' || c == 'E') {
                i++;
                continue;
            }
            int end = i + 1;
            while (end < length && (!Character.isLetter(pathData.charAt(end)) || pathData.charAt(end) == 'e'
                    || pathData.charAt(end) == 'E')) {
                end++;
            }
            nodes.add(new PathNode(c, numbers(pathData.substring(i + 1, end))));
            i = end;
        }
        return nodes;
    }

    // The numbers of one command: separated by spaces or commas, or by a sign or a second point that starts the next.
    private static float[] numbers(String text) {
        List<Float> values = new ArrayList<>();
        int start = -1;
        boolean seenPoint = false;
        for (int j = 0; j <= text.length(); j++) {
            char ch = j < text.length() ? text.charAt(j) : ' ';
            boolean exponentSign = (ch == '-' || ch == '+') && j > 0
                    && (text.charAt(j - 1) == 'e' || text.charAt(j - 1) == 'E');
            boolean splits = ch == ' ' || ch == ',' || ch == '\n' || ch == '\t'
                    || ((ch == '-' || ch == '+') && !exponentSign) || (ch == '.' && seenPoint);
            if (splits && start >= 0) {
                values.add(Float.parseFloat(text.substring(start, j)));
                start = -1;
                seenPoint = false;
            }
            if (ch != ' ' && ch != ',' && ch != '\n' && ch != '\t' && start < 0 && j < text.length()) {
                start = j;
            }
            if (ch == '.') {
                seenPoint = true;
            }
        }
        float[] result = new float[values.size()];
        for (int k = 0; k < result.length; k++) {
            result[k] = values.get(k);
        }
        return result;
    }

    /** One command of a path (its SVG letter) with its numbers. */
    public static final class PathNode {
        public final char command;
        public final float[] args;

        public PathNode(char command, float[] args) {
            this.command = command;
            this.args = args;
        }
    }
}
