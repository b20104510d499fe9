package com.quexin.pickmedialib;

/**
 * Stand-in for the media picker library's request, which no registry serves: the kind of media
 * (pictures unless told otherwise), how many may be picked, and the request code.
 */
public class PickerMediaParameter {
    String mimeType = "image/*";
    int max = 1;
    int requestCode;

    public void picture() {
        mimeType = "image/*";
    }

    public void video() {
        mimeType = "video/*";
    }

    public void audio() {
        mimeType = "audio/*";
    }

    public void max(int max) {
        this.max = max;
    }

    public void requestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
