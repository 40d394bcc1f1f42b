package com.evbeno.e_cart.menuscreen;

/**
 * One tile of the category grid: its names and the resource id of its image, as a decimal string.
 */
public class MenuItem {

    String englishName;
    String tamilName;
    String imageName;

    public MenuItem(String englishName, String tamilName, String imageName) {
        this.englishName = englishName;
        this.tamilName = tamilName;
        this.imageName = imageName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getTamilName() {
        return tamilName;
    }

    public String getImageName() {
        return imageName;
    }
}
