package com.evbeno.e_cart.utils;

import com.evbeno.e_cart.R;

/**
 * Contains utility methods string related operation functions and all
 * helper functions related to UI view and design
 *
 */
public class FormatString {

    /**
     * String-Price format generation when a item is added
     * to order list ,which displays in order fragment
     *
     * @param price    Price of the Item
     * @param quantity Quantity
     * @param category Unit
     * @return String format of the parameter
     */
    public static String formatPrice(Double price, Double quantity, String category) {
        // Doubles print in Java's default form, so price 45.0, quantity 1.0 and "Kg" give "Rs 45.0
        // per 1.0 Kg". A null argument prints as "null".
        return "Rs " + price + " per " + quantity + " " + category;
    }

    /**
     * String format function generation when a item is added
     * to order list ,which displays in orderFragment
     *
     * @param quantity Quantity
     * @param category Unit
     * @return String format of the parameter
     */
    public static String formatQuantity(String quantity, String category) {
        // A null category throws NullPointerException. A null quantity prints as "null".
        return quantity + " " + category.toLowerCase();
    }

    /**
     * String format is generated to display the multi lingual item names
     *
     * @param englishName english name of the variety
     * @param tamilName   Local multi lingual name of the variety
     * @return String format of the parameters passed
     */
    public static String formatTitle(String englishName, String tamilName) {
        // Only the text before the first hyphen is kept, so "Basmati-Premium" becomes "Basmati". A
        // name with no hyphen is kept whole.
        String[] englishArg = englishName.split("-");
        return englishArg[0] + " / " + tamilName;
    }

    /**
     * helper function that will set the image resource into recycler
     * tem view hold when binding
     *
     * @param category the category name the image is chosen for; unknown names fall back to the logo
     * @return id of the Drawable image resource
     */
    public static int getImageToInt(String category) {
        int imageId = R.drawable.logo;
        // Matching is case-sensitive, so "rice" falls back to the logo. A null category throws
        // NullPointerException.
        switch (category) {
            case "Rice":
                imageId = R.drawable.rice;
                break;
            case "Dhal":
                imageId = R.drawable.dhal;
                break;
            case "Flour":
                imageId = R.drawable.flour;
                break;
            case "Masala":
                imageId = R.drawable.masala;
                break;
            case "Oil":
                imageId = R.drawable.oil;
                break;
            case "Tea":
                imageId = R.drawable.tea;
                break;
            case "Soap":
                imageId = R.drawable.soap;
                break;
        }
        return imageId;
    }

}
