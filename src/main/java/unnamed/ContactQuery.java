package unnamed;

import android.provider.ContactsContract;

/**
 * The contacts search of the trip planner: postal addresses of the contacts whose name matches
 * the one LIKE pattern. The reader takes the name from column 2 and the address from column 3.
 */
public final class ContactQuery {
    public static final String[] PROJECTION = {
            ContactsContract.CommonDataKinds.StructuredPostal._ID,
            ContactsContract.CommonDataKinds.StructuredPostal.LOOKUP_KEY,
            ContactsContract.CommonDataKinds.StructuredPostal.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS
    };
    public static final String SELECTION = ContactsContract.CommonDataKinds.StructuredPostal.DISPLAY_NAME + " LIKE ?";

    private ContactQuery() {
    }
}
