/*
 * Turns parcel data back into objects for 29 parcelable classes and allocates typed arrays for
 * them, picking the class from the byte given at construction. createFromParcel switches on that
 * byte. Each branch except type 3 reads a bounded run of headered fields into locals, matches each
 * header's low 16 bits against the ids it knows, and builds the object once the run is done.
 * newArray maps the same byte values to the same classes, so the two switches must stay in step.
 * The static writeToParcel writes the field ids that branch 1 reads back.
 */
package unnamed;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;
import android.widget.RemoteViews;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.auth.blockstore.RetrieveBytesRequest;
import com.google.android.gms.auth.blockstore.StoreBytesData;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;
import com.google.android.gms.fido.fido2.api.common.zzab;
import com.google.android.gms.fido.fido2.api.common.zzad;
import com.google.android.gms.fido.fido2.api.common.zzag;
import com.google.android.gms.fido.fido2.api.common.zzai;
import com.google.android.gms.fido.fido2.api.common.zzf;
import com.google.android.gms.fido.fido2.api.common.zzh;
import com.google.android.gms.fido.fido2.api.common.zzs;
import com.google.android.gms.fido.fido2.api.common.zzu;
import com.google.android.gms.fido.fido2.api.common.zzz;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.ErrorCode;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.RegisterRequest;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;
import com.google.android.gms.identity.intents.UserAddressRequest;
import com.google.android.gms.identity.intents.model.CountrySpecification;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.tflite.dynamite.internal.CustomerInfo;
import com.google.android.gms.wallet.CardInfo;
import com.google.android.gms.wallet.CardRequirements;
import com.google.android.gms.wallet.firstparty.GetBuyFlowInitializationTokenResponse;
import com.google.android.gms.wallet.firstparty.GetClientTokenResponse;
import com.google.android.gms.wallet.firstparty.saveinstrument.GetSaveInstrumentDetailsResponse;
import com.google.android.gms.wallet.wobs.LabelValue;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.LoyaltyPoints;
import com.google.android.gms.wallet.wobs.LoyaltyPointsBalance;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.TimeInterval;

import java.util.ArrayList;

// One creator shared by several parcelable types; the type byte selects which one is read or allocated.
public final class TypedCreator implements Parcelable.Creator {
    /**
     * Set once and read by both switches. Values 0 to 28 select a specific class; any other byte,
     * including a negative one, falls to the default branch in both methods.
     */
    public final byte type;

    /**
     * Does not check the range. A byte outside 0 to 28 still gives a working creator, one whose
     * two switches both take the default branch.
     */
    public TypedCreator(byte type) {
        this.type = type;
    }

    /**
     * Writes item.a, item.b and item.c under ids 2, 3 and 4, then item.d and item.e as longs under
     * ids 5 and 6. These are the same ids, in the same order, that branch 1 of createFromParcel
     * reads into the zzbh constructor, so a change to one side needs a matching change to the
     * other. It does not use the type field.
     */
    public static void writeToParcel(zzbh item, Parcel parcel, int i) {
        // The value returned by this opening call is kept and passed to the closing call at the
        // end. Every field write is placed between the two.
        int start = androidx.glance.appwidget.protobuf.z.O(20293, parcel);
        androidx.glance.appwidget.protobuf.z.H(parcel, 2, item.a, false);
        // Only this write forwards the caller's flags argument i. Id 3 is the one branch 1 reads
        // back through zzbf.CREATOR.
        androidx.glance.appwidget.protobuf.z.G(parcel, 3, item.b, i, false);
        androidx.glance.appwidget.protobuf.z.H(parcel, 4, item.c, false);
        long firstLong = item.d;
        // The third argument, 8, equals the size in bytes of the Java long written on the next
        // line. The same pairing is repeated for id 6.
        androidx.glance.appwidget.protobuf.z.N(parcel, 5, 8);
        parcel.writeLong(firstLong);
        long secondLong = item.e;
        androidx.glance.appwidget.protobuf.z.N(parcel, 6, 8);
        parcel.writeLong(secondLong);
        // Closes with the start value captured at the top. Nothing may be written to the parcel
        // after this call for this item.
        androidx.glance.appwidget.protobuf.z.P(start, parcel);
    }

