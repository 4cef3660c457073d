package unnamed;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.identitycredentials.ImportCredentialsForDeviceSetupRequest;
import com.google.android.gms.identitycredentials.ImportCredentialsForDeviceSetupResponse;
import com.google.android.gms.identitycredentials.ImportCredentialsRequest;
import com.google.android.gms.identitycredentials.ImportCredentialsResponse;
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;
import com.google.android.gms.identitycredentials.PendingImportCredentialsHandle;
import com.google.android.gms.identitycredentials.RegisterCreationOptionsRequest;
import com.google.android.gms.identitycredentials.RegisterCreationOptionsResponse;
import com.google.android.gms.identitycredentials.RegisterExportRequest;
import com.google.android.gms.identitycredentials.RegisterExportResponse;
import com.google.android.gms.identitycredentials.RegistrationRequest;
import com.google.android.gms.identitycredentials.RegistrationResponse;
import com.google.android.gms.identitycredentials.SignalCredentialStateRequest;
import com.google.android.gms.identitycredentials.SignalCredentialStateResponse;
import com.google.firebase.Timestamp;
import com.revenuecat.purchases.PresentedOfferingContext;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.ReplacementMode;
import com.revenuecat.purchases.models.Period;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.PricingPhase;
import com.revenuecat.purchases.models.StoreReplacementMode;
import com.revenuecat.purchases.models.StoreTransaction;
import com.revenuecat.purchases.models.Transaction;
import com.revenuecat.purchases.virtualcurrencies.VirtualCurrencies;
import com.revenuecat.purchases.virtualcurrencies.VirtualCurrency;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class ParcelableFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelableFactory(int kind) {
        this.kind=kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        try {
            switch (this.kind) {
                case 0: {
                    Uri uri = null;
                    int end = StateFlows.validateHeader(parcel);
                    Bundle bundle = null;
                    String id = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0001':
                                id = StateFlows.createString(parcel, header);
                                break;
                            case '\u0002':
                                uri = (Uri) StateFlows.createParcelable(parcel, header, Uri.CREATOR);
                                break;
                            case '\u0003':
                                bundle = StateFlows.createBundle(parcel, header);
                                break;
                            default:
                                StateFlows.skipUnknownField(parcel, header);
                                break;
                        }
                    }
                    StateFlows.ensureAtEnd(parcel, end);
                    return new ImportCredentialsForDeviceSetupRequest(id, uri, bundle);
                }
                case 1: {
                    Bundle bundle = null;
                    int end = StateFlows.validateHeader(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        if (((char) header) != '\u0001') {
                            StateFlows.skipUnknownField(parcel, header);
                        } else {
                            bundle = StateFlows.createBundle(parcel, header);
                        }
                    }
                    StateFlows.ensureAtEnd(parcel, end);
                    return new ImportCredentialsForDeviceSetupResponse(bundle);
                }
                case 2: {
                    int end = StateFlows.validateHeader(parcel);
                    String text = null;
                    Uri uri = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0001':
                                text = StateFlows.createString(parcel, header);
                                break;
                            case '\u0002':
                                uri = (Uri) StateFlows.createParcelable(parcel, header, Uri.CREATOR);
                                break;
                            default:
                                StateFlows.skipUnknownField(parcel, header);
                                break;
                        }
                    }
                    StateFlows.ensureAtEnd(parcel, end);
                    return new ImportCredentialsRequest(text, uri);
                }
                case 3: {
                    String text = null;
                    int end = StateFlows.validateHeader(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        if (((char) header) != '\u0001') {
                            StateFlows.skipUnknownField(parcel, header);
                        } else {
                            text = StateFlows.createString(parcel, header);
                        }
                    }
                    StateFlows.ensureAtEnd(parcel, end);
                    return new ImportCredentialsResponse(text);
                }
                case 4:
                    parcel.getClass();
                    return new IntentSenderRequest(parcel);
                case 5:
                    return new ParcelImpl(parcel);
                case 6: {
                    PendingIntent pendingIntent = null;
                    int end = StateFlows.validateHeader(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        if (((char) header) != '\u0001') {
                            StateFlows.skipUnknownField(parcel, header);
                        } else {
                            pendingIntent = (PendingIntent) StateFlows.createParcelable(parcel, header, PendingIntent.CREATOR);
                        }
                    }
                    StateFlows.ensureAtEnd(parcel, end);
                    return new PendingGetCredentialHandle(pendingIntent);
                }
                case 7: {
                    PendingIntent pendingIntent = null;
                    int end = StateFlows.validateHeader(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        if (((char) header) != '\u0001') {
                            StateFlows.skipUnknownField(parcel, header);
                        } else {
                            pendingIntent = (PendingIntent) StateFlows.createParcelable(parcel, header, PendingIntent.CREATOR);
                        }
                    }
                    StateFlows.ensureAtEnd(parcel, end);
                    return new PendingImportCredentialsHandle(pendingIntent);
                }
                case 8:
                    parcel.getClass();
                    return new Period(parcel.readInt(), PeriodUnit.valueOf(parcel.readString()), parcel.readString());
                case 9:
                    parcel.getClass();
                    return new Price(parcel.readString(), parcel.readLong(), parcel.readString());
                case 10:
                    parcel.getClass();
                    return new PricingPhase(Period.CREATOR.createFromParcel(parcel), PhaseType.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), Price.CREATOR.createFromParcel(parcel));
                case 11:
                    parcel.getClass();
                    return new PurchasesError(ErrorCode.valueOf(parcel.readString()), parcel.readString());
                case 12: {
                    int end = StateFlows.validateHeader(parcel);
                    byte[] firstBytes = null;
                    byte[] secondBytes = null;
                    String firstText = null;
                    String secondText = null;
                    String thirdText = "";
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0001':
                                firstBytes = StateFlows.createByteArray(parcel, header);
                                break;
                            case '\u0002':
                                secondBytes = StateFlows.createByteArray(parcel, header);
                                break;
                            case '\u0003':
                                firstText = StateFlows.createString(parcel, header);
                                break;
                            case '\u0004':
                                secondText = StateFlows.createString(parcel, header);
                                break;
                            case '\u0005':
                                thirdText = StateFlows.createString(parcel, header);
                                break;
                            default:
                                StateFlows.skipUnknownField(parcel, header);
                                break;
                        }
                    }
                    StateFlows.ensureAtEnd(parcel, end);
                    return new RegisterCreationOptionsRequest(firstBytes, secondBytes, firstText, secondText, thirdText);
                }
                case 13: {
                    int end = StateFlows.validateHeader(parcel);
                    while (parcel.dataPosition() < end) {
                        StateFlows.skipUnknownField(parcel, parcel.readInt());
                    }
                    StateFlows.ensureAtEnd(parcel, end);
                    return new RegisterCreationOptionsResponse();
                }
                case 14: {
                    int end = StateFlows.validateHeader(parcel);
                    byte[] firstBytes = null;
                    byte[] secondBytes = null;
                    String text = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0001':
                                firstBytes = StateFlows.createByteArray(parcel, header);
                                break;
                            case '\u0002':
                                secondBytes = StateFlows.createByteArray(parcel, header);
                                break;
                            case '\u0003':
                                text = StateFlows.createString(parcel, header);
                                break;
                            default:
                                StateFlows.skipUnknownField(parcel, header);
                                break;
                        }
                    }
                    StateFlows.ensureAtEnd(parcel, end);
                    return new RegisterExportRequest(firstBytes, secondBytes, text);
                }
                case 15: {
                    int end = StateFlows.validateHeader(parcel);
                    while (parcel.dataPosition() < end) {
                        StateFlows.skipUnknownField(parcel, parcel.readInt());
                    }
                    StateFlows.ensureAtEnd(parcel, end);
                    return new RegisterExportResponse();
                }
                case 16: {
                    int end = StateFlows.validateHeader(parcel);
                    List list = Collections.EMPTY_LIST;
                    String firstText = "";
                    String secondText = "";
                    String thirdText = "";
                    String fourthText = "";
                    byte[] firstBytes = null;
                    byte[] secondBytes = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0001':
                                firstBytes = StateFlows.createByteArray(parcel, header);
                                break;
                            case '\u0002':
                                secondBytes = StateFlows.createByteArray(parcel, header);
                                break;
                            case '\u0003':
                                firstText = StateFlows.createString(parcel, header);
                                break;
                            case '\u0004':
                                secondText = StateFlows.createString(parcel, header);
                                break;
                            case '\u0005':
                                list = StateFlows.createStringList(parcel, header);
                                break;
                            case '\u0006':
                                thirdText = StateFlows.createString(parcel, header);
                                break;
                            case '\u0007':
                                fourthText = StateFlows.createString(parcel, header);
                                break;
                            default:
                                StateFlows.skipUnknownField(parcel, header);
                                break;
                        }
                    }
                    StateFlows.ensureAtEnd(parcel, end);
                    return new RegistrationRequest(firstBytes, secondBytes, firstText, secondText, list, thirdText, fourthText);
                }
                case 17: {
                    int end = StateFlows.validateHeader(parcel);
                    while (parcel.dataPosition() < end) {
                        StateFlows.skipUnknownField(parcel, parcel.readInt());
                    }
                    StateFlows.ensureAtEnd(parcel, end);
                    return new RegistrationResponse();
                }
                case 18:
                    return new ResultReceiver(parcel);
                case 19: {
                    String firstText = null;
                    int end = StateFlows.validateHeader(parcel);
                    String secondText = null;
                    Bundle bundle = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0001':
                                firstText = StateFlows.createString(parcel, header);
                                break;
                            case '\u0002':
                                secondText = StateFlows.createString(parcel, header);
                                break;
                            case '\u0003':
                                bundle = StateFlows.createBundle(parcel, header);
                                break;
                            default:
                                StateFlows.skipUnknownField(parcel, header);
                                break;
                        }
                    }
                    StateFlows.ensureAtEnd(parcel, end);
                    return new SignalCredentialStateRequest(firstText, secondText, bundle);
                }
                case 20: {
                    int end = StateFlows.validateHeader(parcel);
                    while (parcel.dataPosition() < end) {
                        StateFlows.skipUnknownField(parcel, parcel.readInt());
                    }
                    StateFlows.ensureAtEnd(parcel, end);
                    return new SignalCredentialStateResponse();
                }
                case 21:
                    parcel.getClass();
                    return new StoreReplacementMode(parcel.readString());
                case 22: {
                    parcel.getClass();
                    String firstText = parcel.readString();
                    List<String> textList = parcel.createStringArrayList();
                    ItemType itemType = ItemType.valueOf(parcel.readString());
                    long longValue = parcel.readLong();
                    String secondText = parcel.readString();
                    PurchaseState purchaseState = PurchaseState.valueOf(parcel.readString());
                    Boolean optionalFlag = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                    String thirdText = parcel.readString();
                    JSONObject json = new JSONObject(parcel.readString());
                    PresentedOfferingContext offeringContext = parcel.readInt() == 0 ? null : PresentedOfferingContext.CREATOR.createFromParcel(parcel);
                    String fourthText = parcel.readString();
                    ProductType productType = ProductType.valueOf(parcel.readString());
                    String fifthText = parcel.readString();
                    String sixthText = parcel.readString();
                    LinkedHashMap<String, String> stringMap;
                    if (parcel.readInt() == 0) {
                        stringMap = null;
                    } else {
                        int size = parcel.readInt();
                        stringMap = new LinkedHashMap<>(size);
                        for (int index = 0; index != size; index++) {
                            stringMap.put(parcel.readString(), parcel.readString());
                        }
                    }
                    ReplacementMode replacementMode = (ReplacementMode) parcel.readParcelable(StoreTransaction.class.getClassLoader());
                    return new StoreTransaction(firstText, textList, itemType, longValue, secondText, purchaseState, optionalFlag, thirdText, json, offeringContext, fourthText, productType, fifthText, sixthText, stringMap, replacementMode);
                }
                case 23:
                    parcel.getClass();
                    return new Timestamp(parcel.readLong(), parcel.readInt());
                case 24:
                    parcel.getClass();
                    return new Transaction(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), (Date) parcel.readSerializable(), parcel.readString(), Store.valueOf(parcel.readString()), parcel.readString(), parcel.readInt() != 0, (Date) parcel.readSerializable(), parcel.readInt() == 0 ? null : Price.CREATOR.createFromParcel(parcel));
                case 25: {
                    parcel.getClass();
                    int count = parcel.readInt();
                    LinkedHashMap currencies = new LinkedHashMap(count);
                    for (int index = 0; index != count; index++) {
                        currencies.put(parcel.readString(), VirtualCurrency.CREATOR.createFromParcel(parcel));
                    }
                    return new VirtualCurrencies(currencies);
                }
                case 26:
                    parcel.getClass();
                    return new VirtualCurrency(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
                case 27: {
                    int end = StateFlows.validateHeader(parcel);
                    int firstInt = 0;
                    int secondInt = 0;
                    Bundle bundle = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0001':
                                firstInt = StateFlows.readInt(parcel, header);
                                break;
                            case '\u0002':
                                secondInt = StateFlows.readInt(parcel, header);
                                break;
                            case '\u0003':
                                bundle = StateFlows.createBundle(parcel, header);
                                break;
                            default:
                                StateFlows.skipUnknownField(parcel, header);
                                break;
                        }
                    }
                    StateFlows.ensureAtEnd(parcel, end);
                    return new GoogleSignInOptionsExtensionParcelable(firstInt, secondInt, bundle);
                }
                case 28: {
                    int end = StateFlows.validateHeader(parcel);
                    int firstInt = 0;
                    int secondInt = 0;
                    ParcelFileDescriptor descriptor = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0001':
                                firstInt = StateFlows.readInt(parcel, header);
                                break;
                            case '\u0002':
                                descriptor = (ParcelFileDescriptor) StateFlows.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                                break;
                            case '\u0003':
                                secondInt = StateFlows.readInt(parcel, header);
                                break;
                            default:
                                StateFlows.skipUnknownField(parcel, header);
                                break;
                        }
                    }
                    StateFlows.ensureAtEnd(parcel, end);
                    return new BitmapTeleporter(firstInt, descriptor, secondInt);
                }
                default: {
                    int end = StateFlows.validateHeader(parcel);
                    int number = 0;
                    String text = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0001':
                                number = StateFlows.readInt(parcel, header);
                                break;
                            case '\u0002':
                                text = StateFlows.createString(parcel, header);
                                break;
                            default:
                                StateFlows.skipUnknownField(parcel, header);
                                break;
                        }
                    }
                    StateFlows.ensureAtEnd(parcel, end);
                    return new ClientIdentity(number, text);
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (kind) {
            case 0:
                return new ImportCredentialsForDeviceSetupRequest[i];
            case 1:
                return new ImportCredentialsForDeviceSetupResponse[i];
            case 2:
                return new ImportCredentialsRequest[i];
            case 3:
                return new ImportCredentialsResponse[i];
            case 4:
                return new IntentSenderRequest[i];
            case 5:
                return new ParcelImpl[i];
            case 6:
                return new PendingGetCredentialHandle[i];
            case 7:
                return new PendingImportCredentialsHandle[i];
            case 8:
                return new Period[i];
            case 9:
                return new Price[i];
            case 10:
                return new PricingPhase[i];
            case 11:
                return new PurchasesError[i];
            case 12:
                return new RegisterCreationOptionsRequest[i];
            case 13:
                return new RegisterCreationOptionsResponse[i];
            case 14:
                return new RegisterExportRequest[i];
            case 15:
                return new RegisterExportResponse[i];
            case 16:
                return new RegistrationRequest[i];
            case 17:
                return new RegistrationResponse[i];
            case 18:
                return new ResultReceiver[i];
            case 19:
                return new SignalCredentialStateRequest[i];
            case 20:
                return new SignalCredentialStateResponse[i];
            case 21:
                return new StoreReplacementMode[i];
            case 22:
                return new StoreTransaction[i];
            case 23:
                return new Timestamp[i];
            case 24:
                return new Transaction[i];
            case 25:
                return new VirtualCurrencies[i];
            case 26:
                return new VirtualCurrency[i];
            case 27:
                return new GoogleSignInOptionsExtensionParcelable[i];
            case 28:
                return new BitmapTeleporter[i];
            default:
                return new ClientIdentity[i];
        }
    }

    // Rethrows any throwable, including checked ones such as JSONException, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
