/*
 * Checks FormatString. Prices read "Rs <price> per <quantity> <type>", and quantities lower-case
 * the type. A title keeps the English name up to its first hyphen and adds " / " and the Tamil
 * name. getImageToInt maps each of seven category names to its drawable and any other text to the
 * logo.
 */
package com.evbeno.e_cart.utils;

import static org.junit.Assert.assertEquals;

import com.evbeno.e_cart.R;

import org.junit.Test;

public class FormatStringTest {

    @Test
    public void formatsPriceQuantityAndTitle() {
        assertEquals("Rs 45.0 per 1.0 Kg", FormatString.formatPrice(45.0, 1.0, "Kg"));
        assertEquals("1.0 kg", FormatString.formatQuantity("1.0", "Kg"));
        // "Basmati-Premium-5kg" is cut at its first hyphen to "Basmati". A name with no hyphen is
        // kept whole.
        assertEquals("Basmati / பாஸ்மதி", FormatString.formatTitle("Basmati-Premium-5kg", "பாஸ்மதி"));
        assertEquals("Toor Dhal / துவரம்", FormatString.formatTitle("Toor Dhal", "துவரம்"));
    }

    @Test
    public void imageOfEachCategoryAndLogoForOthers() {
        String[] categories = {"Rice", "Dhal", "Flour", "Masala", "Oil", "Tea", "Soap"};
        int[] images = {R.drawable.rice, R.drawable.dhal, R.drawable.flour, R.drawable.masala, R.drawable.oil,
                R.drawable.tea, R.drawable.soap};
        for (int i = 0; i < categories.length; i++) {
            assertEquals(categories[i], images[i], FormatString.getImageToInt(categories[i]));
        }
        // Lower-case "rice" gives the logo, so the category match is case-sensitive.
        assertEquals(R.drawable.logo, FormatString.getImageToInt("rice"));
    }
}
