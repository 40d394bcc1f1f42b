/*
 * Holds one order as a plain data object. It carries the buyer's uid, name, phone and address, the
 * coordinates, the order time and status, the total price and the list of ordered products. Every
 * field has a setter, but only orderid, status, totalprice and list have getters. Coordinates and
 * time are kept as strings. The total is a boxed Double that stays null until it is set.
 */
package com.evbeno.e_cart.root;

import java.util.List;

/**
 * A placed order, as written under Orders/newOrders and UsersOrder/<uid>.
 */
public class Order {

    String orderid;
    String uid;
    String name;
    String phno;
    String address;
    String latitude;
    String longitude;
    String orderedTime;
    String status;
    /**
     * Boxed, so an unset total reads as null rather than 0.0.
     */
    Double totalprice;
    /**
     * setList stores the reference it is given without copying it, so later changes to the
     * caller's list show up here.
     */
    List<OrderedProduct> list;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhno(String phno) {
        this.phno = phno;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOrderedTime(String orderedTime) {
        this.orderedTime = orderedTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Double getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(Double totalprice) {
        this.totalprice = totalprice;
    }

    public List<OrderedProduct> getList() {
        return list;
    }

    public void setList(List<OrderedProduct> list) {
        this.list = list;
    }
}
