package unnamed;

import com.calvalio.droid.shared.model.cpp.Placemark;

import org.json.JSONObject;

/**
 * Reads one prediction of the places autocomplete reply into a search placemark: its name is the
 * prediction's main text (else its whole description), its address the secondary text (else the
 * description), and its Google reference the place id. A prediction has no coordinates, so they stay
 * unset until the place is looked up.
 */
public final class PlacemarkParser {
    private PlacemarkParser() {
    }

    /** Returns null for a missing prediction or one without a description. */
    public static Placemark parse(JSONObject prediction) {
        if (prediction == null) {
            return null;
        }
        String description = prediction.optString("description", "");
        if (description.isEmpty()) {
            return null;
        }
        String name = description;
        String address = description;
        JSONObject formatting = prediction.optJSONObject("structured_formatting");
        if (formatting != null) {
            name = formatting.optString("main_text", description);
            address = formatting.optString("secondary_text", description);
        }
        Placemark placemark = new Placemark(Placemark.LocationType.SEARCH, name);
        placemark.setAddress(address);
        placemark.setGoogleReference(prediction.optString("place_id", prediction.optString("reference", null)));
        return placemark;
    }
}
