package unnamed;

/** A source of three lists. */
public interface ThreeListSource {
    java.util.ArrayList getFirstList();

    java.util.ArrayList getSecondList();

    java.util.ArrayList getThirdList();
}
