/*
 * Tests the loader dialog over an editing screen started without a photo. Its show is queued for
 * the main thread after its own thread ends, and back does not dismiss it until it is made
 * cancelable. ClosePD hides it and may repeat, and setLoaderColor repaints the wheel.
 */
package com.cyrovan.selfiephotoeditor.MaterialProgressView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.cyrovan.selfiephotoeditor.Activity.Image_editing;
import com.cyrovan.selfiephotoeditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaterialProgressDialogTest {

	@Test
	public void loaderShowsOverTheActivityUntilClosed() throws Exception {
		MaterialProgressDialog pd = new MaterialProgressDialog(Robolectric.setupActivity(Image_editing.class));
		pd.start();
		pd.join();
		// The show waits in the main looper's queue, so it happens only on idle.
		shadowOf(Looper.getMainLooper()).idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		View wheel = dialog.findViewById(R.id.progress_wheel);
		assertEquals(0xFFD32F2F, barColor(wheel));

		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		pd.ClosePD();
		assertFalse(dialog.isShowing());
		// A second close on the hidden dialog must not throw.
		pd.ClosePD();

		pd.run();
		pd.setCancelableLoader(true);
		dialog.onBackPressed();
		assertFalse(dialog.isShowing());

		pd.setLoaderColor(Color.BLUE);
		assertEquals(Color.BLUE, barColor(wheel));
	}

	/** The colour at the right of the wheel, which the bar covers from the top, turning clockwise. */
	private static int barColor(View wheel) {
		Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		wheel.layout(0, 0, 100, 100);
		wheel.draw(new Canvas(bitmap));
		// With a 100 px layout and an 8 px stroke at density 1, the ring spans x 92 to 100. The
		// point (96, 50) is a quarter turn from the top, so it lies on the bar once the sweep
		// reaches 90 degrees.
		return bitmap.getPixel(96, 50);
	}
}
