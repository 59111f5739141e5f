/*
 * Shows a spinning progress wheel in a borderless dialog over an activity. The constructor builds
 * the dialog and wheel. Calling start() runs run() on a new thread, which only posts the show and
 * spin back to the activity's UI thread, and ClosePD() dismisses the dialog. Most methods check
 * that the shared dialog is not null, since a failed constructor can leave it unset.
 */
package com.cyrovan.selfiephotoeditor.MaterialProgressView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cyrovan.selfiephotoeditor.R;

@SuppressLint("InflateParams")
public class MaterialProgressDialog extends Thread {
	private String TAG = this.getClass().getSimpleName();
	private View view;
	private Dialog pd;
	private ProgressWheel wheel;
	private Activity act;
	/**
	 * Gives the dialog a transparent background with no dimming, and blocks cancelling by the back
	 * key or by an outside touch. Any exception is swallowed, so pd or wheel may stay null.
	 */
	public MaterialProgressDialog(Activity act) {
		try {
			this.act=act;
			pd = new Dialog(act);
			pd.requestWindowFeature(Window.FEATURE_NO_TITLE);
			pd.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			pd.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			pd.setCancelable(false);
			pd.setCanceledOnTouchOutside(false);
			LayoutInflater inflater =act.getLayoutInflater();
			view = inflater.inflate(R.layout.md_progress, null);
			pd.setContentView(view);
			wheel = view.findViewById(R.id.progress_wheel);
			wheel.setSpinSpeed(0.333f);
			wheel.setProgress(0.5f);
			wheel.setBarColor(ContextCompat.getColor(act,R.color.loader));
		} catch (Exception e) {

		}
	}
	
	public void setCancelableLoader(boolean isCancable) {
	  try {
	   if (null!=pd) {
	    pd.setCancelable(isCancable);
	   }
	  } catch (Exception e) {
	  }
	 }

    public void setLoaderColor(int color) {
        wheel.setBarColor(color);
    }
	
	@Override
	public void run() {
		super.run();
		try {
			if (act!=null) {
				act.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						if (null!=pd) {
							pd.show();
							wheel.spin();
						}
					}
				});
			}
		} catch (Exception e) {
		}
	}
	
	/**
	 * Dismisses only while the dialog is showing, so a call before it appears, or a second call,
	 * does nothing.
	 */
	public void ClosePD() {
		try {
			if(pd!=null && pd.isShowing())
				pd.dismiss();
		} catch (Exception e) {
		}
	}

	
}
