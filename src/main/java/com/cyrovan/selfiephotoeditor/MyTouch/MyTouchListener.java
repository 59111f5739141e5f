/*
 * Callback that receives the touched view and its motion event.
 */
package com.cyrovan.selfiephotoeditor.MyTouch;

import android.view.MotionEvent;
import android.view.View;

public interface MyTouchListener {
	public void callback(View view, MotionEvent e);
}
