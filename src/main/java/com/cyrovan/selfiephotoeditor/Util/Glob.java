/*
 * Holds two public static, non-final strings that any class may read or reassign.
 */
package com.cyrovan.selfiephotoeditor.Util;

public class Glob {

    public static String app_name = "Selfie With Virat Kohali";

    public static String package_name = "https://play.google.com/store/apps/details?id=com.cyrovan.selfiephotoeditor";

}
