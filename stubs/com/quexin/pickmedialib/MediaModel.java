package com.quexin.pickmedialib;

/**
 * Stand-in for the media picker library's picked item, which no registry serves: its path.
 */
public class MediaModel {
    private final String path;

    public MediaModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
