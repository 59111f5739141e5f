/*
 * Draws a stroked arc inset by half the stroke width, so the whole line stays inside the view,
 * sweeping progress as a fraction of a full turn. After spin(), each draw moves the start angle by
 * elapsed time times speed and invalidates again, so the wheel keeps redrawing.
 */
package com.cyrovan.selfiephotoeditor.MaterialProgressView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * The loader's wheel: an arc in the bar colour over the given part of the circle, turning at the
 * spin speed (turns per second) once spin() is called.
 */
public class ProgressWheel extends View {
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private RectF rect = new RectF();
	private float progress;
	private float spinSpeed;
	/**
	 * -1 means not spinning.
	 */
	private long spinStart = -1;

	public ProgressWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
	}

	public void setBarColor(int color) {
		paint.setColor(color);
		invalidate();
	}

	public void setProgress(float progress) {
		this.progress = progress;
		invalidate();
	}

	public void setSpinSpeed(float spinSpeed) {
		this.spinSpeed = spinSpeed;
	}

	public void spin() {
		spinStart = SystemClock.uptimeMillis();
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float half = paint.getStrokeWidth() / 2;
		// Canvas angles begin at three o'clock, so -90 starts the arc at the top.
		float start = -90;
		if (spinStart >= 0) {
			// At 0.5 turns per second and 1500 ms in: 1500 * 0.5 * 360 / 1000 = 270 degrees past
			// the top, so the arc starts at 180.
			start += (SystemClock.uptimeMillis() - spinStart) * spinSpeed * 360 / 1000;
			invalidate();
		}
		rect.set(half, half, getWidth() - half, getHeight() - half);
		canvas.drawArc(rect, start % 360, progress * 360, false, paint);
	}
}
