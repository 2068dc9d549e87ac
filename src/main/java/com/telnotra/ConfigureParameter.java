/*
 * Holds the build-time settings for the app: feature flags, language choices, which app
 * configuration is active, and which device types are allowed. APP picks one of the name constants
 * in ConfigureUtil. devAvailable is indexed by the ConfigureUtil device-type numbers.
 */
package com.telnotra;

import java.util.ArrayList;

public class ConfigureParameter {

    public static final boolean IS_MULTI_LANGUAGE_SWITCH = false;

    //切换语言时是否根据客户自己语言设计而改变
    public static final boolean languageFollowSystem = false;

    //是否支持半程加速按钮的支持和取消
    public static final boolean isHalfThrovalueStart = false;
    //设置默认语言 0代表中文，1代表英文，2代表法语，3代表西班牙
    public static final int DEFAULT_LANGUAGE = 1;

    public static final boolean IS_AD_MODE = true;

    /**
     * Not final, unlike the flags around it. Other classes compare it with == against
     * ConfigureUtil constants, so it must hold one of those constant references for any branch to
     * match.
     */
    public static String APP = ConfigureUtil.KY_UFO;


    public static final boolean WIFI_SETTING = false;

    /**
     * 是否为奇幻视频播放
     */
    public static final boolean isFHVideoPlayer = false;

    public static final boolean IS_A_KEY_RETURN = true;//是否采用点击Home一键返回

    public static final boolean IS_360_TURNAROUND = false;//是否采用点击转360度的功能

    //设置是否是SD卡通信模式 (Android不能修改这个参数)
    public static final boolean isSD = false;

    //设置是否拍照一百万像素
    public static final boolean isPhoto100W = true;

    //各设备类型是否可用，下标为设备类型
    protected static final boolean[] devAvailable = {
            true,    //GX_W60
            true,    //GX_W10
            true,    //CX_W10
            true,    //CX_W60
            false,   //MJX
            true,    //GX_ANYKA
    };

    /**
     * The static block fills this list with only DEFAULT_LANGUAGE, which is 1 (LANGUAGE_ENGLISH in
     * ConfigureUtil).
     */
    public static final ArrayList<Integer> SupportLanguageConfigureList = new ArrayList<Integer>();
    static {
        SupportLanguageConfigureList.add(DEFAULT_LANGUAGE);
    }
}
