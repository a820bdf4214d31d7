// Stand-in for the Intercom SDK: io.intercom.android.sdk.models.InlineSource, a citation inside an AI answer's
// text, shown as a badge with the index of the data source it cites. There is no Intercom service here, so
// none arrives from one.
package io.intercom.android.sdk.models;

public final class InlineSource {
    private final int dataSourceIndex;

    public InlineSource(int dataSourceIndex) {
        this.dataSourceIndex = dataSourceIndex;
    }

    public int getDataSourceIndex() {
        return dataSourceIndex;
    }
}
