/*
 * Rebuilds objects of thirty different parcelable classes from a Parcel, with the int type chosen
 * at construction deciding which class createFromParcel and newArray produce. Both switches use
 * the same numbering and send any type outside 0 to 28 to GetRestoreCredentialResponse. Most types
 * use a tagged layout read through StateFlows helpers: a header yields the end position, each
 * field header's low 16 bits pick the field, unmatched fields are skipped, and the end is checked.
 * The remaining types are read as a fixed sequence of raw values whose order must match how they
 * were written.
 */
package unnamed;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.auth.blockstore.restorecredential.ClearRestoreCredentialRequest;
import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialRequest;
import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialResponse;
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialRequest;
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.identitycredentials.CallingAppInfoParcelable;
import com.google.android.gms.identitycredentials.ClearCreationOptionsResponse;
import com.google.android.gms.identitycredentials.ClearCredentialStateRequest;
import com.google.android.gms.identitycredentials.ClearCredentialStateResponse;
import com.google.android.gms.identitycredentials.ClearExportRequest;
import com.google.android.gms.identitycredentials.ClearExportResponse;
import com.google.android.gms.identitycredentials.ClearRegistryResponse;
import com.google.android.gms.identitycredentials.CreateCredentialHandle;
import com.google.android.gms.identitycredentials.CreateCredentialRequest;
import com.google.android.gms.identitycredentials.CreateCredentialResponse;
import com.google.android.gms.identitycredentials.Credential;
import com.google.android.gms.identitycredentials.CredentialOption;
import com.google.android.gms.identitycredentials.CredentialTransferCapabilities;
import com.google.android.gms.identitycredentials.ExportCredentialsToDeviceSetupRequest;
import com.google.android.gms.identitycredentials.ExportCredentialsToDeviceSetupResponse;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import com.google.android.gms.identitycredentials.GetCredentialResponse;
import com.google.android.gms.identitycredentials.GetCredentialTransferCapabilitiesRequest;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.DangerousSettings;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.EntitlementInfos;
import com.revenuecat.purchases.amazon.DefaultPurchasingServiceProvider;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import org.json.JSONObject;

