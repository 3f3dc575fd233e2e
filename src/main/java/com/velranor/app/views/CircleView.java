/*
 * Draws a stroked circle with a centred white label inside the largest square that fits the view.
 * setText picks a text size from the label length, setTextWH also from a width and height the
 * caller passes, and setTextSize sets the size directly; each stores its values in fields that
 * onDraw reads on the redraw it requests.
 */
package com.velranor.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.velranor.app.R;

public class CircleView extends View {
    private int mWidth;
    private int mHeight;
    /**
     * Recomputed at the start of each draw, so this starting value is never used for drawing.
     */
    private int mPaddingX = 5;

    private String mtext = "3";
    private int penSize = 100;
    private Context mContext;

    public CircleView(Context context) {
        super(context);
        mContext = context;
    }

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mWidth = getWidth();
        mHeight = getHeight();
        if (mWidth > mHeight) {
            // Centres the square horizontally: a 500x300 view gives padding 100 and a 300 px
            // square, while a taller view keeps the square at the top with no padding.
            mPaddingX = (int) ((mWidth - mHeight) / 2); //计算（主要是宽）padding值
            mWidth = mHeight;
        } else {
            mPaddingX = 0;
            mHeight = mWidth;
        }
        Paint painter = new Paint();//画笔
        painter.setAntiAlias(true);
        painter.setStrokeWidth(5);
        painter.setStyle(Paint.Style.STROKE);
        painter.setColor(mContext.getResources().getColor(R.color.bycar_baise));//设置颜色
        //画空心圆
        Rect rect = new Rect(mPaddingX + 3, 3, mPaddingX + mWidth - 3, mHeight - 3);
        // The circle's bounds are inset 3 px on each side so the 5 px stroke, centred on the edge,
        // is not clipped; in the 500x300 case they run from (103,3) to (397,297).
        RectF oval = new RectF(rect); // 确定外切矩形范围
        canvas.drawArc(oval, 0, 360, true, painter);//绘制空心圆

        painter.reset(); //重置画笔
        painter.setTextSize(penSize);//设置字体大小
        painter.setAntiAlias(true);
        painter.setStrokeWidth(10);
        painter.setColor(0xFFFFFFFF);
        painter.setStyle(Paint.Style.FILL);
        painter.setTextAlign(Paint.Align.CENTER);//居中

        Rect bounds = new Rect();
        painter.getTextBounds(mtext, 0, mtext.length(), bounds);//获取Text高度
        // Half the text's bound height is added to the centre y because drawText places the
        // baseline there, so the glyphs sit roughly vertically centred.
        int tH = bounds.bottom - bounds.top;
        //绘制字体
        canvas.drawText(mtext, mPaddingX + mWidth / 2, mHeight / 2 + tH / 2, painter);
    }

    /**
     * Text must not be null, since its length is read. An empty string is shown as 0 at size 100,
     * and sizes step down 100, 80, 60, 40 for 1, 2, 3 and 4 or more characters.
     */
    public void setText(String text) {
        if ("".equals(text)) {
            mtext = "0";

        } else {
            mtext = text;
        }
        if (text.length() == 0 || text.length() == 1) {
            penSize = 100;
        } else if (text.length() == 2) {
            penSize = 80;
        } else if (text.length() == 3) {
            penSize = 60;
        } else if (text.length() >= 4) {
            penSize = 40;
        }
        invalidate();
    }

    public void setTextWH(String text, int width, int height) {
        if ("".equals(text)) {
            mtext = "0";

        } else {
            mtext = text;
        }

        if (text.length() == 0 || text.length() == 1) {
            penSize = 100;
        } else if (text.length() == 2) {
            penSize = 80;
        } else if (text.length() == 3) {
            penSize = 60;
        } else if (text.length() >= 4) {
            penSize = 40;
        }
        // Later blocks overwrite earlier ones: at 2000x1200 a 2-character label gets 100, at
        // 2500x1500 it gets 110, and at 500x300 it gets 60.
        if (width >= 1800 && height >= 1000) {
            if (text.length() == 0 || text.length() == 1) {
                penSize = 120;
            } else if (text.length() == 2) {
                penSize = 100;
            } else if (text.length() == 3) {
                penSize = 80;
            } else if (text.length() >= 4) {
                penSize = 60;
            }
        }
        if (width >= 2400 && height >= 1400) {
            if (text.length() == 0 || text.length() == 1) {
                penSize = 130;
            } else if (text.length() == 2) {
                penSize = 110;
            } else if (text.length() == 3) {
                penSize = 100;
            } else if (text.length() >= 4) {
                penSize = 80;
            }
        }
        if (width <= 600 && height <= 400) {
            if (text.length() == 0 || text.length() == 1) {
                penSize = 80;
            } else if (text.length() == 2) {
                penSize = 60;
            } else if (text.length() == 3) {
                penSize = 40;
            } else if (text.length() >= 4) {
                penSize = 20;
            }
        }
        invalidate();
    }

    /**
     * Overrides the length-based size until the next setText or setTextWH call.
     */
    public void setTextSize(int size) {
        penSize = size;
        invalidate();
    }
}
