/*
 * Rebuilds one of thirty parcelable classes from a Parcel, with the class chosen by the byte given
 * at construction, and separately writes a GetServiceRequest in the numbered-field layout its own
 * reader expects. createFromParcel and newArray switch on that same byte, so each id maps to the
 * same class in both, and every byte outside 0 to 28 falls to zzom. Each reading branch has one
 * shape: take an end bound, loop reading an int header whose low 16 bits name the field, send
 * known ids to a typed read and the rest to a skip, check the end, then build the object. Fields
 * that never appear keep the branch's starting value, and a repeated id overwrites the earlier
 * read. writeToParcel shares no state with the creator; it is a static helper whose ids line up
 * with the type 17 branch.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzj;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.zzh;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.internal.location.zzd;
import com.google.android.gms.internal.location.zzej;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.DeviceOrientation;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.maps.model.FeatureStyle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.measurement.internal.zzoh;
import com.google.android.gms.measurement.internal.zzom;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.InstrumentInfo;
import com.google.android.gms.wallet.PaymentMethodToken;
import com.google.android.gms.wallet.ProxyCard;
import com.google.android.gms.wallet.firstparty.SetUpBiometricAuthenticationKeysResponse;
import com.google.android.gms.wallet.firstparty.WarmUpUiProcessResponse;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

import java.util.ArrayList;

// One creator for many parcelable types; the type byte selects which one is read or allocated.
public final class MultiTypeParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray. It is final and set once in the
     * constructor, so one instance always produces a single class; any byte outside 0 to 28,
     * negatives included, selects zzom.
     */
    public final byte type;

    /**
     * Writes the request's fields as numbered entries 1 to 8 and then 10 to 15, in rising order.
     * The type 17 branch of createFromParcel reads them back by the same ids, for example id 6
     * into scopes and id 11 into secondFeatures. Id 9 is neither written here nor read there.
     * flags is forwarded only to the nested calls for ids 6, 8, 10 and 11.
     */
    public static void writeToParcel(GetServiceRequest request, Parcel parcel, int flags) {
        // The position returned by this opening call is kept until the last call of the method,
        // which takes it back, so every field write has to stay between the two.
        int headerPosition = androidx.glance.appwidget.protobuf.z.O(20293, parcel);
        // Each plain int is preceded by a call naming its id and then written raw with writeInt;
        // ids 1, 2 and 3 come from request.a, b and c and are read back as firstInt, secondInt and
        // thirdInt.
        androidx.glance.appwidget.protobuf.z.N(parcel, 1, 4);
        parcel.writeInt(request.a);
        androidx.glance.appwidget.protobuf.z.N(parcel, 2, 4);
        parcel.writeInt(request.b);
        androidx.glance.appwidget.protobuf.z.N(parcel, 3, 4);
        parcel.writeInt(request.c);
        // Ids 4 and 15 carry the strings that the reader stores in firstString and secondString;
        // id 5 is read back through readIBinder, id 6 as a Scope array and id 7 through
        // createBundle.
        androidx.glance.appwidget.protobuf.z.H(parcel, 4, request.d, false);
        androidx.glance.appwidget.protobuf.z.B(parcel, 5, request.e);
        androidx.glance.appwidget.protobuf.z.K(parcel, 6, request.f, flags);
        androidx.glance.appwidget.protobuf.z.w(parcel, 7, request.g, false);
        // Id 8 is read back as an Account; after it the writer goes straight to id 10, leaving 9
        // unused on both sides.
        androidx.glance.appwidget.protobuf.z.G(parcel, 8, request.p, flags, false);
        androidx.glance.appwidget.protobuf.z.K(parcel, 10, request.r, flags);
        androidx.glance.appwidget.protobuf.z.K(parcel, 11, request.u, flags);
        androidx.glance.appwidget.protobuf.z.N(parcel, 12, 4);
        // Booleans travel as ints, 1 for true and 0 for false, so request.v at id 12 and request.x
        // at id 14 each take one int slot and are turned back by readBoolean.
        parcel.writeInt(request.v ? 1 : 0);
        androidx.glance.appwidget.protobuf.z.N(parcel, 13, 4);
        // request.w at id 13 is read back into fourthInt, which the GetServiceRequest constructor
        // takes between the two flags.
        parcel.writeInt(request.w);
        androidx.glance.appwidget.protobuf.z.N(parcel, 14, 4);
        parcel.writeInt(request.x ? 1 : 0);
        androidx.glance.appwidget.protobuf.z.H(parcel, 15, request.y, false);
        // Has to stay the final call, after id 15, since it is the only place the saved position
        // is used.
        androidx.glance.appwidget.protobuf.z.P(headerPosition, parcel);
    }

    /**
     * Reads exactly one object, whose fields run from the current position up to the bound
     * returned by validateObjectHeader, and leaves the cursor there for the caller's next read.
     * Which class is built depends only on type, never on the parcel content, so the caller must
     * pair the parcel with the creator whose type matches what was written.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case is a self-contained block with its own locals, so one class's layout can
        // change without touching another; keep this switch and the one in newArray in step when a
        // type is added.
        switch (type) {
            case 0: {
                // validateObjectHeader runs before any field read, and its result is the bound the
                // loop below stops at; every branch opens the same way.
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList identities = null;
                ArrayList transitions = null;
                String firstString = null;
                String secondString = null;
                // The loop ends once the cursor reaches end, so every path inside must move the
                // position past the field it handles, or the loop would never stop.
                while (parcel.dataPosition() < end) {

                    // The whole int is kept as the header and passed intact to each reader call;
                    // only the switch below narrows it.
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits as an unsigned id, so a header of
                    // 0x00050002 dispatches to case 2 and the upper half plays no part in routing.
                    switch ((char) header) {
                        case 1:
                            // Id 1 becomes a list built with the ActivityTransition creator; id 3
                            // builds a list the same way with ClientIdentity.
                            transitions = ParcelReader.createTypedList(parcel, header, ActivityTransition.CREATOR);
                            break;
                        case 2:
                            // A second appearance of the same id replaces the earlier value,
                            // because each case simply assigns.
                            firstString = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            identities = ParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
                            break;
                        case 4:
                            secondString = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            // Ids other than 1 to 4 go to skipUnknownField with the full header,
                            // so nothing is assigned for them and the loop moves on.
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                // Called with the same end bound after the loop and before construction, so
                // whatever it checks happens before any object is built.
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow ids 1, 2, 3 and 4 even though the locals are declared in
                // another order; any of the four is null if its id was absent.
                return new ActivityTransitionRequest(transitions, firstString, identities, secondString);
            }
            case 1: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Both times start at 0, so a TimeInterval with neither id 2 nor id 3 present
                // comes out as 0 and 0.
                long secondTime = 0;
                long firstTime = 0;
                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    // Widening the char back to int gives a value from 0 to 65535, which the chain
                    // below compares against plain int literals.
                    int fieldId = (char) header;
                    if (fieldId == 2) {
                        firstTime = ParcelReader.readLong(header, parcel);
                    } else if (fieldId != 3) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        secondTime = ParcelReader.readLong(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Built with the no-argument constructor and then filled: a takes id 2 and b takes
                // id 3, while id 1 is never read.
                TimeInterval timeInterval = new TimeInterval();
                timeInterval.a = firstTime;
                timeInterval.b = secondTime;
                return timeInterval;
            }
            case 2: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Id 1 is a boolean and id 2 a byte array, but zzh takes the array first; with
                // neither present it receives null and false.
                boolean flag = false;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    int fieldId = (char) header;
                    if (fieldId == 1) {
                        flag = ParcelReader.readBoolean(header, parcel);
                    } else if (fieldId != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        bytes = ParcelReader.createByteArray(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new zzh(bytes, flag);
            }
            case 3: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Boxed Integer and Float keep an absent field distinct from zero: a parcel
                // holding only id 3 with 1.5f yields null, null, 1.5f, null.
                Integer secondInteger = null;
                Integer firstInteger = null;
                Float secondFloat = null;
                Float firstFloat = null;
                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    int fieldId = (char) header;
                    if (fieldId == 1) {
                        firstInteger = ParcelReader.readIntegerObject(header, parcel);
                    } else if (fieldId == 2) {
                        secondInteger = ParcelReader.readIntegerObject(header, parcel);
                    } else if (fieldId == 3) {
                        firstFloat = ParcelReader.readFloatObject(header, parcel);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        secondFloat = ParcelReader.readFloatObject(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Constructor order matches ids 1, 2, 3 and 4, although the locals are declared in
                // a different order.
                return new FeatureStyle(firstInteger, secondInteger, firstFloat, secondFloat);
            }
            case 4: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // UriData uses the same fill-after-read pattern as TimeInterval: a from id 2, b
                // from id 3, and id 1 skipped.
                String firstString = null;
                String secondString = null;
                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    int fieldId = (char) header;
                    if (fieldId == 2) {
                        firstString = ParcelReader.createString(header, parcel);
                    } else if (fieldId != 3) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        secondString = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                UriData uriData = new UriData();
                uriData.a = firstString;
                uriData.b = secondString;
                return uriData;
            }
            case 5: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // The five arrays take ids 2 to 6 in order; id 1 has no branch and goes to the
                // skip, and any missing id leaves its array null.
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                byte[] fourthBytes = null;
                byte[] fifthBytes = null;
                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    int fieldId = (char) header;
                    if (fieldId == 2) {
                        firstBytes = ParcelReader.createByteArray(header, parcel);
                    } else if (fieldId == 3) {
                        secondBytes = ParcelReader.createByteArray(header, parcel);
                    } else if (fieldId == 4) {
                        thirdBytes = ParcelReader.createByteArray(header, parcel);
                    } else if (fieldId == 5) {
                        fourthBytes = ParcelReader.createByteArray(header, parcel);
                    } else if (fieldId != 6) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        fifthBytes = ParcelReader.createByteArray(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Passed in id order 2, 3, 4, 5, 6.
                return new AuthenticatorAssertionResponse(firstBytes, secondBytes, thirdBytes, fourthBytes, fifthBytes);
            }
            case 6: {
                int end = ParcelReader.validateObjectHeader(parcel);
                KeyHandle keyHandle = null;
                String firstString = null;
                String secondString = null;
                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    int fieldId = (char) header;
                    if (fieldId == 2) {
                        // The nested KeyHandle is read through KeyHandle.CREATOR inside this
                        // object's bound and cast back from the general return value.
                        keyHandle = (KeyHandle) ParcelReader.createParcelable(parcel, header, KeyHandle.CREATOR);
                    } else if (fieldId == 3) {
                        firstString = ParcelReader.createString(header, parcel);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        secondString = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // KeyHandle from id 2, then the strings from ids 3 and 4; id 1 is skipped.
                return new RegisteredKey(keyHandle, firstString, secondString);
            }
            case 7: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Unlike most branches, workSource starts as a fresh empty WorkSource rather than
                // null, so the constructor gets a non-null value even when id 6 is absent.
                WorkSource workSource = new WorkSource();
                // Both longs default to Long.MAX_VALUE, not 0, when ids 1 and 4 are missing.
                long firstLong = Long.MAX_VALUE;
                long secondLong = Long.MAX_VALUE;
                boolean flag = false;
                // secondInt starts at 102 and keeps it unless id 3 appears; firstInt and thirdInt
                // start at 0, and the detail object starts null.
                int secondInt = 102;
                int firstInt = 0;
                int thirdInt = 0;
                zzd locationDetail = null;
                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstLong = ParcelReader.readLong(header, parcel);
                            break;
                        case 2:
                            firstInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            secondInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            secondLong = ParcelReader.readLong(header, parcel);
                            break;
                        case 5:
                            flag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 6:
                            workSource = (WorkSource) ParcelReader.createParcelable(parcel, header, WorkSource.CREATOR);
                            break;
                        case 7:
                            thirdInt = ParcelReader.readInt(header, parcel);
                            break;
                        // Ids 1 to 7 and 9 are recognised; id 8 falls to the default skip.
                        case 9:
                            locationDetail = (zzd) ParcelReader.createParcelable(parcel, header, zzd.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor takes ids in the order 1, 2, 3, 4, 5, 7, 6, 9: thirdInt from id
                // 7 comes before workSource from id 6.
                return new CurrentLocationRequest(firstLong, firstInt, secondInt, secondLong, flag, thirdInt, workSource, locationDetail);
            }
            case 8: {
                int end = ParcelReader.validateObjectHeader(parcel);
                TimeInterval timeInterval = null;
                String firstString = null;
                String secondString = null;
                // The two UriData values come from ids 5 and 6 and are read with the same UriData
                // creator, the class type 4 builds.
                UriData firstUriData = null;
                UriData secondUriData = null;
                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    int fieldId = (char) header;
                    if (fieldId == 2) {
                        firstString = ParcelReader.createString(header, parcel);
                    } else if (fieldId == 3) {
                        secondString = ParcelReader.createString(header, parcel);
                    } else if (fieldId == 4) {
                        timeInterval = (TimeInterval) ParcelReader.createParcelable(parcel, header, TimeInterval.CREATOR);
                    } else if (fieldId == 5) {
                        firstUriData = (UriData) ParcelReader.createParcelable(parcel, header, UriData.CREATOR);
                    } else if (fieldId != 6) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        secondUriData = (UriData) ParcelReader.createParcelable(parcel, header, UriData.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Filled after reading: a and b from ids 2 and 3, c the TimeInterval from id 4, d
                // and e the UriData values from ids 5 and 6; id 1 is skipped.
                WalletObjectMessage walletObjectMessage = new WalletObjectMessage();
                walletObjectMessage.a = firstString;
                walletObjectMessage.b = secondString;
                walletObjectMessage.c = timeInterval;
                walletObjectMessage.d = firstUriData;
                walletObjectMessage.e = secondUriData;
                return walletObjectMessage;
            }
            case 9: {
                int end = ParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                Feature[] features = null;
                // count starts at 0 and is replaced only when id 3 appears.
                int count = 0;
                ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    int fieldId = (char) header;
                    if (fieldId == 1) {
                        bundle = ParcelReader.createBundle(header, parcel);
                    } else if (fieldId == 2) {
                        // Id 2 becomes a typed Feature array through Feature.CREATOR and is cast
                        // to Feature[].
                        features = (Feature[]) ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    } else if (fieldId == 3) {
                        count = ParcelReader.readInt(header, parcel);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        connectionTelemetryConfiguration = (ConnectionTelemetryConfiguration) ParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Filled in id order: a from id 1, b from id 2, c from id 3, d from id 4, where d
                // is read through ConnectionTelemetryConfiguration.CREATOR, the class type 12
                // builds.
                zzj connectionInfo = new zzj();
                connectionInfo.a = bundle;
                connectionInfo.b = features;
                connectionInfo.c = count;
                connectionInfo.d = connectionTelemetryConfiguration;
                return connectionInfo;
            }
            case 10: {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                // Ids 2 to 4 are byte arrays and id 5 a string array; a missing id leaves null,
                // and id 1 is skipped.
                String[] strings = null;
                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    int fieldId = (char) header;
                    if (fieldId == 2) {
                        firstBytes = ParcelReader.createByteArray(header, parcel);
                    } else if (fieldId == 3) {
                        secondBytes = ParcelReader.createByteArray(header, parcel);
                    } else if (fieldId == 4) {
                        thirdBytes = ParcelReader.createByteArray(header, parcel);
                    } else if (fieldId != 5) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        strings = ParcelReader.createStringArray(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Passed in id order 2, 3, 4, 5.
                return new AuthenticatorAttestationResponse(firstBytes, secondBytes, thirdBytes, strings);
            }
            case 11: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Integer and Double are boxed, so a parcel without id 2 or 3 passes null rather
                // than 0.
                Integer integerValue = null;
                Double d = null;
                Uri uri = null;
                byte[] bytes = null;
                ArrayList registeredKeys = null;
                ChannelIdValue channelIdValue = null;
                String text = null;
                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            integerValue = ParcelReader.readIntegerObject(header, parcel);
                            break;
                        case 3:
                            d = ParcelReader.readDoubleObject(header, parcel);
                            break;
                        case 4:
                            // Id 4 is read as a Uri through Uri.CREATOR; ids 21 and 23 read a Uri
                            // the same way.
                            uri = (Uri) ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 5:
                            bytes = ParcelReader.createByteArray(header, parcel);
                            break;
                        case 6:
                            // Id 6 builds a list through RegisteredKey.CREATOR, the class type 6
                            // of this creator constructs.
                            registeredKeys = ParcelReader.createTypedList(parcel, header, RegisteredKey.CREATOR);
                            break;
                        case 7:
                            channelIdValue = (ChannelIdValue) ParcelReader.createParcelable(parcel, header, ChannelIdValue.CREATOR);
                            break;
                        case 8:
                            text = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Seven arguments in id order 2 through 8; id 1 is skipped.
                return new SignRequestParams(integerValue, d, uri, bytes, registeredKeys, channelIdValue, text);
            }
            case 12: {
                int end = ParcelReader.validateObjectHeader(parcel);
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                // Defaults are null for the configuration and both int arrays, false for the flags
                // and 0 for intValue.
                boolean firstFlag = false;
                boolean secondFlag = false;
                int[] firstInts = null;
                int intValue = 0;
                int[] secondInts = null;
                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            rootTelemetryConfiguration = (RootTelemetryConfiguration) ParcelReader.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            firstFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 3:
                            secondFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 4:
                            firstInts = ParcelReader.createIntArray(header, parcel);
                            break;
                        case 5:
                            intValue = ParcelReader.readInt(header, parcel);
                            break;
                        case 6:
                            secondInts = ParcelReader.createIntArray(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Passed in id order 1 to 6.
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, firstFlag, secondFlag, firstInts, intValue, secondInts);
            }
            case 13: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                int firstInt = 0;
                int secondInt = 0;
                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    int fieldId = (char) header;
                    if (fieldId == 2) {
                        firstInt = ParcelReader.readInt(header, parcel);
                    } else if (fieldId == 3) {
                        text = ParcelReader.createString(header, parcel);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        secondInt = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor takes firstInt from id 2, text from id 3 and secondInt from id
                // 4, matching id order.
                return new AuthenticatorErrorResponse(firstInt, text, secondInt);
            }
            case 14: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // The four floats default to 0.0f, longValue and byteValue to 0, and values stays
                // null unless id 1 carries a non-empty payload.
                float firstFloat = 0.0f;
                float secondFloat = 0.0f;
                float thirdFloat = 0.0f;
                float fourthFloat = 0.0f;
                float[] values = null;
                long longValue = 0;
                byte byteValue = 0;
                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Id 1 is read by hand: readSize gives the length of the field's
                            // payload in the same byte units as dataPosition, and the start
                            // position is recorded next.
                            int size = ParcelReader.readSize(header, parcel);
                            // Keeping the start lets the code below jump to start plus size
                            // whatever createFloatArray consumed; a start of 96 and a size of 24
                            // put the next header read at 120.
                            int dataPosition = parcel.dataPosition();
                            // A size of 0 means no payload, so values is set to null and neither a
                            // read nor a seek happens.
                            if (size != 0) {
                                values = parcel.createFloatArray();
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            } else {
                                values = null;
                                break;
                            }
                        case 4:
                            firstFloat = ParcelReader.readFloat(header, parcel);
                            break;
                        case 5:
                            secondFloat = ParcelReader.readFloat(header, parcel);
                            break;
                        case 6:
                            longValue = ParcelReader.readLong(header, parcel);
                            break;
                        case 7:
                            byteValue = ParcelReader.readByte(header, parcel);
                            break;
                        case 8:
                            thirdFloat = ParcelReader.readFloat(header, parcel);
                            break;
                        case 9:
                            fourthFloat = ParcelReader.readFloat(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Argument order is values, then ids 4, 5, 6, 7, 8 and 9; ids 2 and 3 have no
                // branch and are skipped.
                return new DeviceOrientation(values, firstFloat, secondFloat, longValue, byteValue, thirdFloat, fourthFloat);
            }
            case 15: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                // Ids 6 and 7 use the same creator class and land in separate fields, so only the
                // id tells them apart.
                com.google.android.gms.wallet.zza firstWalletData = null;
                com.google.android.gms.wallet.zza secondWalletData = null;
                String[] strings = null;
                ProxyCard proxyCard = null;
                UserAddress userAddress = null;
                UserAddress secondUserAddress = null;
                InstrumentInfo[] instrumentInfos = null;
                PaymentMethodToken paymentMethodToken = null;
                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    // Ids 2 to 12 are recognised and id 1 goes to the skip; every field defaults
                    // to null.
                    switch ((char) header) {
                        case 2:
                            firstString = ParcelReader.createString(header, parcel);
                            break;
                        case 3:
                            secondString = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            proxyCard = (ProxyCard) ParcelReader.createParcelable(parcel, header, ProxyCard.CREATOR);
                            break;
                        case 5:
                            thirdString = ParcelReader.createString(header, parcel);
                            break;
                        case 6:
                            firstWalletData = (com.google.android.gms.wallet.zza) ParcelReader.createParcelable(parcel, header, com.google.android.gms.wallet.zza.CREATOR);
                            break;
                        case 7:
                            secondWalletData = (com.google.android.gms.wallet.zza) ParcelReader.createParcelable(parcel, header, com.google.android.gms.wallet.zza.CREATOR);
                            break;
                        case 8:
                            strings = ParcelReader.createStringArray(header, parcel);
                            break;
                        case 9:
                            userAddress = (UserAddress) ParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
                            break;
                        case 10:
                            secondUserAddress = (UserAddress) ParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
                            break;
                        case 11:
                            // Id 11 uses InstrumentInfo.CREATOR, the class type 26 builds, and the
                            // result is cast to InstrumentInfo[].
                            instrumentInfos = (InstrumentInfo[]) ParcelReader.createTypedArray(parcel, header, InstrumentInfo.CREATOR);
                            break;
                        case 12:
                            paymentMethodToken = (PaymentMethodToken) ParcelReader.createParcelable(parcel, header, PaymentMethodToken.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Filled after reading in id order: a through g take ids 2 to 8, and p, r, u and v
                // take ids 9 to 12.
                FullWallet fullWallet = new FullWallet();
                fullWallet.a = firstString;
                fullWallet.b = secondString;
                fullWallet.c = proxyCard;
                fullWallet.d = thirdString;
                fullWallet.e = firstWalletData;
                fullWallet.f = secondWalletData;
                fullWallet.g = strings;
                fullWallet.p = userAddress;
                fullWallet.r = secondUserAddress;
                fullWallet.u = instrumentInfos;
                fullWallet.v = paymentMethodToken;
                return fullWallet;
            }
            case 16: {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // Only id 1 is read; every other id is skipped, and bytes stays null if id
                        // 1 never appears.
                        bytes = ParcelReader.createByteArray(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new SetUpBiometricAuthenticationKeysResponse(bytes);
            }
            case 17: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // The bundle starts as an empty Bundle, so without id 7 the request gets an empty
                // bundle rather than null.
                Bundle bundle = new Bundle();
                // scopes and features start from the static arrays GetServiceRequest.z and
                // GetServiceRequest.A and are replaced only when ids 6 and 10 arrive.
                Scope[] scopes = GetServiceRequest.z;
                Feature[] features = GetServiceRequest.A;
                // secondFeatures begins as the same array reference as features, so with neither
                // id 10 nor id 11 present both constructor arguments point at GetServiceRequest.A.
                Feature[] secondFeatures = features;
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                boolean firstFlag = false;
                int fourthInt = 0;
                boolean secondFlag = false;
                String firstString = null;
                IBinder binder = null;
                Account account = null;
                String secondString = null;
                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 2:
                            secondInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            thirdInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 4:
                            firstString = ParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            // Id 5 reads a binder, matching what writeToParcel puts at id 5 from
                            // request.e.
                            binder = ParcelReader.readIBinder(header, parcel);
                            break;
                        case 6:
                            scopes = (Scope[]) ParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = ParcelReader.createBundle(header, parcel);
                            break;
                        case 8:
                            account = (Account) ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        // Id 9 has no case and would fall to the skip, in line with the gap
                        // writeToParcel leaves.
                        case 10:
                            features = (Feature[]) ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 11:
                            secondFeatures = (Feature[]) ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 12:
                            firstFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 13:
                            fourthInt = ParcelReader.readInt(header, parcel);
                            break;
                        case 14:
                            secondFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 15:
                            secondString = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Constructor arguments follow ids 1 to 8 and then 10 to 15, mirroring the write
                // order in writeToParcel.
                GetServiceRequest getServiceRequest = new GetServiceRequest(firstInt, secondInt, thirdInt, firstString, binder, scopes, bundle, account, features, secondFeatures, firstFlag, fourthInt, secondFlag, secondString);
                return getServiceRequest;
            }
            case 18: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String firstString = null;
                // flag is a boxed Boolean and stays null when id 3 is absent.
                Boolean flag = null;
                String secondString = null;
                String thirdString = null;
                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    int fieldId = (char) header;
                    if (fieldId == 2) {
                        firstString = ParcelReader.createString(header, parcel);
                    } else if (fieldId == 3) {
                        flag = ParcelReader.readBooleanObject(header, parcel);
                    } else if (fieldId == 4) {
                        secondString = ParcelReader.createString(header, parcel);
                    } else if (fieldId != 5) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        thirdString = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The Boolean from id 3 is passed last, after the strings from ids 2, 4 and 5, so
                // argument order differs from id order here.
                return new AuthenticatorSelectionCriteria(firstString, secondString, thirdString, flag);
            }
            case 19: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Only ids 2 and 6 are read and ids 3 to 5 go to the skip; defaults are 0 and
                // false.
                long longValue = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    int fieldId = (char) header;
                    if (fieldId == 2) {
                        longValue = ParcelReader.readLong(header, parcel);
                    } else if (fieldId != 6) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        flag = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new DeviceOrientationRequest(longValue, flag);
            }
            case 20: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Two LatLng values from ids 2 and 3, read with LatLng.CREATOR, the class type 22
                // builds; either is null if its id is missing.
                LatLng firstLatLng = null;
                LatLng secondLatLng = null;
                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    int fieldId = (char) header;
                    if (fieldId == 2) {
                        firstLatLng = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    } else if (fieldId != 3) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        secondLatLng = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new LatLngBounds(firstLatLng, secondLatLng);
            }
            case 21: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Nested options from id 2, a Uri from id 3 and a byte array from id 4, passed in
                // that order; types 21 and 23 share this layout and differ only in the nested
                // options class.
                PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions = null;
                Uri uri = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    int fieldId = (char) header;
                    if (fieldId == 2) {
                        publicKeyCredentialCreationOptions = (PublicKeyCredentialCreationOptions) ParcelReader.createParcelable(parcel, header, PublicKeyCredentialCreationOptions.CREATOR);
                    } else if (fieldId == 3) {
                        uri = (Uri) ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        bytes = ParcelReader.createByteArray(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new BrowserPublicKeyCredentialCreationOptions(publicKeyCredentialCreationOptions, uri, bytes);
            }
            case 22: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Both coordinates default to 0.0, so a parcel with neither id 2 nor id 3 yields
                // LatLng(0.0, 0.0).
                double latitude = 0.0d;
                double longitude = 0.0d;
                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    int fieldId = (char) header;
                    if (fieldId == 2) {
                        latitude = ParcelReader.readDouble(header, parcel);
                    } else if (fieldId != 3) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        longitude = ParcelReader.readDouble(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new LatLng(latitude, longitude);
            }
            case 23: {
                int end = ParcelReader.validateObjectHeader(parcel);
                PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions = null;
                Uri uri = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    int fieldId = (char) header;
                    if (fieldId == 2) {
                        publicKeyCredentialRequestOptions = (PublicKeyCredentialRequestOptions) ParcelReader.createParcelable(parcel, header, PublicKeyCredentialRequestOptions.CREATOR);
                    } else if (fieldId == 3) {
                        uri = (Uri) ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        bytes = ParcelReader.createByteArray(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Same argument order as type 21: nested options, Uri, then bytes.
                return new BrowserPublicKeyCredentialRequestOptions(publicKeyCredentialRequestOptions, uri, bytes);
            }
            case 24: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Id 1 builds a typed list with zzej.CREATOR, id 2 an int and id 4 a string; id 3
                // is not read.
                ArrayList geofences = null;
                int intValue = 0;
                String text = null;
                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    int fieldId = (char) header;
                    if (fieldId == 1) {
                        geofences = ParcelReader.createTypedList(parcel, header, zzej.CREATOR);
                    } else if (fieldId == 2) {
                        intValue = ParcelReader.readInt(header, parcel);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        text = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Receives the int from id 2, the string from id 4 and the list from id 1, in that
                // order.
                return new GeofencingRequest(intValue, text, geofences);
            }
            case 25: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Only id 2 is read; without it text stays null and is handed to MapStyleOptions
                // as is.
                String text = null;
                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        text = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new MapStyleOptions(text);
            }
            case 26: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int intValue = 0;
                String secondString = null;
                String firstString = null;
                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    int fieldId = (char) header;
                    if (fieldId == 2) {
                        firstString = ParcelReader.createString(header, parcel);
                    } else if (fieldId == 3) {
                        secondString = ParcelReader.createString(header, parcel);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        intValue = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Same fill-after-read pattern: a from id 2, b from id 3, c from id 4, with id 1
                // skipped.
                InstrumentInfo instrumentInfo = new InstrumentInfo();
                instrumentInfo.a = firstString;
                instrumentInfo.b = secondString;
                instrumentInfo.c = intValue;
                return instrumentInfo;
            }
            case 27: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Only id 1 is read, through PendingIntent.CREATOR; the response receives null
                // when it is absent.
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new WarmUpUiProcessResponse(pendingIntent);
            }
            case 28: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                long longValue = 0;
                int intValue = 0;
                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    int fieldId = (char) header;
                    if (fieldId == 1) {
                        text = ParcelReader.createString(header, parcel);
                    } else if (fieldId == 2) {
                        longValue = ParcelReader.readLong(header, parcel);
                    } else if (fieldId != 3) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        intValue = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Receives text from id 1, the long from id 2 and the int from id 3 in id order;
                // defaults are null, 0 and 0.
                return new zzoh(text, longValue, intValue);
            }
            // Reached for every type byte not listed above, including negative values and 29 to
            // 127, so such a type builds zzom.
            default: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Seven fields with ids 1 to 7; both longs and the int default to 0, the rest to
                // null.
                long firstLong = 0;
                long secondLong = 0;
                int intValue = 0;
                byte[] bytes = null;
                String firstString = null;
                Bundle bundle = null;
                String secondString = null;
                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstLong = ParcelReader.readLong(header, parcel);
                            break;
                        case 2:
                            bytes = ParcelReader.createByteArray(header, parcel);
                            break;
                        case 3:
                            firstString = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            bundle = ParcelReader.createBundle(header, parcel);
                            break;
                        case 5:
                            intValue = ParcelReader.readInt(header, parcel);
                            break;
                        case 6:
                            secondLong = ParcelReader.readLong(header, parcel);
                            break;
                        case 7:
                            secondString = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Passed in id order 1 through 7.
                return new zzom(firstLong, bytes, firstString, bundle, intValue, secondLong, secondString);
            }
        }
    }

    /**
     * Allocates an empty array, length i with every slot null, of the class createFromParcel
     * builds for the same type; a negative i throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (type) {
            case 0:
                return new ActivityTransitionRequest[i];
            case 1:
                return new TimeInterval[i];
            case 2:
                return new zzh[i];
            case 3:
                return new FeatureStyle[i];
            case 4:
                return new UriData[i];
            case 5:
                return new AuthenticatorAssertionResponse[i];
            case 6:
                return new RegisteredKey[i];
            case 7:
                return new CurrentLocationRequest[i];
            case 8:
                return new WalletObjectMessage[i];
            case 9:
                return new zzj[i];
            case 10:
                return new AuthenticatorAttestationResponse[i];
            case 11:
                return new SignRequestParams[i];
            case 12:
                return new ConnectionTelemetryConfiguration[i];
            case 13:
                return new AuthenticatorErrorResponse[i];
            case 14:
                return new DeviceOrientation[i];
            case 15:
                return new FullWallet[i];
            case 16:
                return new SetUpBiometricAuthenticationKeysResponse[i];
            case 17:
                return new GetServiceRequest[i];
            case 18:
                return new AuthenticatorSelectionCriteria[i];
            case 19:
                return new DeviceOrientationRequest[i];
            case 20:
                return new LatLngBounds[i];
            case 21:
                return new BrowserPublicKeyCredentialCreationOptions[i];
            case 22:
                return new LatLng[i];
            case 23:
                return new BrowserPublicKeyCredentialRequestOptions[i];
            case 24:
                return new GeofencingRequest[i];
            case 25:
                return new MapStyleOptions[i];
            case 26:
                return new InstrumentInfo[i];
            case 27:
                return new WarmUpUiProcessResponse[i];
            case 28:
                return new zzoh[i];
            // Mirrors the default branch of createFromParcel, so any unlisted type byte gives a
            // zzom array.
            default:
                return new zzom[i];
        }
    }

    /**
     * Stores the selector with no range check; any byte is accepted and those outside 0 to 28 map
     * to zzom.
     */
    public MultiTypeParcelCreator(byte b) {
        this.type = b;
    }
}
