/*
 * Holds one place (a name, coordinates, postal address parts, favorite and location-type codes,
 * feed and route ids, and event times) that Gson maps through the SerializedName keys and Java
 * serialization carries, for example inside a Bundle. Instances come from the constructors, one of
 * which adopts a native handle that finalize later releases, or from createPlacemark, which parses
 * "name@lat,lng" text or unwraps a Bundle entry. The two enum-valued fields are stored as ordinals
 * and turned back into LocationType and FavoriteType through values(), so getters and setters
 * convert both ways. Display code reads getTitle and getSubtitle, which choose among the name and
 * address fields by a fixed priority, while equals and hashCode rest on the same set of identity
 * and coordinate fields.
 */
package com.calvalio.droid.shared.model.cpp;

import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import com.calvalio.droid.shared.util.NativeMemory;

import java.io.Serializable;

import unnamed.BoolHashing;
import unnamed.GeoUtils;

public class Placemark implements Serializable {
    /**
     * Input string that createPlacemark(String) refuses to parse, returning null instead of a
     * Placemark.
     */
    public static final String MY_LOCATION = "myl";
    private static final long serialVersionUID = 1150160672165797348L;
    /**
     * Transient, so Java serialization and Gson both skip it and a rebuilt instance starts at 0. A
     * non-zero value is released by finalize and then zeroed.
     */
    public transient long nativeHandle;

    /**
     * The "" default survives Gson reading JSON without this key, because Gson builds the object
     * through the public no-argument constructor, which runs the field initializers. The same
     * holds for name and the -1 defaults below.
     */
    @SerializedName("firestore_id")
    private String firestoreId = "";
    private String name = "";
    @SerializedName("favorite_name")
    private String favoriteName;
    private String currentFavoriteName;
    @SerializedName("lat")
    private double latitude;
    @SerializedName("lng")
    private double longitude;

    // Address related
    private String address;
    private String locality;
    @SerializedName("sub_locality")
    private String subLocality;
    private String country;
    @SerializedName("country_code")
    private String countryCode;
    private String region;
    @SerializedName("postal_code")
    private String postalCode;

    /**
     * -1 is the default when no feed id is known; only the long constructor sets another value,
     * and it has no setter.
     */
    @SerializedName("feed_id")
    private int feedId = -1;

    @SerializedName("global_route_id")
    private int routeId = -1;

    private float matchProbability;

    private boolean useAllRouteImage;
    private String image;

    @SerializedName("google_reference")
    private String googleReference;

    @SerializedName("favorite_type")
    private int favoriteTypeInt = 0;

    @SerializedName("missing_favorite_type")
    private int missingFavoriteTypeInt = 0;

    @SerializedName("missing_favorite_accessibility_label")
    private String missingFavoriteAccessibilityLabel;

    @SerializedName("location_type")
    private int locationTypeInt = 0;

    @SerializedName("is_stop_code_match")
    private boolean matchStopCode;

    private boolean stopSuggestion;

    @SerializedName("stop_code")
    private String stopCode;

    @SerializedName("date")
    private long date;

    @SerializedName("timestamp_ms")
    private long eventStartTime = -1;

    @SerializedName("end_timestamp_ms")
    private long eventEndTime = -1;

    @SerializedName("saved_with_royale")
    private boolean savedWithRoyale = false;

    @SerializedName("all_day_event")
    private boolean allDayEvent = false;

    public static Placemark createPlacemark(String input) {
        if (input != null && !MY_LOCATION.equals(input) && !input.isEmpty()) {
            Placemark placemark = new Placemark();

            int indexOfAt = input.lastIndexOf("@");

            String[] parts;
            if (indexOfAt >= 0) {
                placemark.setName(input.substring(0, indexOfAt));
                parts = input.substring(indexOfAt + 1).split(",");
            } else {
                placemark.setName(input);
                parts = input.split(",");
            }

            // Anything other than exactly two parts, such as "1,2,3" or "Cafe", falls through to
            // return null.
            if (parts.length == 2) {
                try {
                    placemark.setLatitude(Double.parseDouble(parts[0]));
                    placemark.setLongitude(Double.parseDouble(parts[1]));
                    return placemark;
                } catch (NumberFormatException ignored) {

                }
            }
        }
        return null;
    }

    /**
     * A String value under the key goes through the text parser above, and a serialized Placemark
     * is returned as the Bundle gives it. A missing key, a null Bundle or any other value type
     * yields null.
     */
    public static Placemark createPlacemark(Bundle args, String name) {
        if (args != null && args.containsKey(name)) {
            if (args.get(name) instanceof String) {
                return Placemark.createPlacemark(args.getString(name));
            } else if (args.getSerializable(name) instanceof Placemark) {
                return (Placemark) args.getSerializable(name);
            }
        }
        return null;
    }

