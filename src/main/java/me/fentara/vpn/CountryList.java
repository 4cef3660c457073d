/*
 * Holds server details as separate string arrays, plus account status, days left and membership
 * text, and passes them between Android components as a Parcelable. The Parcel constructor reads
 * fields back in exactly the order writeToParcel wrote them. CREATOR rebuilds each instance
 * through that constructor.
 */
package me.fentara.vpn;

import android.os.Parcel;
import android.os.Parcelable;

public class CountryList implements Parcelable {

    public String[] asAddress;
    public String[] asLinkflag;
    public String[] asNameCountry;
    public String[] asPort;
    public String[] asProto;
    public String[] rsAddress;
    public String[] rsLinkflag;
    public String[] rsNameCountry;
    public String[] rsPort;
    public String[] rsProto;
    public int status;
    public String daysleft;
    public String membership;


    public int describeContents() {
        return 0;
    }


    /**
     * Reads the five as* arrays, then daysleft, membership and status, in that order. Moving any
     * read without moving the matching write shifts every later field.
     */
    public CountryList(Parcel in) {
        asAddress = in.createStringArray();
        asLinkflag = in.createStringArray();
        asNameCountry = in.createStringArray();
        asPort = in.createStringArray();
        asProto = in.createStringArray();

        daysleft = in.readString();
        membership = in.readString();
        status = in.readInt();
    }

    /**
     * Write order here is the contract for the Parcel constructor above, so both methods must
     * change together.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(asAddress);
        dest.writeStringArray(asLinkflag);
        dest.writeStringArray(asNameCountry);
        dest.writeStringArray(asPort);
        dest.writeStringArray(asProto);
        dest.writeString(daysleft);
        dest.writeString(membership);
        dest.writeInt(status);
    }

    /**
     * Android's parcel reader finds this static field by name. newArray returns an array of the
     * given size filled with nulls.
     */
    public static final Creator<CountryList> CREATOR = new Creator<CountryList>() {
        @Override
        public CountryList createFromParcel(Parcel in) {
            return new CountryList(in);
        }

        @Override
        public CountryList[] newArray(int size) {
            return new CountryList[size];
        }
    };

    /**
     * The arrays are stored by reference, not copied, so later edits by the caller show up in this
     * object.
     */
    public CountryList(String[] asAddress, String[] asLinkflag, String[] asNameCountry, String[] asPort, String[] asProto, String daysleft, String membership, int status) {
        this.asAddress = asAddress;
        this.asLinkflag = asLinkflag;
        this.asNameCountry = asNameCountry;
        this.asPort = asPort;
        this.asProto = asProto;
        this.daysleft = daysleft;
        this.membership = membership;
        this.status = status;
    }
}