// Creator shared by several parcelable types; "type" selects which one is built.
public final class MultiTypeCreator implements Parcelable.Creator {
    /**
     * The shared CREATOR uses type 0, so it builds ApiMetadata; every other class needs an
     * instance made with its own type number.
     */
    public static final MultiTypeCreator CREATOR = new MultiTypeCreator(0);
    /**
     * Fixed for the life of the instance; 0 to 28 pick a specific class and any other value falls
     * to the last class in both switches.
     */
    public final int type;
    public MultiTypeCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Loop counter used only by the byte-array list in case 2.
        int t;
        // The try covers every case because some reads throw checked exceptions, such as the
        // JSONObject constructor, which createFromParcel cannot declare.
        try {
        switch(type) {
            case 0: {
                int j = parcel.dataPosition();
                // A leading marker int decides the layout: only when it matches does a tagged body
                // follow; otherwise no fields are read and the shared empty instance is returned.
                if (parcel.readInt() != -204102970) {
                    // No header: step back and fall back to the empty instance
                    parcel.setDataPosition(j - 4);
                    return ApiMetadata.getEmptyInstance();
                } else {
                    // The returned value is the position where this object's fields end, so the
                    // loop stops there rather than at the end of the whole parcel.
                    int w2 = StateFlows.validateObjectHeader(parcel);
                    ComplianceOptions options = null;
                    boolean value = false;
                    while (parcel.dataPosition() < w2) {
                        int j2 = parcel.readInt();
                        // Casting to char keeps the low 16 bits of the field header as the field
                        // id, so a header of 0x00040002 selects field 2, while the full header
                        // value is still passed to the reader.
                        switch ((char) j2) {
                            case 1: {
                                options = (ComplianceOptions) StateFlows.createParcelable(parcel, j2, ComplianceOptions.CREATOR);
                                continue;
                            }
                            case 2: {
                                value = StateFlows.readBoolean(parcel, j2);
                                continue;
                            }
                        }
                        // Matched ids continue the loop before this point, so only field ids
                        // without a case arrive here.
                        StateFlows.skipUnknownField(parcel, j2);
                    }
                    StateFlows.ensureAtEnd(parcel, w2);
                    // Fields absent from the parcel keep their defaults, null options and false.
                    return new ApiMetadata(options, value);
                }
            }
            case 1:
            // Decoding is left entirely to ActivityResult's own Parcel constructor.
            return new ActivityResult(parcel);
            case 2: {
                // This case has no field ids: a string, a count, that many byte arrays and a
                // second string are read strictly in that order.
                String str = parcel.readString();
                int count = parcel.readInt();
                ArrayList<byte[]> result;
                // A negative count stands for a null list and reads no elements, zero gives an
                // empty list, and a count of 2 reads two length-prefixed arrays.
                if (count < 0) {
                    result = null;
                } else if (count == 0) {
                    result = new ArrayList<>();
                } else {
                    result = new ArrayList<>(count);
                    t = 0;
                    while (t < count) {
                        // Each array is preceded by its length, which sizes the buffer before
                        // readByteArray fills it.
                        byte[] arr = new byte[parcel.readInt()];
                        parcel.readByteArray(arr);
                        result.add(arr);
                        t += 1;
                    }
                }
                String str2 = parcel.readString();
                // The second string may be null, but a null first string or null list makes the
                // result null; a count of -1 returns null even when both strings are present.
                if (str != null && result != null) {
                    return new CallingAppInfoParcelable(str, result, str2);
                }
                return null;
            }
            case 3: {
                int w = StateFlows.validateObjectHeader(parcel);
                // Field 1 is the only known field; if it never appears the flag reaches the
                // constructor as false.
                boolean i1 = false;
                while (parcel.dataPosition() < w) {
                    int j2 = parcel.readInt();
                    switch ((char) j2) {
                        case 1: {
                            i1 = StateFlows.readBoolean(parcel, j2);
                            continue;
                        }
                    }
                    StateFlows.skipUnknownField(parcel, j2);
                }
                StateFlows.ensureAtEnd(parcel, w);
                // Same layout as the two Clear responses below, each wrapping a single boolean
                // from field 1.
                return new ClearCreationOptionsResponse(i1);
            }
            case 4: {
                int w = StateFlows.validateObjectHeader(parcel);
                // No field ids are known here, so every field is skipped and only the end bound is
                // enforced.
                while (parcel.dataPosition() < w) {
                    int j = parcel.readInt();
                    StateFlows.skipUnknownField(parcel, j);
                }
                StateFlows.ensureAtEnd(parcel, w);
                return new ClearCredentialStateRequest();
            }
            case 5: {
                int w = StateFlows.validateObjectHeader(parcel);
                // Like the request above, this response carries no known fields and is built
                // empty.
                while (parcel.dataPosition() < w) {
                    int j = parcel.readInt();
                    StateFlows.skipUnknownField(parcel, j);
                }
                StateFlows.ensureAtEnd(parcel, w);
                return new ClearCredentialStateResponse();
            }
            case 6: {
                int i = StateFlows.validateObjectHeader(parcel);
                boolean i2 = false;
                // Field 1 is a flag and field 2 a list; a missing list stays null and is passed on
                // as null.
                ArrayList list = null;
                while (parcel.dataPosition() < i){
                    int j = parcel.readInt();
                    switch ((char) j) {
                        case 1: {
                            i2 = StateFlows.readBoolean(parcel, j);
                            continue;
                        }
                        case 2:
                            list = StateFlows.createList(parcel, j);
                            continue;
                    }
                    StateFlows.skipUnknownField(parcel, j);
                }
                StateFlows.ensureAtEnd(parcel, i);
                return new ClearExportRequest(i2, list);
            }
            case 7: {
                int w = StateFlows.validateObjectHeader(parcel);
                // Field 1 holds the only flag; without it the response is built with false.
                boolean i1 = false;
                while (parcel.dataPosition() < w){
                    int j = parcel.readInt();
                    switch ((char) j) {
                        case 1:
                            i1 = StateFlows.readBoolean(parcel, j);
                            continue;
                    }
                    StateFlows.skipUnknownField(parcel, j);
                }
                StateFlows.ensureAtEnd(parcel, w);
                return new ClearExportResponse(i1);
            }
            case 8: {
                int w = StateFlows.validateObjectHeader(parcel);
                // Field 1 holds the only flag; without it the response is built with false.
                boolean i1 = false;
                while (parcel.dataPosition() < w){
                    int j = parcel.readInt();
                    switch ((char) j) {
                        case 1:
                            i1 = StateFlows.readBoolean(parcel, j);
                            continue;
                    }
                    StateFlows.skipUnknownField(parcel, j);
                }
                StateFlows.ensureAtEnd(parcel, w);
                return new ClearRegistryResponse(i1);
            }
            case 9: {
                int v = StateFlows.validateObjectHeader(parcel);
                // The bundle stays null when field 1 is absent from the parcel.
                Bundle bundle = null;
                while (parcel.dataPosition() < v){
                    int j = parcel.readInt();
                    switch ((char) j) {
                        case 1:
                            bundle = StateFlows.createBundle(parcel, j);
                            continue;
                    }
                    StateFlows.skipUnknownField(parcel, j);
                }
                StateFlows.ensureAtEnd(parcel, v);
                return new ClearRestoreCredentialRequest(bundle);
            }
            case 10: {
                int u = StateFlows.validateObjectHeader(parcel);
                // Field 1 carries a PendingIntent and field 2 a nested CreateCredentialResponse,
                // each read through its own CREATOR; either may be absent and left null.
                PendingIntent parcelable = null;
                CreateCredentialResponse parcelable2 = null;
                while (parcel.dataPosition() < u){
                    int j = parcel.readInt();
                    switch ((char) j) {
                        case 1:
                            parcelable = (PendingIntent) StateFlows.createParcelable(parcel, j, PendingIntent.CREATOR);
                            continue;
                        case 2:
                            parcelable2 = (CreateCredentialResponse) StateFlows.createParcelable(parcel, j, CreateCredentialResponse.CREATOR);
                            continue;
                    }
                    StateFlows.skipUnknownField(parcel, j);
                }
                StateFlows.ensureAtEnd(parcel, u);
                return new CreateCredentialHandle(parcelable, parcelable2);
            }
            case 11: {
                int t3 = StateFlows.validateObjectHeader(parcel);
                String str8 = null;
                Bundle bundle = null;
                Bundle bundle2 = null;
                String str7 = null;
                String str6 = null;
                ResultReceiver receiver = null;
                // Ids 1 to 6 map in order to the six constructor arguments; since each id writes
                // only its own variable, the fields may arrive in any order.
                while (parcel.dataPosition() < t3){
                    int j = parcel.readInt();
                    switch ((char) j) {
                        case 1:
                            str8 = StateFlows.createString(parcel, j);
                            continue;
                        case 2:
                            bundle = StateFlows.createBundle(parcel, j);
                            continue;
                        case 3:
                            bundle2 = StateFlows.createBundle(parcel, j);
                            continue;
                        case 4:
                            str7 = StateFlows.createString(parcel, j);
                            continue;
                        case 5:
                            str6 = StateFlows.createString(parcel, j);
                            continue;
                        case 6:
                            receiver = (ResultReceiver) StateFlows.createParcelable(parcel, j, ResultReceiver.CREATOR);
                            continue;
                    }
                    StateFlows.skipUnknownField(parcel, j);
                }
                StateFlows.ensureAtEnd(parcel, t3);
                return new CreateCredentialRequest(str8, bundle, bundle2, str7, str6, receiver);
            }
            case 12: {
                int u = StateFlows.validateObjectHeader(parcel);
                // Field 1 is a string and field 2 a bundle; both default to null.
                String a2 = null;
                Bundle bundle = null;
                while (parcel.dataPosition() < u){
                    int j = parcel.readInt();
                    switch ((char) j) {
                        case 1:
                            a2 = StateFlows.createString(parcel, j);
                            continue;
                        case 2:
                            bundle = StateFlows.createBundle(parcel, j);
                            continue;
                    }
                    StateFlows.skipUnknownField(parcel, j);
                }
                StateFlows.ensureAtEnd(parcel, u);
                return new CreateCredentialResponse(a2, bundle);
            }
            case 13: {
                int w = StateFlows.validateObjectHeader(parcel);
                // A single optional bundle in field 1, null when absent.
                Bundle bundle = null;
                while (parcel.dataPosition() < w){
                    int j = parcel.readInt();
                    switch ((char) j) {
                        case 1:
                            bundle = StateFlows.createBundle(parcel, j);
                            continue;
                    }
                    StateFlows.skipUnknownField(parcel, j);
                }
                StateFlows.ensureAtEnd(parcel, w);
                return new CreateRestoreCredentialRequest(bundle);
            }
            case 14: {
                int w = StateFlows.validateObjectHeader(parcel);
                // A single optional bundle in field 1, null when absent.
                Bundle bundle = null;
                while (parcel.dataPosition() < w){
                    int j = parcel.readInt();
                    switch ((char) j) {
                        case 1:
                            bundle = StateFlows.createBundle(parcel, j);
                            continue;
                    }
                    StateFlows.skipUnknownField(parcel, j);
                }
                StateFlows.ensureAtEnd(parcel, w);
                return new CreateRestoreCredentialResponse(bundle);
            }
            case 15: {
                int u = StateFlows.validateObjectHeader(parcel);
                // The string and bundle stay null if their fields are missing; case 26 embeds this
                // same class as its field 1.
                String str = null;
                Bundle bundle = null;
                while (parcel.dataPosition() < u){
                    int j = parcel.readInt();
                    switch ((char) j) {
                        case 1:
                            str = StateFlows.createString(parcel, j);
                            continue;
                        case 2:
                            bundle = StateFlows.createBundle(parcel, j);
                            continue;
                    }
                    StateFlows.skipUnknownField(parcel, j);
                }
                StateFlows.ensureAtEnd(parcel, u);
                return new Credential(str, bundle);
            }
            case 16: {
                int x = StateFlows.validateObjectHeader(parcel);
                // Three of the strings start as the empty string rather than null, so an absent
                // field 1, 5 or 6 reaches the constructor as "" while an absent field 4 reaches it
                // as null.
                String str = "";
                String str2 = null;
                // str3 takes str's starting value once; later assignments to str do not change it.
                String str3 = str;
                String str4 = "";
                Bundle bundle = null;
                Bundle bundle2 = null;
                while (parcel.dataPosition() < x){
                    int j = parcel.readInt();
                    switch ((char) j) {
                        case 1:
                            str = StateFlows.createString(parcel, j);
                            continue;
                        case 2:
                            bundle = StateFlows.createBundle(parcel, j);
                            continue;
                        case 3:
                            bundle2 = StateFlows.createBundle(parcel, j);
                            continue;
                        case 4:
                            str2 = StateFlows.createString(parcel, j);
                            continue;
                        case 5:
                            str3 = StateFlows.createString(parcel, j);
                            continue;
                        case 6:
                            str4 = StateFlows.createString(parcel, j);
                            continue;
                    }
                    StateFlows.skipUnknownField(parcel, j);
                }
                StateFlows.ensureAtEnd(parcel, x);
                return new CredentialOption(str, bundle, bundle2, str2, str3, str4);
            }
            case 17: {
                final int x3 = StateFlows.validateObjectHeader(parcel);
                // A single optional bundle in field 1, null when absent.
                Bundle bundle = null;
                while (parcel.dataPosition() < x3){
                    int j = parcel.readInt();
                    switch ((char) j) {
                        case 1:
                            bundle = StateFlows.createBundle(parcel, j);
                            continue;
                    }
                    StateFlows.skipUnknownField(parcel, j);
                }
                StateFlows.ensureAtEnd(parcel, x3);
                return new CredentialTransferCapabilities(bundle);
            }
            case 18: {
                // No field ids here, so each read must match the writer's order exactly:
                // entitlements, two counted maps, three dates with an int and a string among them,
                // a Uri, a JSON string, an enum name, a flag and a counted set.
                EntitlementInfos entitlementInfos = EntitlementInfos.CREATOR.createFromParcel(parcel);
                int readInt = parcel.readInt();
                // Each entry is a string key followed by a serializable value; the LinkedHashMap
                // keeps read order, and a negative count makes its constructor throw
                // IllegalArgumentException before the loop starts.
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt);
                int i = 0;
                while (i != readInt) {
                    String readString = parcel.readString();
                    linkedHashMap.put(readString, parcel.readSerializable());
                    i++;
                }
                int readInt2 = parcel.readInt();
                LinkedHashMap subscriberAttributes = new LinkedHashMap(readInt2);
                int i2 = 0;
                while (i2 != readInt2) {
                    String readString2 = parcel.readString();
                    subscriberAttributes.put(readString2, parcel.readSerializable());
                    i2++;
                }
                // Dates are read as serialized objects and cast back to Date.
                Date date = (Date) parcel.readSerializable();
                int readInt3 = parcel.readInt();
                Date date2 = (Date) parcel.readSerializable();
                String readString3 = parcel.readString();
                // CustomerInfo's class loader is passed so the parcelable's class can be resolved.
                Uri uri = (Uri) parcel.readParcelable(CustomerInfo.class.getClassLoader());
                Date date3 = (Date) parcel.readSerializable();
                // The JSON travels as a string and is parsed here; malformed text throws
                // JSONException, which leaves through rethrow.
                JSONObject jSONObject = new JSONObject(parcel.readString());
                // The enum is stored by constant name, so an unknown name makes valueOf throw
                // IllegalArgumentException.
                ReceiverMode valueOf = ReceiverMode.valueOf(parcel.readString());
                // Any nonzero int means true, so 2 reads as true.
                boolean z = parcel.readInt() != 0;
                int readInt4 = parcel.readInt();
                // The set keeps insertion order and drops repeats, so a count of 3 containing one
                // duplicate name yields two entries.
                LinkedHashSet<String> activeInCurrentRegionSubscriptions = new LinkedHashSet<String>(readInt4);
                int i3 = 0;
                while (i3 != readInt4) {
                    String readString4 = parcel.readString();
                    activeInCurrentRegionSubscriptions.add(readString4);
                    i3++;
                }
                return new CustomerInfo(entitlementInfos, linkedHashMap, subscriberAttributes, date, readInt3, date2, readString3, uri, date3, jSONObject, valueOf, z, activeInCurrentRegionSubscriptions);
            }
            case 19:
                // Java evaluates arguments left to right, so the first of the five ints read
                // becomes the first constructor argument, and any nonzero int is true.
                return new DangerousSettings(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 20:
                // One int is consumed and discarded so the position moves past it; the provider
                // itself is built with no state.
                parcel.readInt();
                return new DefaultPurchasingServiceProvider();
            case 21:
                // All sixteen arguments are read inline, and left-to-right evaluation ties the
                // read order to the parameter order, so reordering the arguments would change
                // which value lands in which parameter.
                return new EntitlementInfo(parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, PeriodType.valueOf(parcel.readString()), (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), Store.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readInt() != 0, (Date) parcel.readSerializable(), (Date) parcel.readSerializable(), OwnershipType.valueOf(parcel.readString()), new JSONObject(parcel.readString()), ProductSource.valueOf(parcel.readString()));
            case 22: {
                // A count precedes the key and entitlement pairs; each value is decoded by
                // EntitlementInfo's CREATOR from the same parcel, and the product source's enum
                // name follows the last pair.
                int readInt = parcel.readInt();
                LinkedHashMap<String, EntitlementInfo> linkedHashMap = new LinkedHashMap<String, EntitlementInfo>(readInt);
                int i = 0;
                while (i != readInt) {
                    String readString = parcel.readString();
                    linkedHashMap.put(readString, EntitlementInfo.CREATOR.createFromParcel(parcel));
                    i++;
                }
                return new EntitlementInfos(linkedHashMap, ProductSource.valueOf(parcel.readString()));
            }
            case 23: {
                int u2 = StateFlows.validateObjectHeader(parcel);
                // Field 1 is a Uri and field 2 a bundle; both default to null.
                Uri parcelable3 = null;
                Bundle bundle = null;
                while (parcel.dataPosition() < u2){
                    int j = parcel.readInt();
                    switch ((char) j) {
                        case 1:
                            parcelable3 = (Uri) StateFlows.createParcelable(parcel, j, Uri.CREATOR);
                            continue;
                        case 2:
                            bundle = StateFlows.createBundle(parcel, j);
                            continue;
                    }
                    StateFlows.skipUnknownField(parcel, j);
                }
                StateFlows.ensureAtEnd(parcel, u2);
                return new ExportCredentialsToDeviceSetupRequest(parcelable3, bundle);
            }
            case 24: {
                int x2 = StateFlows.validateObjectHeader(parcel);
                // A single optional bundle in field 1, null when absent.
                Bundle bundle = null;
                while (parcel.dataPosition() < x2){
                    int j = parcel.readInt();
                    switch ((char) j) {
                        case 1:
                            bundle = StateFlows.createBundle(parcel, j);
                            continue;
                    }
                    StateFlows.skipUnknownField(parcel, j);
                }
                StateFlows.ensureAtEnd(parcel, x2);
                return new ExportCredentialsToDeviceSetupResponse(bundle);
            }
            case 25: {
                int x2 = StateFlows.validateObjectHeader(parcel);
                ResultReceiver receiver2 = null;
                String a3 = null;
                // Field 1 is a typed list decoded with CredentialOption.CREATOR; fields 2 to 4 are
                // a bundle, a string and a ResultReceiver.
                ArrayList q = null;
                Bundle bundle = null;
                while (parcel.dataPosition() < x2){
                    int j = parcel.readInt();
                    switch ((char) j) {
                        case 1:
                            q = StateFlows.createTypedList(parcel, j, CredentialOption.CREATOR);
                            continue;
                        case 2:
                            bundle = StateFlows.createBundle(parcel, j);
                            continue;
                        case 3:
                            a3 = StateFlows.createString(parcel, j);
                            continue;
                        case 4:
                            receiver2 = (ResultReceiver) StateFlows.createParcelable(parcel, j, ResultReceiver.CREATOR);
                            continue;
                    }
                    StateFlows.skipUnknownField(parcel, j);
                }
                StateFlows.ensureAtEnd(parcel, x2);
                return new GetCredentialRequest(q, bundle, a3, receiver2);
            }
            case 26: {
                int w2 = StateFlows.validateObjectHeader(parcel);
                // Only the nested Credential is read; without field 1 the response wraps null.
                Credential parcelable = null;
                while (parcel.dataPosition() < w2){
                    int j = parcel.readInt();
                    switch ((char) j) {
                        case 1:
                            parcelable = (Credential) StateFlows.createParcelable(parcel, j, Credential.CREATOR);
                            continue;
                    }
                    StateFlows.skipUnknownField(parcel, j);
                }
                StateFlows.ensureAtEnd(parcel, w2);
                return new GetCredentialResponse(parcelable);
            }
            case 27: {
                final int i3 = StateFlows.validateObjectHeader(parcel);
                // A single optional bundle in field 1, null when absent.
                Bundle bundle = null;
                while (parcel.dataPosition() < i3){
                    int j = parcel.readInt();
                    switch ((char) j) {
                        case 1:
                            bundle = StateFlows.createBundle(parcel, j);
                            continue;
                    }
                    StateFlows.skipUnknownField(parcel, j);
                }
                StateFlows.ensureAtEnd(parcel, i3);
                return new GetCredentialTransferCapabilitiesRequest(bundle);
            }
            case 28: {
                final int i2 = StateFlows.validateObjectHeader(parcel);
                // A single optional bundle in field 1, null when absent.
                Bundle bundle = null;
                while (parcel.dataPosition() < i2){
                    int j = parcel.readInt();
                    switch ((char) j) {
                        case 1:
                            bundle = StateFlows.createBundle(parcel, j);
                            continue;
                    }
                    StateFlows.skipUnknownField(parcel, j);
                }
                StateFlows.ensureAtEnd(parcel, i2);
                return new GetRestoreCredentialRequest(bundle);
            }
        }
        // Every case above returns, so only types outside 0 to 28 get here, and they decode
        // GetRestoreCredentialResponse with one optional bundle field.
        final int i = StateFlows.validateObjectHeader(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < i){
            int j = parcel.readInt();
            switch ((char) j) {
                case 1:
                    bundle = StateFlows.createBundle(parcel, j);
                    continue;
            }
            StateFlows.skipUnknownField(parcel, j);
        }
        StateFlows.ensureAtEnd(parcel, i);
        return new GetRestoreCredentialResponse(bundle);
        } catch (Throwable error) {
            // The original exception, checked or not, is passed on unchanged rather than wrapped.
            throw rethrow(error);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Uses the same numbering as createFromParcel, so one instance always creates arrays of
        // the class it decodes.
        switch (type) {
            case 0:
                return new ApiMetadata[size];
            case 1:
                return new ActivityResult[size];
            case 2:
                return new CallingAppInfoParcelable[size];
            case 3:
                return new ClearCreationOptionsResponse[size];
            case 4:
                return new ClearCredentialStateRequest[size];
            case 5:
                return new ClearCredentialStateResponse[size];
            case 6:
                return new ClearExportRequest[size];
            case 7:
                return new ClearExportResponse[size];
            case 8:
                return new ClearRegistryResponse[size];
            case 9:
                return new ClearRestoreCredentialRequest[size];
            case 10:
                return new CreateCredentialHandle[size];
            case 11:
                return new CreateCredentialRequest[size];
            case 12:
                return new CreateCredentialResponse[size];
            case 13:
                return new CreateRestoreCredentialRequest[size];
            case 14:
                return new CreateRestoreCredentialResponse[size];
            case 15:
                return new Credential[size];
            case 16:
                return new CredentialOption[size];
            case 17:
                return new CredentialTransferCapabilities[size];
            case 18:
                return new CustomerInfo[size];
            case 19:
                return new DangerousSettings[size];
            case 20:
                return new DefaultPurchasingServiceProvider[size];
            case 21:
                return new EntitlementInfo[size];
            case 22:
                return new EntitlementInfos[size];
            case 23:
                return new ExportCredentialsToDeviceSetupRequest[size];
            case 24:
                return new ExportCredentialsToDeviceSetupResponse[size];
            case 25:
                return new GetCredentialRequest[size];
            case 26:
                return new GetCredentialResponse[size];
            case 27:
                return new GetCredentialTransferCapabilitiesRequest[size];
            case 28:
                return new GetRestoreCredentialRequest[size];
            default:
                // Types above 28 or below 0 get this array, matching the class createFromParcel
                // builds for them.
                return new GetRestoreCredentialResponse[size];
        }
    }

    /**
     * The cast to T is unchecked because T is erased, so any Throwable leaves without being
     * declared; the RuntimeException return type only lets callers write throw rethrow(e), and no
     * value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable obj) throws T
    {
        throw (T)obj;
    }
}