    /**
     * @param type LocationType
     * @param name Placemark name
     */
    public Placemark(LocationType type, String name) {
        this.locationTypeInt = type.ordinal();
        this.name = name;
    }

    /**
     * @param latitude  latitude
     * @param longitude longitude
     */
    public Placemark(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * @param name      Placemark name
     * @param latitude  latitude
     * @param longitude longitude
     */
    public Placemark(String name, double latitude, double longitude) {
        // Delegation has to come first in a Java constructor, so the name is assigned after the
        // coordinates.
        this(latitude, longitude);
        this.name = name;
    }

    /**
     * @param name               name
     * @param latitude           latitude
     * @param longitude          longitude
     * @param favoriteType       favorite type
     * @param locationIdentifier location identifier
     */
    public Placemark(String name, double latitude, double longitude, int favoriteType, int locationIdentifier) {
        this(latitude, longitude);
        this.name = name;
        this.address = name;
        this.favoriteTypeInt = favoriteType;
        this.locationTypeInt = locationIdentifier;
    }

    public Placemark() {

    }

    /**
     * Copies through the long constructor with handle 0, so the copy never owns native memory and
     * its finalize releases nothing. googleReference, currentFavoriteName, stopSuggestion, date
     * and allDayEvent are not passed and keep their field defaults in the copy.
     */
    public Placemark(Placemark source) {
        this(0,
                source.firestoreId,
                source.name,
                source.favoriteName,
                source.address,
                source.locality,
                source.subLocality,
                source.country,
                source.countryCode,
                source.region,
                source.latitude,
                source.longitude,
                source.feedId,
                source.routeId,
                source.matchProbability,
                source.useAllRouteImage,
                source.image,
                source.locationTypeInt,
                source.favoriteTypeInt,
                source.missingFavoriteTypeInt,
                source.missingFavoriteAccessibilityLabel,
                source.matchStopCode,
                source.stopCode,
                source.eventStartTime,
                source.savedWithRoyale,
                source.postalCode
        );
        this.eventStartTime = source.eventStartTime;
        // The long constructor never sets the end time, so the source's value is copied here
        // rather than keeping the -1 default.
        this.eventEndTime = source.eventEndTime;
    }

    /**
     * The instance adopts _ref as its native handle, and finalize releases it when the handle is
     * non-zero. eventEndTime stays at its -1 initializer because no parameter sets it.
     */
    public Placemark(long _ref, String firestoreId, String name, String favoriteName, String address,
                      String locality, String subLocality, String country, String countryCode,
                      String region,
                      double latitude, double longitude, int feedId, int lineId, float likelihood,
                      boolean allImage, String image, int location_type, int favorite_type,
                      int missing_favorite_type, String missing_favorite_accessibility_label, boolean matchStopCode,
                      String stopCode, long startTime, boolean savedWithRoyale, String postalCode) {
        this.nativeHandle = _ref;
        this.firestoreId = firestoreId;
        this.name = name;
        this.favoriteName = favoriteName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.locality = locality;
        this.subLocality = subLocality;
        this.country = country;
        this.countryCode = countryCode;
        this.region = region;
        this.postalCode = postalCode;
        this.feedId = feedId;
        this.routeId = lineId;
        this.matchProbability = likelihood;
        this.useAllRouteImage = allImage;
        this.image = image;
        this.locationTypeInt = location_type;
        this.favoriteTypeInt = favorite_type;
        this.missingFavoriteTypeInt = missing_favorite_type;
        this.missingFavoriteAccessibilityLabel = missing_favorite_accessibility_label;
        this.matchStopCode = matchStopCode;
        this.stopCode = stopCode;
        this.savedWithRoyale = savedWithRoyale;
        setEventStartTime(startTime);
    }

    /**
     * Distance in metres as computed by android.location.Location between the two coordinate
     * pairs. A null argument gives 0, the same result as two identical points.
     */
    public double distanceTo(Placemark fromPlacemark) {
        return fromPlacemark != null ? getLocation().distanceTo(fromPlacemark.getLocation()) : 0;
    }

    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }

    /**
     * Returns 0 for copies, for deserialized instances and after finalize has run.
     */
    public long get_ref() {
        return nativeHandle;
    }

