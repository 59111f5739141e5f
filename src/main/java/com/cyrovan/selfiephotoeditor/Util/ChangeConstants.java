/*
 * Static helpers that open the app's store page and launch a share chooser, plus constants read by
 * other classes. Every intent is started with startActivityForResult and request code 108. The
 * share text includes a word picked by random().
 */
package com.cyrovan.selfiephotoeditor.Util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.cyrovan.selfiephotoeditor.Activity.Image_editing;
import com.cyrovan.selfiephotoeditor.R;

import java.io.File;

public class ChangeConstants {

    public static final String tiny_url = "https://play.google.com/store/apps/details?id=com.cyrovan.selfiephotoeditor";
    public static final String tiny_url1 = "https://play.google.com/store/apps/developer?id=Sample+Studio";

    public static int READ_WRITE_PERMISSION=121;

    public static final int REQ_CODE_TEXT = 444;

    public static final String text_path = "text_path";
    public static String pub_id="Sample Studio";
    public static final String COLOR_DEFAULT_LOADER = "#D32F2F";
    public static final String APP_COLOR_BG_THEME = "#616161";
    public static final int DEFAULT_INTENT = 108;

    public static final String play_store="Google Play Store";
    /**
     * play_store is a fixed constant, so the comparison is false and the else branch runs. Each
     * branch first tries a store-app URI. If starting it throws, for example when no app handles
     * that scheme, it retries with the web address in tiny_url.
     */
    public static void openMarketLink(Activity activity) {
        if (play_store.equalsIgnoreCase("Amazon App Store")) {
            try {
                activity.startActivityForResult(
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("amzn://apps/android?p=com.cyrovan.selfiephotoeditor")),
                        DEFAULT_INTENT);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    activity.startActivityForResult(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(tiny_url)),
                            DEFAULT_INTENT);
                } catch (Exception e1) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                activity.startActivityForResult(
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.cyrovan.selfiephotoeditor")),
                        DEFAULT_INTENT);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    activity.startActivityForResult(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(tiny_url)),
                            DEFAULT_INTENT);
                } catch (Exception e1) {
                    e.printStackTrace();
                }
            }
        }
    }
    public static void shareAppUrl(Activity act) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, act.getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, getShareAppText(act));

            act.startActivityForResult(Intent.createChooser(shareIntent, "Share App on..."), DEFAULT_INTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Works like shareAppUrl but also attaches the file at Image_editing._url as a file URI. The
     * MIME type stays text/plain, and a null path throws inside the try and is only logged.
     */
    public static void shareAppUrlPhoto(Activity activity) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, getShareAppText(activity));
            shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(Image_editing._url)));

            activity.startActivityForResult(Intent.createChooser(shareIntent, "Share App on..."), DEFAULT_INTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Example result: "Download the cool <app name> from the following link: ", then a newline and
     * tiny_url.
     */
    public static String getShareAppText(Context context) {
        return "Download the " + getRandomShareText() + " "
                + context.getString(R.string.app_name) + " from the following link: " + "\n" + tiny_url;
    }

    /**
     * Returns one of four adjectives chosen by random(0, 3). The fallback is returned only if the
     * lookup throws.
     */
    public static String getRandomShareText() {
        try {
            String[] lst = {"beautiful", "cool", "awesome", "best"};
            int randomIndex = random(0, (lst.length - 1));
            return lst[randomIndex];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "A beautiful";
    }
    /**
     * Returns an int in [min, max] by rounding min plus a double in [0, max - min + 1) and
     * clamping anything at or above max. For random(0, 3) the raw value lies in [0, 4). 0 comes
     * only from [0, 0.5), 1 and 2 each come from a range one unit wide, and 3 comes from [2.5, 4),
     * so the odds are 1/8, 1/4, 1/4 and 3/8 rather than even.
     */
    public static int random(int min, int max) {
        int num = Math.round((float) (min + Math.random() * (max - min + 1)));
        if (num >= max) {
            num = max;
        }
        return num;
    }

}
