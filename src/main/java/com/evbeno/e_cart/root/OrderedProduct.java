/*
 * Describes one chosen product line: id, English and Tamil names, category, type, unit quantity
 * and price, plus the ordered quantity and its total price. Room stores it as a table row keyed by
 * id, and Parcelable lets it travel inside Intents and Bundles. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order. If they differ, every field after the
 * first mismatch is read from the wrong slot.
 */
package com.evbeno.e_cart.root;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

/**
 * One row of the cart table; also the item type of an Order's list.
 */
@Entity
public class OrderedProduct implements Parcelable {

    @PrimaryKey
    @NonNull
    private String id = "";
    private String name;
    private String tamilname;
    private String category;
    private String type;
    private Double quantity;
    private Double price;
    private Double orderedquantity;
    private Double totalprice;

    /**
     * Gives Room a no-argument constructor, so rows can be built and then filled through the
     * setters.
     */
    public OrderedProduct() {
    }

    protected OrderedProduct(Parcel in) {
        id = in.readString();
        name = in.readString();
        tamilname = in.readString();
        category = in.readString();
        type = in.readString();
        // readValue restores the boxed Double, including null, because writeValue records the
        // value's type along with it.
        quantity = (Double) in.readValue(Double.class.getClassLoader());
        price = (Double) in.readValue(Double.class.getClassLoader());
        orderedquantity = (Double) in.readValue(Double.class.getClassLoader());
        totalprice = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<OrderedProduct> CREATOR = new Creator<OrderedProduct>() {
        @Override
        public OrderedProduct createFromParcel(Parcel in) {
            return new OrderedProduct(in);
        }

        @Override
        public OrderedProduct[] newArray(int size) {
            return new OrderedProduct[size];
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
        dest.writeString(tamilname);
        dest.writeString(category);
        dest.writeString(type);
        // writeValue is used instead of writeDouble so that a null Double survives the round trip;
        // writeDouble would need unboxing.
        dest.writeValue(quantity);
        dest.writeValue(price);
        dest.writeValue(orderedquantity);
        dest.writeValue(totalprice);
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTamilname() {
        return tamilname;
    }

    public void setTamilname(String tamilname) {
        this.tamilname = tamilname;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getOrderedquantity() {
        return orderedquantity;
    }

    public void setOrderedquantity(Double orderedquantity) {
        this.orderedquantity = orderedquantity;
    }

    public Double getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(Double totalprice) {
        this.totalprice = totalprice;
    }
}