    @Override
    public void finalize() throws Throwable {
        try {
            // Zeroing after the release means a second call to finalize finds 0 and releases
            // nothing again.
            if (nativeHandle != 0) {
                NativeMemory.release(nativeHandle);
                nativeHandle = 0;
            }
        } finally {
            // In the finally block, so the superclass finalizer runs even if the release throws.
            super.finalize();
        }
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCurrentFavoriteName() {
        return currentFavoriteName;
    }

    public void setCurrentFavoriteName(String favoriteName) {
        this.currentFavoriteName = favoriteName;
    }

    /**
     * Destination text is favoriteName, then name, then "lat,lng" when both are empty. For
     * example, an unnamed point at 52.5, 13.4 gives to=52.5,13.4, and appendQueryParameter encodes
     * that value.
     */
    public String getDirectionToUri() {
        String name;
        if (!TextUtils.isEmpty(this.favoriteName)) {
            name = this.favoriteName;
        } else if (!TextUtils.isEmpty(this.name)) {
            name = this.name;
        } else {
            name = latitude + "," + longitude;
        }
        return new Uri.Builder().scheme("transit").authority("directions").appendQueryParameter("to", name).build().toString();
    }

    public long getEventEndTime() {
        return eventEndTime;
    }

    public void setEventEndTime(long endTime) {
        this.eventEndTime = endTime;
    }

    public long getEventStartTime() {
        return eventStartTime;
    }

    public void setEventStartTime(long startTime) {
        this.eventStartTime = startTime;
    }

    public void setAllDayEvent(boolean allDayEvent) {
        this.allDayEvent = allDayEvent;
    }

    public String getFavoriteName() {
        return this.favoriteName;
    }

    public void setFavoriteName(String favoriteName) {
        this.favoriteName = favoriteName;
    }

    /**
     * Throws ArrayIndexOutOfBoundsException when favoriteTypeInt is not a valid ordinal, for
     * example a value read from JSON that no constant matches.
     */
    public FavoriteType getFavoriteType() {
        return FavoriteType.values()[favoriteTypeInt];
    }

    public void setFavoriteType(FavoriteType favoriteType) {
        this.favoriteTypeInt = favoriteType.ordinal();
    }

    public String getFirestoreId() {
        return firestoreId;
    }

    public void setFirestoreId(String firestoreId) {
        this.firestoreId = firestoreId;
    }

    public int getFeedId() {
        return feedId;
    }

    public String getGoogleReference() {
        return googleReference;
    }

    public void setGoogleReference(String googleReference) {
        this.googleReference = googleReference;
    }

    public String getImage() {
        return image;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public Location getLocation() {
        // A new Location on every call, with only latitude and longitude set; "Transit" is just
        // the provider label.
        Location location = new Location("Transit");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    public LocationType getLocationType() {
        return LocationType.values()[locationTypeInt];
    }

    public void setLocationType(LocationType locationType) {
        this.locationTypeInt = locationType.ordinal();
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getMatchProbability() {
        return matchProbability;
    }

    public void setMatchProbability(float matchProbability) {
        this.matchProbability = matchProbability;
    }

    public String getMissingFavoriteAccessibilityLabel() {
        return missingFavoriteAccessibilityLabel;
    }

    /**
     * Same ordinal lookup as getFavoriteType, with the same out-of-range failure.
     */
    public FavoriteType getMissingFavoriteType() {
        return FavoriteType.values()[missingFavoriteTypeInt];
    }

    public void setMissingFavoriteType(FavoriteType missingFavoriteType) {
        this.missingFavoriteTypeInt = missingFavoriteType.ordinal();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getRouteId() {
        return routeId;
    }

    public String getStopCode() {
        return stopCode;
    }

    public boolean isMatchStopCode() {
        return matchStopCode;
    }

    public String getSubLocality() {
        return subLocality;
    }

    public void setSubLocality(String subLocality) {
        this.subLocality = subLocality;
    }

    /**
     * Picks the second display line. REAL and CLIPBOARD places return the raw address. Nearby
     * places use address or a locality, and anything else falls back to "locality, countryCode",
     * then "region, country", then the address.
     */
    public CharSequence getSubtitle(LatLng baseLocation) {
        // The distance to baseLocation is measured only when both coordinates are non-zero;
        // otherwise 0 is used, so a place without coordinates counts as within the 20000
        // threshold.
        double distanceM = (this.latitude != 0 && this.longitude != 0) ? GeoUtils.distance(getLatLng(), baseLocation) : 0;

        if (getLocationType() == LocationType.REAL || getLocationType() == LocationType.CLIPBOARD) {
            return address;
        }

        StringBuilder subtitle = new StringBuilder();

        // A distance of 20000 or more, in the unit GeoUtils.distance returns, skips this block and
        // goes straight to the broader fallbacks.
        if (distanceM < 20000) {
            if (getFavoriteType() != FavoriteType.NONE) {
                subtitle.append(address);
            } else {

                // When the address just repeats the name, fall back to the sub-locality or locality
                if (address == null || address.equals(name)) {
                    if (subLocality != null && !subLocality.isEmpty()) {
                        subtitle.append(subLocality);
                    } else if (locality != null && !locality.isEmpty() && !name.contains(locality)) {
                        subtitle.append(locality);
                    }
                } else {
                    subtitle.append(address);
                }
            }
        }

        // Continuing that example with address "Central Station" and countryCode "US", this branch
        // builds "Central, US".
        if (subtitle.length() == 0) {
            if (locality != null && !locality.isEmpty() && address != null && !address.isEmpty()) {
                subtitle.append(locality);
                if (countryCode != null && !countryCode.isEmpty()) {
                    if (subtitle.length() > 0) {
                        subtitle.append(", ");
                    }
                    subtitle.append(countryCode);
                }
            } else if (country != null && !country.isEmpty()) {
                if (region != null && !region.isEmpty()) {
                    subtitle.append(region);
                    subtitle.append(", ");
                }
                subtitle.append(country);
            }
        }

        // Last resort, reached only when no locality or country text applied, for example a
        // far-away place with an address but no locality and no country.
        if (subtitle.length() == 0 && address != null && !address.isEmpty()) {
            subtitle.append(address);
        }

        return subtitle.toString();
    }

    /**
     * Priority is currentFavoriteName, then favoriteName, then name, where null and "" both count
     * as empty.
     */
    public String getTitle() {
        if (!TextUtils.isEmpty(this.currentFavoriteName)) {
            return this.currentFavoriteName;
        } else if (!TextUtils.isEmpty(this.favoriteName)) {
            return this.favoriteName;
        } else {
            return this.name;
        }
    }

    public boolean isAllDayEvent() {
        return allDayEvent;
    }

    public boolean isStopSuggestion() {
        return stopSuggestion;
    }

    public void setStopSuggestion(boolean stopSuggestion) {
        this.stopSuggestion = stopSuggestion;
    }

    /**
     * True when at least one coordinate is neither 0 nor -1. For example, (0, -1) is false and (0,
     * 13.4) is true.
     */
    public boolean hasValidCoordinates() {
        return (latitude != 0 && latitude != -1) || (longitude != 0 && longitude != -1);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if ((obj instanceof Placemark)) {
            Placemark that = (Placemark) obj;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. Address
            // fields, ids, event times and flags are not compared, so two places that differ only
            // in those are equal.
            return ((this.firestoreId == null) ? (that.firestoreId == null) : this.firestoreId.equals(that.firestoreId))
                    && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
                    && ((this.favoriteName == null) ? (that.favoriteName == null) : this.favoriteName.equals(that.favoriteName))
                    && ((this.currentFavoriteName == null) ? (that.currentFavoriteName == null) : this.currentFavoriteName.equals(that.currentFavoriteName))
                    && (Double.compare(this.latitude, that.latitude) == 0)
                    && (Double.compare(this.longitude, that.longitude) == 0)
                    && ((this.googleReference == null) ? (that.googleReference == null) : this.googleReference.equals(that.googleReference))
                    && (this.favoriteTypeInt == that.favoriteTypeInt)
                    && (this.missingFavoriteTypeInt == that.missingFavoriteTypeInt)
                    && (this.locationTypeInt == that.locationTypeInt);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Covers exactly the fields equals compares, so equal objects hash alike. doubleToLongBits
        // matches the Double.compare semantics used there.
        int hash = 31 * 31 + ((firestoreId == null) ? 0 : firestoreId.hashCode());
        hash = hash + ((name == null) ? 0 : name.hashCode());
        hash = hash * 31 + ((favoriteName == null) ? 0 : favoriteName.hashCode());
        hash = hash * 31 + ((currentFavoriteName == null) ? 0 : currentFavoriteName.hashCode());
        final long latitudeBits = Double.doubleToLongBits(this.latitude);
        hash = hash * 31 + (int) (latitudeBits ^ (latitudeBits >>> 32));
        final long longitudeBits = Double.doubleToLongBits(this.longitude);
        hash = hash * 31 + (int) (longitudeBits ^ (longitudeBits >>> 32));
        hash = hash * 31 + ((googleReference == null) ? 0 : googleReference.hashCode());
        hash = hash * 31 + (favoriteTypeInt);
        hash = hash * 31 + (missingFavoriteTypeInt);
        hash = hash * 31 + (locationTypeInt);
        return hash;
    }

    @Override
    public String toString() {
        // The builder, allDayEvent and the closing brace go to BoolHashing.appendAndBuild for the
        // final string.
        return BoolHashing.appendAndBuild(new StringBuilder("Placemark{_ref=").append(nativeHandle)
                .append(", firestoreId='").append(firestoreId)
                .append("', name='").append(name)
                .append("', favoriteName='").append(favoriteName)
                .append("', currentFavoriteName='").append(currentFavoriteName)
                .append("', latitude=").append(latitude)
                .append(", longitude=").append(longitude)
                .append(", address='").append(address)
                .append("', locality='").append(locality)
                .append("', subLocality='").append(subLocality)
                .append("', country='").append(country)
                .append("', countryCode='").append(countryCode)
                .append("', region='").append(region)
                .append("', postalCode='").append(postalCode)
                .append("', feedId=").append(feedId)
                .append(", routeId=").append(routeId)
                .append(", matchProbability=").append(matchProbability)
                .append(", useAllRouteImage=").append(useAllRouteImage)
                .append(", image='").append(image)
                .append("', googleReference='").append(googleReference)
                .append("', favoriteTypeInt=").append(favoriteTypeInt)
                .append(", missingFavoriteTypeInt=").append(missingFavoriteTypeInt)
                .append(", missingFavoriteAccessibilityLabel='").append(missingFavoriteAccessibilityLabel)
                .append("', locationTypeInt=").append(locationTypeInt)
                .append(", matchStopCode=").append(matchStopCode)
                .append(", stopSuggestion=").append(stopSuggestion)
                .append(", stopCode='").append(stopCode)
                .append("', date=").append(date)
                .append(", eventStartTime=").append(eventStartTime)
                .append(", eventEndTime=").append(eventEndTime)
                .append(", savedWithRoyale=").append(savedWithRoyale)
                .append(", allDayEvent="), allDayEvent, '}');
    }

    /**
     * Stored by ordinal in locationTypeInt, which Gson and Java serialization persist, so
     * reordering or inserting constants changes the meaning of saved data.
     */
    public enum LocationType {
        SEARCH,
        REAL,
        SIMULATED,
        CONTACT,
        RECENT,
        START,
        END,
        CLIPBOARD,
        CALENDAR,
        SEARCH_PLACEHOLDER,
        UNKNOWN,
        FAVORITE,
        ;

        LocationType() {
        }
    }

    /**
     * Stored by ordinal in favoriteTypeInt and missingFavoriteTypeInt, so constant order is part
     * of persisted data. Each constant carries the name of a drawable resource.
     */
    public enum FavoriteType {
        NONE(""),
        HOME("favorite_home"),
        WORK("favorite_work"),
        School("favorite_school"),
        Gym("favorite_gym"),
        Worship("favorite_worship"),
        Couch("favorite_couch"),
        Star("star"),
        Heart("favorite_heart"),
        Burger("favorite_burger"),
        Bear("favorite_bear"),
        JavaCup("favorite_coffee"),
        PineTree("favorite_tree"),
        Martini("favorite_cocktail"),
        Dairy("favorite_store"),
        Basket("favorite_ball"),
        Restaurant("favorite_flatware"),
        Petshop("favorite_paw"),
        Castle("favorite_tower"),
        Decoration("favorite_flag"),
        Music("favorite_trumpet"),
        Arena("favorite_swords"),
        Trophy("favorite_goblet"),
        Key("favorite_key"),
        ;

        private final String transitAsset;

        FavoriteType(String transitAsset) {
            this.transitAsset = transitAsset;
        }

        public String getTransitAsset() {
            return transitAsset;
        }

        /** The drawable named by transitAsset, or 0 when the app has none of that name (NONE included). */
        public int getIconId() {
            try {
                // The field is looked up by name on the generated drawable class. getInt takes
                // null because resource ids are static, and a name with no field throws
                // NoSuchFieldException, which the catch below turns into 0.
                return com.calvalio.droid.R.drawable.class.getField(transitAsset).getInt(null);
            } catch (ReflectiveOperationException e) {
                return 0;
            }
        }

        /** The string resource naming the type (home and work have one), or 0 when it has none. */
        public int getName() {
            return this == HOME ? com.calvalio.droid.R.string.home : this == WORK ? com.calvalio.droid.R.string.work : 0;
        }
    }
}
