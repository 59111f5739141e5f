/*
 * Robolectric tests for the editing screen, driven through real intents and clicks. start()
 * launches it with or without a photo file, and for a photo it keeps idling the main looper until
 * the background decode has set the image. click() presses a button by its index beside the image
 * and returns what the press started, if anything. The cases cover the decoded photo with the
 * loader gone, the rate link falling back from the store scheme to https, the text of both share
 * choosers, and the inclusive range of ChangeConstants.random.
 */
package com.cyrovan.selfiephotoeditor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyrovan.selfiephotoeditor.R;
import com.cyrovan.selfiephotoeditor.Util.ChangeConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.TreeSet;

/**
 * Native graphics make PNG encoding and decoding real, so the decoded size can be checked.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Image_editingTest {

    /**
     * Child indexes of the buttons within the image view's parent.
     */
    private static final int RATE = 1, SHARE_APP = 2, SHARE_PHOTO = 3;

    /** Starts the screen with the photo, or with no data as the launcher does, and waits for the photo. */
    private Image_editing start(File photo) throws Exception {
        Image_editing activity = Robolectric.buildActivity(Image_editing.class,
                new Intent(Intent.ACTION_VIEW, photo == null ? null : Uri.fromFile(photo))).setup().get();
        // Up to 500 tries of 10 ms, about five seconds; each idle runs what the worker posted to
        // the main thread. Running out of tries does not fail here; the callers' assertions do.
        for (int i = 0; photo != null && i < 500 && image(activity).getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static File photo() throws Exception {
        File photo = File.createTempFile("selfie", ".png");
        photo.deleteOnExit();
        Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(photo));
        return photo;
    }

    private static ImageView image(Image_editing activity) {
        return activity.findViewById(R.id.image);
    }

    private static IntentForResult click(Image_editing activity, int button) {
        ((ViewGroup) image(activity).getParent()).getChildAt(button).performClick();
        // Takes the next started intent, or null if nothing was started.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void startShowsThePhotoBehindTheLoader() throws Exception {
        File photo = photo();
        Bitmap shown = ((BitmapDrawable) image(start(photo)).getDrawable()).getBitmap();
        assertEquals(photo.getPath(), Image_editing._url);
        assertEquals("30x20", shown.getWidth() + "x" + shown.getHeight());
        // The loader closes in the same main-thread step that sets the image.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rateOpensTheStoreOrElseTheBrowser() throws Exception {
        Image_editing activity = start(null);
        IntentForResult market = click(activity, RATE);
        assertEquals(Intent.ACTION_VIEW, market.intent.getAction());
        assertEquals("market://details?id=com.cyrovan.selfiephotoeditor", market.intent.getDataString());
        assertEquals(108, market.requestCode);

        IntentFilter browser = new IntentFilter(Intent.ACTION_VIEW);
        browser.addCategory(Intent.CATEGORY_DEFAULT);
        browser.addDataScheme("https");
        ComponentName component = new ComponentName("browser", "browser.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(component, browser);
        // With activity checks on, an intent that no activity resolves fails to start. Nothing
        // handles the store link, so the second press gives the https link that the added browser
        // accepts.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals("https://play.google.com/store/apps/details?id=com.cyrovan.selfiephotoeditor",
                click(activity, RATE).intent.getDataString());
    }

    @Test
    public void shareAppSendsTheStoreLink() throws Exception {
        sent(click(start(null), SHARE_APP));
    }

    @Test
    public void sharePhotoSendsThePhotoWithTheLink() throws Exception {
        Image_editing withoutPhoto = start(null);
        assertNull(image(withoutPhoto).getDrawable());
        // Without a photo the screen never creates the loader.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(click(withoutPhoto, SHARE_PHOTO));

        File photo = photo();
        assertEquals(Uri.fromFile(photo), sent(click(start(photo), SHARE_PHOTO)).getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** Checks the chooser that both shares start, and returns the intent it offers. */
    private static Intent sent(IntentForResult started) {
        assertEquals(108, started.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        assertEquals("Share App on...", started.intent.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Selfie Photo Editor", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // \Q and \E quote the link so its dots and slashes match literally; the adjective may be
        // any of the four.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).matches("Download the (beautiful|cool|awesome|best) Selfie Photo Editor"
                + " from the following link: \n\\Q" + ChangeConstants.tiny_url + "\\E"));
        return send;
    }

    @Test
    public void randomReachesBothEndsAndNoFurther() {
        TreeSet<Integer> seen = new TreeSet<>();
        // With even draws, a value is missed with chance (3/4)^1000; the exact string also fails
        // on any value outside 0 to 3.
        for (int i = 0; i < 1000; i++) {
            seen.add(ChangeConstants.random(0, 3));
        }
        assertEquals("[0, 1, 2, 3]", seen.toString());
    }
}
