package coms.tima.carteam.ocr;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Use instead of {@link ImageView}, if {@link android.graphics.Bitmap#isRecycled()} possible to
 * be true.
 * 
 */
public class RecycledImageView extends ImageView {

	public RecycledImageView(Context context) {
		super(context);
	}

	public RecycledImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RecycledImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Drawing a recycled bitmap throws from super.onDraw. Any exception is swallowed, so the
		// view draws nothing that frame instead of crashing.
		try {
			super.onDraw(canvas);
		} catch (Exception e) {
			// drawing failures are ignored
		}
	}

}
