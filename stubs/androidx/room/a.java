// Stand-in for Room's lambda holder under its minified name a: a keeps the database whose open state a check reads.
package androidx.room;

public final class a {
    public final RoomDatabase a;

    public a(RoomDatabase a) {
        this.a = a;
    }
}
