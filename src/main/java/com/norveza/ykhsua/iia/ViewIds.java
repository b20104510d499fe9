package com.norveza.ykhsua.iia;

/**
 * The view ids that TestFragment looks up, each its R.id.
 */
public final class ViewIds {
    public static final int topbar = R.id.topbar;
    public static final int btn_take_camera = R.id.btn_take_camera;
    public static final int btn_take_video = R.id.btn_take_video;
    public static final int btn_select_image = R.id.btn_select_image;
    public static final int btn_select_music = R.id.btn_select_music;
}
