// Stand-in for Amplitude's analytics client under the obfuscated name ee: a() is the shared client, n its
// session id and g its device id. No analytics run here, so there is no session (-1) and no device id.
package unnamed;

public final class ee {
    private static final ee instance = new ee();

    public long n = -1L;
    public String g;

    private ee() {
    }

    public static ee a() {
        return instance;
    }
}
