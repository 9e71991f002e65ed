// Stand-in for the Places SDK's Place, from a library that no reachable registry serves (with widget.Autocomplete); only the members this app calls.
package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

/** A picked place: an id and its coordinates (a name and address travel with it too). */
public final class Place implements Parcelable {
    /** The kinds of place data a search may be asked to return. */
    public enum Field {
        ID,
        LAT_LNG
    }

    private final String id;
    private final String name;
    private final String address;
    private final LatLng latLng;

    Place(String id, String name, String address, LatLng latLng) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLng = latLng;
    }

    /** Built by the picker from a geocoder result. */
    public static Place of(String id, String name, String address, LatLng latLng) {
        return new Place(id, name, address, latLng);
    }

    @Nullable
    public LatLng getLatLng() {
        return latLng;
    }

    @Override
    public String toString() {
        return "Place{id=" + id + ", name=" + name + ", address=" + address + ", latLng=" + latLng + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeParcelable(latLng, flags);
    }

    public static final Creator<Place> CREATOR = new Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel in) {
            String id = in.readString();
            String name = in.readString();
            String address = in.readString();
            LatLng latLng = in.readParcelable(LatLng.class.getClassLoader());
            return new Place(id, name, address, latLng);
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };
}
