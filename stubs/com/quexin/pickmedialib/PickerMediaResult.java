package com.quexin.pickmedialib;

import java.util.List;

/**
 * Stand-in for the media picker library's result, which no registry serves: the request code and
 * the picked items; a cancelled or empty pick is no success.
 */
public class PickerMediaResult {
    private final int requestCode;
    private final List<MediaModel> resultData;

    public PickerMediaResult(int requestCode, List<MediaModel> resultData) {
        this.requestCode = requestCode;
        this.resultData = resultData;
    }

    public boolean isSuccess() {
        return !resultData.isEmpty();
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<MediaModel> getResultData() {
        return resultData;
    }
}
