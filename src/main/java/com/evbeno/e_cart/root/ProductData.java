/*
 * Carries one catalogue product: id, English and Tamil names, category, type, quantity, price and
 * an increment step. Outside the package it exposes only getters. Its fields are filled by code in
 * the same package or when a web service reply is converted, as in the category fragments. For
 * Parcelable support, the strings are written first and the three Doubles follow through
 * writeValue. The Parcel constructor reads them back in exactly that order, which keeps nulls and
 * field positions intact.
 */
package com.evbeno.e_cart.root;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One product of a category, as the web service sends it under Products/<category>.
 */
public class ProductData implements Parcelable {

    String id;
    String name;
    String tamilName;
    String category;
    String type;
    Double quantity;
    Double price;
    /**
     * Boxed, so a product sent without an increment holds null rather than 0.
     */
    Double increment;

    public ProductData() {
    }

    protected ProductData(Parcel in) {
        id = in.readString();
        name = in.readString();
        tamilName = in.readString();
        category = in.readString();
        type = in.readString();
        quantity = (Double) in.readValue(Double.class.getClassLoader());
        price = (Double) in.readValue(Double.class.getClassLoader());
        // This read order must match writeToParcel below, field for field.
        increment = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<ProductData> CREATOR = new Creator<ProductData>() {
        @Override
        public ProductData createFromParcel(Parcel in) {
            return new ProductData(in);
        }

        @Override
        public ProductData[] newArray(int size) {
            return new ProductData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(tamilName);
        dest.writeString(category);
        dest.writeString(type);
        dest.writeValue(quantity);
        dest.writeValue(price);
        dest.writeValue(increment);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTamilName() {
        return tamilName;
    }

    public String getCategory() {
        return category;
    }

    public String getType() {
        return type;
    }

    public Double getQuantity() {
        return quantity;
    }

    public Double getPrice() {
        return price;
    }

    public Double getIncrement() {
        return increment;
    }
}
