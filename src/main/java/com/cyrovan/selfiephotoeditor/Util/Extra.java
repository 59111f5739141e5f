/*
 * Groups four string constants as static final fields, so other classes read them without creating
 * an instance.
 */
package com.cyrovan.selfiephotoeditor.Util;

public class Extra {
    public static final String fb_banner = "YOUR_FB_BANNER_PLACEMENT_ID";
    public static final String fb_native = "YOUR_FB_NATIVE_PLACEMENT_ID";
    public static final String fb_institial = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    public static final String fb_institial2 = " YOUR_FB_INTERSTITIAL2_PLACEMENT_ID";
}