    /**
     * Dispatches on the type byte. Every branch except 3 follows one pattern: get an end position,
     * loop while dataPosition is below it, read one int header per field, route by field id, then
     * build the object from the locals. Fields that never appear keep their initial values, and a
     * repeated id overwrites the earlier value because the loop only assigns.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        byte b = this.type;
        // The cases are laid out in the same order as newArray's switch. Adding a type means
        // adding a case to both.
        switch (b) {
            case 0: {
                // The returned end position bounds the loop below. Reading stops once dataPosition
                // reaches it, so fields past it belong to whatever follows this object.
                int end = ParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                // Termination depends on every branch, the skip call included, moving dataPosition
                // forward. A reader that consumed nothing would loop on the same header forever.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The cast keeps only the low 16 bits of the header as the field id. For
                    // example, a header of 0x00080002 gives id 2, and the upper bits are left for
                    // the reader calls that also receive the full header.
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        // Any id other than 2 goes here, so extra fields in the data do not stop
                        // the read. The loop relies on this call to move past them.
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        bundle = ParcelReader.createBundle(header, parcel);
                    }
                }
                // Called after the loop exits, with the same end value. It is the last parcel
                // operation before the object is built.
                ParcelReader.ensureAtEnd(end, parcel);
                // If id 2 never appeared, the bundle passed in is null.
                return new zzbf(bundle);
            }
            // Reads ids 2 to 6, the same ids writeToParcel emits. Id 1 has no branch and goes to
            // the skip path.
            case 1: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Both longs start at 0, so a parcel missing ids 5 or 6 yields zero rather than
                // failing.
                long firstLong = 0;
                long secondLong = 0;
                String firstString = null;
                zzbf bundleParams = null;
                String secondString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    if (fieldId != 6) {
                                        ParcelReader.skipUnknownField(header, parcel);
                                    } else {
                                        secondLong = ParcelReader.readLong(header, parcel);
                                    }
                                } else {
                                    firstLong = ParcelReader.readLong(header, parcel);
                                }
                            } else {
                                secondString = ParcelReader.createString(header, parcel);
                            }
                        } else {
                            // The nested object is built through zzbf.CREATOR with the outer
                            // header, so its own field run is read in place before the loop
                            // continues.
                            bundleParams = (zzbf) ParcelReader.createParcelable(parcel, header, zzbf.CREATOR);
                        }
                    } else {
                        firstString = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The argument order follows the ids: 2, 3, 4, 5, 6. That is firstString,
                // bundleParams, secondString, firstLong, secondLong, and it matches item.a to
                // item.e in writeToParcel.
                return new zzbh(firstString, bundleParams, secondString, firstLong, secondLong);
            }
            // Four nested parcelables under ids 1 to 4, each read through the CREATOR of its own
            // class. Any of them can be left null if its id is absent.
            case 2: {
                int end = ParcelReader.validateObjectHeader(parcel);
                UvmEntries uvmEntries = null;
                zzf extensionOutput2 = null;
                AuthenticationExtensionsCredPropsOutputs credPropsOutputs = null;
                zzh extensionOutput4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ParcelReader.skipUnknownField(header, parcel);
                                } else {
                                    extensionOutput4 = (zzh) ParcelReader.createParcelable(parcel, header, zzh.CREATOR);
                                }
                            } else {
                                credPropsOutputs = (AuthenticationExtensionsCredPropsOutputs) ParcelReader.createParcelable(parcel, header, AuthenticationExtensionsCredPropsOutputs.CREATOR);
                            }
                        } else {
                            extensionOutput2 = (zzf) ParcelReader.createParcelable(parcel, header, zzf.CREATOR);
                        }
                    } else {
                        uvmEntries = (UvmEntries) ParcelReader.createParcelable(parcel, header, UvmEntries.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow ids 1, 2, 3 and 4 in order.
                return new AuthenticationExtensionsClientOutputs(uvmEntries, extensionOutput2, credPropsOutputs, extensionOutput4);
            }
            // The only branch with no header, end position or loop. It reads exactly one int from
            // the current position and hands it to ErrorCode.toErrorCode, so the data for this
            // type is a bare int rather than a field run.
            case 3:
                return ErrorCode.toErrorCode(parcel.readInt());
            // Nine fields under ids 1 to 9, of mixed kinds: two longs, two booleans, a WorkSource,
            // three strings and an int array. The readers for longs and booleans start from 0 and
            // false.
            case 4: {
                int end = ParcelReader.validateObjectHeader(parcel);
                long firstLong = 0;
                long secondLong = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                WorkSource workSource = null;
                String firstString = null;
                int[] values = null;
                String secondString = null;
                String thirdString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Uses a switch rather than nested ifs, because the ids run past 7. The char
                    // case labels are the same numeric ids.
                    switch ((char) header) {
                        case 1:
                            firstLong = ParcelReader.readLong(header, parcel);
                            break;
                        case 2:
                            firstFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 3:
                            workSource = (WorkSource) ParcelReader.createParcelable(parcel, header, WorkSource.CREATOR);
                            break;
                        case 4:
                            firstString = ParcelReader.createString(header, parcel);
                            break;
                        case 5:
                            values = ParcelReader.createIntArray(header, parcel);
                            break;
                        case 6:
                            secondFlag = ParcelReader.readBoolean(header, parcel);
                            break;
                        case 7:
                            secondString = ParcelReader.createString(header, parcel);
                            break;
                        // The char literal has the value 8, so this case handles id 8. Likewise
                        // '\t' below is id 9.
                        case '\b':
                            secondLong = ParcelReader.readLong(header, parcel);
                            break;
                        case '\t':
                            thirdString = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor takes the values in id order 1 to 9. Note that the long under id
                // 8 comes after both strings under ids 4 and 7, and the third string comes last.
                return new com.google.android.gms.location.zzb(firstLong, firstFlag, workSource, firstString, values, secondFlag, secondString, secondLong, thirdString);
            }
            // Id 1 is a nested CustomerInfo, and ids 2 and 3 are booleans that default to false
            // when absent.
            case 5: {
                int end = ParcelReader.validateObjectHeader(parcel);
                CustomerInfo customerInfo = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ParcelReader.skipUnknownField(header, parcel);
                            } else {
                                secondFlag = ParcelReader.readBoolean(header, parcel);
                            }
                        } else {
                            firstFlag = ParcelReader.readBoolean(header, parcel);
                        }
                    } else {
                        customerInfo = (CustomerInfo) ParcelReader.createParcelable(parcel, header, CustomerInfo.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments are in id order 1, 2, 3.
                return new com.google.android.gms.tflite.dynamite.internal.zzb(customerInfo, firstFlag, secondFlag);
            }
            // Reads a string array, an int array, a RemoteViews and a byte array under ids 1 to 4.
            // The read order in the loop does not matter because each value lands in its own
            // local.
            case 6: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String[] strings = null;
                RemoteViews remoteViews = null;
                int[] ints = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ParcelReader.skipUnknownField(header, parcel);
                                } else {
                                    bytes = ParcelReader.createByteArray(header, parcel);
                                }
                            } else {
                                remoteViews = (RemoteViews) ParcelReader.createParcelable(parcel, header, RemoteViews.CREATOR);
                            }
                        } else {
                            ints = ParcelReader.createIntArray(header, parcel);
                        }
                    } else {
                        strings = ParcelReader.createStringArray(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Built with the no-argument constructor, then filled field by field. Id 1 goes to
                // a, id 2 to b, id 3 to c and id 4 to d, so a missing id leaves that field null.
                GetSaveInstrumentDetailsResponse response = new GetSaveInstrumentDetailsResponse();
                response.a = strings;
                response.b = ints;
                response.c = remoteViews;
                response.d = bytes;
                return response;
            }
            // Only ids 2 and 3 are handled. An id 1 in the data goes to the skip path like any
            // other unmatched id.
            case 7: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String label = null;
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            value = ParcelReader.createString(header, parcel);
                        }
                    } else {
                        label = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Id 2 is stored in a and id 3 in b, both null when absent.
                LabelValue labelValue = new LabelValue();
                labelValue.a = label;
                labelValue.b = value;
                return labelValue;
            }
            // Id 1 is read as a list of strings and id 2 as a boolean. With no id 1 the list
            // passed on is null, not empty.
            case 8: {
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList keys = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            flag = ParcelReader.readBoolean(header, parcel);
                        }
                    } else {
                        keys = ParcelReader.createStringList(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order: the list, then the flag.
                return new RetrieveBytesRequest(keys, flag);
            }
            // Three ints under ids 1 to 3 and a boolean under id 4.
            case 9: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int first = 0;
                int second = 0;
                int third = 0;
                // Starts as true, unlike the other boolean defaults in this class. A parcel that
                // carries only ids 1 to 3 therefore builds ComplianceOptions with the flag set.
                boolean flag = true;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ParcelReader.skipUnknownField(header, parcel);
                                } else {
                                    flag = ParcelReader.readBoolean(header, parcel);
                                }
                            } else {
                                third = ParcelReader.readInt(header, parcel);
                            }
                        } else {
                            second = ParcelReader.readInt(header, parcel);
                        }
                    } else {
                        first = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Ints default to 0, so an empty field run gives ComplianceOptions(0, 0, 0, true).
                return new ComplianceOptions(first, second, third, flag);
            }
            // Id 1 is an int and id 2 a typed list built with AccountChangeEvent.CREATOR for each
            // element.
            case 10: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int number = 0;
                ArrayList events = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            events = ParcelReader.createTypedList(parcel, header, AccountChangeEvent.CREATOR);
                        }
                    } else {
                        number = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // With no id 2 the list argument is null, and with no id 1 the int is 0.
                return new AccountChangeEventsResponse(number, events);
            }
            // A single byte array under id 2. Every other id, 1 included, goes to the skip path.
            case 11: {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] token = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        token = ParcelReader.createByteArray(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The array is stored in field a after construction and stays null if id 2 is
                // absent.
                GetBuyFlowInitializationTokenResponse response = new GetBuyFlowInitializationTokenResponse();
                response.a = token;
                return response;
            }
            // Two strings under ids 2 and 3 and a typed list of LabelValue under id 4.
            case 12: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                // Starts as an empty list rather than null. When id 4 is missing the constructor
                // still gets a non-null list; when it is present this initial list is replaced by
                // the one read.
                ArrayList values = new ArrayList<>();
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                ParcelReader.skipUnknownField(header, parcel);
                            } else {
                                values = ParcelReader.createTypedList(parcel, header, LabelValue.CREATOR);
                            }
                        } else {
                            second = ParcelReader.createString(header, parcel);
                        }
                    } else {
                        first = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 2, 3, 4.
                return new LabelValueRow(first, second, values);
            }
            // Id 1 is an int and id 2 a string, giving Scope(number, text). They default to 0 and
            // null.
            case 13: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int number = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            text = ParcelReader.createString(header, parcel);
                        }
                    } else {
                        number = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new Scope(number, text);
            }
            // Ten optional nested extensions under ids 2 to 11, each read through the CREATOR of
            // its class. Id 1 has no case and goes to the default skip path.
            case 14: {
                int end = ParcelReader.validateObjectHeader(parcel);
                FidoAppIdExtension fidoAppIdExtension = null;
                zzs extension3 = null;
                UserVerificationMethodExtension userVerificationMethodExtension = null;
                zzz extension5 = null;
                zzab extension6 = null;
                zzad extension7 = null;
                zzu extension8 = null;
                zzag extension9 = null;
                GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension = null;
                zzai extension11 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // A switch is used for the ten-way dispatch. As in branch 4, the char labels
                    // stand for plain numeric ids.
                    switch ((char) header) {
                        case 2:
                            fidoAppIdExtension = (FidoAppIdExtension) ParcelReader.createParcelable(parcel, header, FidoAppIdExtension.CREATOR);
                            break;
                        case 3:
                            extension3 = (zzs) ParcelReader.createParcelable(parcel, header, zzs.CREATOR);
                            break;
                        case 4:
                            userVerificationMethodExtension = (UserVerificationMethodExtension) ParcelReader.createParcelable(parcel, header, UserVerificationMethodExtension.CREATOR);
                            break;
                        case 5:
                            extension5 = (zzz) ParcelReader.createParcelable(parcel, header, zzz.CREATOR);
                            break;
                        case 6:
                            extension6 = (zzab) ParcelReader.createParcelable(parcel, header, zzab.CREATOR);
                            break;
                        case 7:
                            extension7 = (zzad) ParcelReader.createParcelable(parcel, header, zzad.CREATOR);
                            break;
                        case '\b':
                            extension8 = (zzu) ParcelReader.createParcelable(parcel, header, zzu.CREATOR);
                            break;
                        case '\t':
                            extension9 = (zzag) ParcelReader.createParcelable(parcel, header, zzag.CREATOR);
                            break;
                        // The char literal has the value 10, so this case reads id 10. The label
                        // after it is the plain number 11.
                        case '\n':
                            googleThirdPartyPaymentExtension = (GoogleThirdPartyPaymentExtension) ParcelReader.createParcelable(parcel, header, GoogleThirdPartyPaymentExtension.CREATOR);
                            break;
                        case 11:
                            extension11 = (zzai) ParcelReader.createParcelable(parcel, header, zzai.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 2 to 11, so an extension's position here matches its
                // id minus two.
                return new AuthenticationExtensions(fidoAppIdExtension, extension3, userVerificationMethodExtension, extension5, extension6, extension7, extension8, extension9, googleThirdPartyPaymentExtension, extension11);
            }
            // One typed list of CountrySpecification under id 2. Other ids go to the skip path.
            case 15: {
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList specifications = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        specifications = ParcelReader.createTypedList(parcel, header, CountrySpecification.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The list is stored in field a after the no-argument constructor runs, and stays
                // null if id 2 is absent.
                UserAddressRequest request = new UserAddressRequest();
                request.a = specifications;
                return request;
            }
            // Two ints under ids 1 and 2, both 0 when missing, passed to ActivityTransition in id
            // order.
            case 16: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int first = 0;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            second = ParcelReader.readInt(header, parcel);
                        }
                    } else {
                        first = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new ActivityTransition(first, second);
            }
            // Three strings under ids 1 to 3, an int under id 4 and a nested UserAddress under id
            // 5.
            case 17: {
                int end = ParcelReader.validateObjectHeader(parcel);
                UserAddress userAddress = null;
                String first = null;
                String second = null;
                String third = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        ParcelReader.skipUnknownField(header, parcel);
                                    } else {
                                        userAddress = (UserAddress) ParcelReader.createParcelable(parcel, header, UserAddress.CREATOR);
                                    }
                                } else {
                                    number = ParcelReader.readInt(header, parcel);
                                }
                            } else {
                                third = ParcelReader.createString(header, parcel);
                            }
                        } else {
                            second = ParcelReader.createString(header, parcel);
                        }
                    } else {
                        first = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Fields are filled in id order: ids 1 to 3 go to a, b and c, id 4 to d and id 5
                // to e. The nested address is declared first among the locals but stored last.
                CardInfo cardInfo = new CardInfo();
                cardInfo.a = first;
                cardInfo.b = second;
                cardInfo.c = third;
                cardInfo.d = number;
                cardInfo.e = userAddress;
                return cardInfo;
            }
            // Six fields under ids 2 to 7: an int, a string, a double, a string, a long and a
            // second int. A switch routes them, and unmatched ids, 1 among them, fall to the
            // default skip.
            case 18: {
                int end = ParcelReader.validateObjectHeader(parcel);
                double doubleValue = 0.0d;
                long longValue = 0;
                String first = null;
                String second = null;
                int number = 0;
                // Starts at -1 while the other int starts at 0. Without id 7 the f field ends up
                // -1, not 0.
                int secondNumber = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            number = ParcelReader.readInt(header, parcel);
                            break;
                        case 3:
                            first = ParcelReader.createString(header, parcel);
                            break;
                        case 4:
                            doubleValue = ParcelReader.readDouble(header, parcel);
                            break;
                        case 5:
                            second = ParcelReader.createString(header, parcel);
                            break;
                        case 6:
                            longValue = ParcelReader.readLong(header, parcel);
                            break;
                        case 7:
                            secondNumber = ParcelReader.readInt(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Fields are filled in id order: id 2 to a, 3 to b, 4 to c, 5 to d, 6 to e and 7
                // to f.
                LoyaltyPointsBalance balance = new LoyaltyPointsBalance();
                balance.a = number;
                balance.b = first;
                balance.c = doubleValue;
                balance.d = second;
                balance.e = longValue;
                balance.f = secondNumber;
                return balance;
            }
            // Id 1 is a byte array, id 2 a boolean and id 3 a string key.
            case 19: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // The key starts as this constant and is replaced only when id 3 is present. A
                // parcel that carries only ids 1 and 2 still yields a non-null key.
                String key = "com.google.android.gms.auth.blockstore.DEFAULT_BYTES_DATA_KEY";
                byte[] bytes = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ParcelReader.skipUnknownField(header, parcel);
                            } else {
                                key = ParcelReader.createString(header, parcel);
                            }
                        } else {
                            flag = ParcelReader.readBoolean(header, parcel);
                        }
                    } else {
                        bytes = ParcelReader.createByteArray(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments run in reverse id order: id 3 (key), then id 2 (flag), then id 1
                // (bytes). Keep this in mind when adding or reordering fields.
                return new StoreBytesData(key, flag, bytes);
            }
            // Id 1 is an int code, id 2 a string, id 3 a PendingIntent and id 4 a
            // ConnectionResult. Each nested value is read through its own CREATOR.
            case 20: {
                int end = ParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                String message = null;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ParcelReader.skipUnknownField(header, parcel);
                                } else {
                                    connectionResult = (ConnectionResult) ParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                                }
                            } else {
                                pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            }
                        } else {
                            message = ParcelReader.createString(header, parcel);
                        }
                    } else {
                        code = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 1 to 4. An empty field run gives a code of 0 with the
                // other three arguments null.
                return new Status(code, message, pendingIntent, connectionResult);
            }
            // A single boolean under id 1, false when absent. Any other id goes to the skip path.
            case 21: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        flag = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new AuthenticationExtensionsCredPropsOutputs(flag);
            }
            // Id 1 is an int, id 2 a byte array, id 3 a string and id 4 a typed list built with
            // Transport.CREATOR. The constructor takes them in that order.
            case 22: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int number = 0;
                byte[] bytes = null;
                String text = null;
                ArrayList transports = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ParcelReader.skipUnknownField(header, parcel);
                                } else {
                                    transports = ParcelReader.createTypedList(parcel, header, Transport.CREATOR);
                                }
                            } else {
                                text = ParcelReader.createString(header, parcel);
                            }
                        } else {
                            bytes = ParcelReader.createByteArray(header, parcel);
                        }
                    } else {
                        number = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new KeyHandle(number, bytes, text, transports);
            }
            // Id 1 is a list of Integer values, ids 2 and 3 are booleans and id 4 is an int.
            case 23: {
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList numbers = null;
                boolean secondFlag = false;
                // The id 2 flag starts as true while the id 3 flag starts as false. With both
                // absent, b is true and c is false on the result.
                boolean firstFlag = true;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ParcelReader.skipUnknownField(header, parcel);
                                } else {
                                    number = ParcelReader.readInt(header, parcel);
                                }
                            } else {
                                secondFlag = ParcelReader.readBoolean(header, parcel);
                            }
                        } else {
                            firstFlag = ParcelReader.readBoolean(header, parcel);
                        }
                    } else {
                        numbers = ParcelReader.createIntegerList(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Fields are filled in id order: id 1 to a, 2 to b, 3 to c and 4 to d.
                CardRequirements requirements = new CardRequirements();
                requirements.a = numbers;
                requirements.b = firstFlag;
                requirements.c = secondFlag;
                requirements.d = number;
                return requirements;
            }
            // Handles ids 2, 3 and 5 only. Id 4 has no branch and goes to the skip path along with
            // id 1 and any others.
            case 24: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                LoyaltyPointsBalance loyaltyPointsBalance = null;
                TimeInterval timeInterval = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            // Id 5 is a nested TimeInterval. The other nested value, under id 3,
                            // uses LoyaltyPointsBalance.CREATOR.
                            if (fieldId != 5) {
                                ParcelReader.skipUnknownField(header, parcel);
                            } else {
                                timeInterval = (TimeInterval) ParcelReader.createParcelable(parcel, header, TimeInterval.CREATOR);
                            }
                        } else {
                            loyaltyPointsBalance = (LoyaltyPointsBalance) ParcelReader.createParcelable(parcel, header, LoyaltyPointsBalance.CREATOR);
                        }
                    } else {
                        text = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Id 2 goes to a, id 3 to b and id 5 to c. A parcel carrying id 4 data produces no
                // field for it.
                LoyaltyPoints points = new LoyaltyPoints();
                points.a = text;
                points.b = loyaltyPointsBalance;
                points.c = timeInterval;
                return points;
            }
            // Same shape as branch 11: one byte array under id 2, stored in field a of a new
            // object, and null if absent.
            case 25: {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] token = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        token = ParcelReader.createByteArray(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                GetClientTokenResponse response = new GetClientTokenResponse();
                response.a = token;
                return response;
            }
            // Two strings under ids 2 and 3, stored in a and b of TextModuleData. Id 1 is not
            // read.
            case 26: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            second = ParcelReader.createString(header, parcel);
                        }
                    } else {
                        first = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                TextModuleData data = new TextModuleData();
                data.a = first;
                data.b = second;
                return data;
            }
            // Two byte arrays. Id 1 goes into first and id 2 into second, whatever order the
            // locals are declared in.
            case 27: {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] second = null;
                byte[] first = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            second = ParcelReader.createByteArray(header, parcel);
                        }
                    } else {
                        first = ParcelReader.createByteArray(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order, 1 then 2, and either may be null when its id is
                // missing.
                return new zzf(first, second);
            }
            // Id 1 is an int, id 2 a string, id 3 a byte array and id 4 a string.
            case 28: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int number = 0;
                String first = null;
                byte[] bytes = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ParcelReader.skipUnknownField(header, parcel);
                                } else {
                                    second = ParcelReader.createString(header, parcel);
                                }
                            } else {
                                bytes = ParcelReader.createByteArray(header, parcel);
                            }
                        } else {
                            first = ParcelReader.createString(header, parcel);
                        }
                    } else {
                        number = ParcelReader.readInt(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor order differs from id order. It takes id 1, id 2, id 4 and then
                // id 3, so the byte array under id 3 is the last argument.
                return new RegisterRequest(number, first, second, bytes);
            }
            // Reached for type 29 and above and for every negative byte. Reads ids 2 to 8 into the
            // fields of RegisterRequestParams.
            default: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Ids 2 and 3 use the object readers, so Integer and Double stay null when absent
                // instead of defaulting to 0.
                Integer number = null;
                Double doubleValue = null;
                Uri uri = null;
                ArrayList requests = null;
                ArrayList keys = null;
                ChannelIdValue channelIdValue = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Id 5 is a typed list built with RegisterRequest.CREATOR and id 6 a typed
                    // list built with RegisteredKey.CREATOR. The char label '\b' below stands for
                    // id 8.
                    switch ((char) header) {
                        case 2:
                            number = ParcelReader.readIntegerObject(header, parcel);
                            break;
                        case 3:
                            doubleValue = ParcelReader.readDoubleObject(header, parcel);
                            break;
                        case 4:
                            uri = (Uri) ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 5:
                            requests = ParcelReader.createTypedList(parcel, header, RegisterRequest.CREATOR);
                            break;
                        case 6:
                            keys = ParcelReader.createTypedList(parcel, header, RegisteredKey.CREATOR);
                            break;
                        case 7:
                            channelIdValue = (ChannelIdValue) ParcelReader.createParcelable(parcel, header, ChannelIdValue.CREATOR);
                            break;
                        case '\b':
                            text = ParcelReader.createString(header, parcel);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow id order 2 to 8. An empty field run passes null for all seven.
                return new RegisterRequestParams(number, doubleValue, uri, requests, keys, channelIdValue, text);
            }
        }
    }

    /**
     * Allocates an array of length i whose element type is the class that createFromParcel builds
     * for the same type byte. The array is left empty, so every slot is null until the caller
     * fills it.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Each case must name the same class as the matching case in createFromParcel. Otherwise a
        // caller storing parsed objects into the array would hit a type mismatch.
        switch (this.type) {
            case 0:
                return new zzbf[i];
            case 1:
                return new zzbh[i];
            case 2:
                return new AuthenticationExtensionsClientOutputs[i];
            case 3:
                return new ErrorCode[i];
            case 4:
                return new com.google.android.gms.location.zzb[i];
            case 5:
                return new com.google.android.gms.tflite.dynamite.internal.zzb[i];
            case 6:
                return new GetSaveInstrumentDetailsResponse[i];
            case 7:
                return new LabelValue[i];
            case 8:
                return new RetrieveBytesRequest[i];
            case 9:
                return new ComplianceOptions[i];
            case 10:
                return new AccountChangeEventsResponse[i];
            case 11:
                return new GetBuyFlowInitializationTokenResponse[i];
            case 12:
                return new LabelValueRow[i];
            case 13:
                return new Scope[i];
            case 14:
                return new AuthenticationExtensions[i];
            case 15:
                return new UserAddressRequest[i];
            case 16:
                return new ActivityTransition[i];
            case 17:
                return new CardInfo[i];
            case 18:
                return new LoyaltyPointsBalance[i];
            case 19:
                return new StoreBytesData[i];
            case 20:
                return new Status[i];
            case 21:
                return new AuthenticationExtensionsCredPropsOutputs[i];
            case 22:
                return new KeyHandle[i];
            case 23:
                return new CardRequirements[i];
            case 24:
                return new LoyaltyPoints[i];
            case 25:
                return new GetClientTokenResponse[i];
            case 26:
                return new TextModuleData[i];
            case 27:
                return new zzf[i];
            case 28:
                return new RegisterRequest[i];
            // Matches createFromParcel's default branch. Bytes outside 0 to 28 allocate
            // RegisterRequestParams arrays here as well.
            default:
                return new RegisterRequestParams[i];
        }
    }
}
