/*
 * Describes one server entry with five string fields, parceled in a fixed order. Also keeps a list
 * of recently used servers in SharedPreferences. saveRecentServers stores only each entry's
 * nameCountry, in a JSON object keyed by list position. retrieveRecentServers turns those names
 * back into entries by matching them against a full server list, so that list must already be
 * loaded.
 */
package me.fentara.vpn.items;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class Country implements Parcelable {
    public String nameCountry, linkFlag, address, port, proto;

    public Country(String nameCountry, String linkFlag, String address, String port, String proto) {
        this.nameCountry = nameCountry;
        this.linkFlag = linkFlag;
        this.address = address;
        this.port = port;
        this.proto = proto;

    }

    public String toString() {
        return "nameCountry : " + nameCountry + " | linkFlag : " + linkFlag + " | address : " + address + " | port : " + port + " | proto : " + proto;
    }



    /**
     * Reads the fields in the order writeToParcel writes them: name, flag, address, port, proto.
     */
    public Country(Parcel in) {
        nameCountry = in.readString();
        linkFlag = in.readString();
        address = in.readString();
        port = in.readString();
        proto = in.readString();
    }

    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) {
            return new Country(in);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getLinkFlag() {
        return linkFlag;
    }

    public String getNameCountry() {
        return nameCountry;
    }

    public String getPort() {
        return port;
    }

    public String getProto() {
        return proto;
    }

    /**
     * For two servers named A and B this stores {"0":"A","1":"B"} under recentServers. apply
     * writes to disk in the background.
     */
    public static void saveRecentServers(ArrayList<Country> recentServer, SharedPreferences sharedPreferences) {
        JSONObject json = new JSONObject();

        for (int i = 0; i < recentServer.size(); i++) {
            try {
                // Each key is a distinct position, so accumulate stores a single string rather
                // than building an array.
                json.accumulate(Integer.toString(i), recentServer.get(i).getNameCountry());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("recentServers", json.toString());
        editor.apply();
    }

    /**
     * For every stored name, adds each server in allServers whose nameCountry equals it. Names
     * with no match are skipped, and a name shared by two servers adds both. An empty string fails
     * to parse as a JSON object and throws JSONException.
     */
    public static ArrayList<Country> retrieveRecentServers(String recentServerJSON, ArrayList<Country> allServers) throws JSONException {
        JSONObject json = new JSONObject(recentServerJSON);

        Iterator<String> keysIterator = json.keys();
        ArrayList<Country> recentServers = new ArrayList<Country>();

        while (keysIterator.hasNext()) {
            String key = keysIterator.next();

            String value = json.getString(key);
            for (Country server : allServers) {
                if (server.getNameCountry().equals(value)) {
                    recentServers.add(server);
                }
            }
        }

        return recentServers;
    }

    /**
     * The key is set to an empty string rather than removed. Passing that value to
     * retrieveRecentServers makes the JSON parser throw.
     */
    public static void clearRecentServers(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putString("recentServers", "");
        editor.apply();
    }


    @Override

    public int describeContents() {
        return 0;
    }

    /**
     * Field order must match the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nameCountry);
        dest.writeString(linkFlag);
        dest.writeString(address);
        dest.writeString(port);
        dest.writeString(proto);

    }
}
