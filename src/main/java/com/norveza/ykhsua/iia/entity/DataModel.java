/*
 * Serializable so ArticleDetailActivity.start can pass one as an intent extra; getData builds the
 * wallpaper picture addresses from PICTURES.
 */
package com.norveza.ykhsua.iia.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A star card or an article: its name, its picture's address and, for an article, its text.
 */
public class DataModel implements Serializable {
    /**
     * The app's own pictures, addressed by their mipmap name.
     */
    public static final String PICTURES = "android.resource://com.norveza.ykhsua.iia/mipmap/";

    public String name;
    public String img;
    public String content;

    /**
     * content stays null for a star card.
     */
    public DataModel(String name, String img) {
        this(name, img, null);
    }

    public DataModel(String name, String img, String content) {
        this.name = name;
        this.img = img;
        this.content = content;
    }

    /**
     * The wallpapers' pictures.
     */
    public static List<String> getData() {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            // For i = 1 this gives PICTURES followed by wallpaper_1; a new list of four is built
            // on every call.
            list.add(PICTURES + "wallpaper_" + i);
        }
        return list;
    }
}
