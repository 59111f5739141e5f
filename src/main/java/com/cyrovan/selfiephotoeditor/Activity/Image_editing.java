/*
 * Shows the photo whose file path arrives as the launching intent's data. onCreate keeps the path
 * in the static _url and starts the loader dialog's thread. A worker thread then waits for that
 * thread, decodes the file, and hands the bitmap to the main thread, which sets it and closes the
 * loader.
 */
package com.cyrovan.selfiephotoeditor.Activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.cyrovan.selfiephotoeditor.MaterialProgressView.MaterialProgressDialog;
import com.cyrovan.selfiephotoeditor.R;
import com.cyrovan.selfiephotoeditor.Util.ChangeConstants;

public class Image_editing extends Activity {

    /** The path of the photo being edited, or null when the screen was started without one. */
    public static String _url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_editing);
        Uri data = getIntent().getData();
        _url = data == null ? null : data.getPath();
        // Without a path nothing is loaded: no loader appears and the image stays empty.
        if (_url == null) {
            return;
        }
        final MaterialProgressDialog pd = new MaterialProgressDialog(this);
        pd.start();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Once the loader's thread has ended, its show call is queued ahead of ours.
                    pd.join();
                } catch (InterruptedException e) {
                }
                // Decoding runs off the main thread; decodeFile gives null for an unreadable file,
                // which empties the view but still closes the loader.
                final Bitmap bitmap = BitmapFactory.decodeFile(_url);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((ImageView) findViewById(R.id.image)).setImageBitmap(bitmap);
                        pd.ClosePD();
                    }
                });
            }
        }).start();
    }

    public void rate(View view) {
        ChangeConstants.openMarketLink(this);
    }

    public void shareApp(View view) {
        ChangeConstants.shareAppUrl(this);
    }

    public void sharePhoto(View view) {
        ChangeConstants.shareAppUrlPhoto(this);
    }
}
