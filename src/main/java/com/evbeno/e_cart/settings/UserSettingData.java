/*
 * Holds one user's profile as six strings (name, mobile number, address text, latitude, longitude,
 * area) and carries them between Android components as a Parcelable. The Parcel constructor reads
 * the strings in exactly the order writeToParcel writes them, and CREATOR routes every incoming
 * parcel to that constructor. The public no-argument constructor and the setters let code fill the
 * object field by field, as Gson does when the tests turn a Users record back into this class.
 */
package com.evbeno.e_cart.settings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user's stored details, as kept under Users/<uid>. An address_text of "None" means no address
 * has been given yet.
 */
public class UserSettingData implements Parcelable {

    String name;
    String mobileno;
    String address_text;
    /**
     * Coordinates are kept as text, like every other field, so all six fields go through the same
     * writeString/readString calls.
     */
    String address_latitude;
    String address_longitude;
    String area;

    /**
     * Gson in the tests relies on this constructor to create an instance before setting fields
     * from JSON.
     */
    public UserSettingData() {
    }

    /**
     * The field order here must match writeToParcel one for one. Swapping two reads, for example
     * mobileno before name, would silently put the mobile number into name, because a Parcel is
     * read by position, not by key.
     */
    protected UserSettingData(Parcel in) {
        name = in.readString();
        mobileno = in.readString();
        address_text = in.readString();
        address_latitude = in.readString();
        address_longitude = in.readString();
        area = in.readString();
    }

    public static final Creator<UserSettingData> CREATOR = new Creator<UserSettingData>() {
        @Override
        public UserSettingData createFromParcel(Parcel in) {
            return new UserSettingData(in);
        }

        @Override
        public UserSettingData[] newArray(int size) {
            return new UserSettingData[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors, so no special
        // content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel's layout: adding a field means writing it here and reading
        // it at the same position in the Parcel constructor.
        dest.writeString(name);
        dest.writeString(mobileno);
        dest.writeString(address_text);
        dest.writeString(address_latitude);
        dest.writeString(address_longitude);
        dest.writeString(area);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The getter is spelled getmobileno, unlike setMobileno, and the tests call it under that
     * exact name.
     */
    public String getmobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getAddress_text() {
        return address_text;
    }

    public void setAddress_text(String address_text) {
        this.address_text = address_text;
    }

    public String getAddress_latitude() {
        return address_latitude;
    }

    public void setAddress_latitude(String address_latitude) {
        this.address_latitude = address_latitude;
    }

    public String getAddress_longitude() {
        return address_longitude;
    }

    public void setAddress_longitude(String address_longitude) {
        this.address_longitude = address_longitude;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
