// Stand-in for com.google.android.material.floatingactionbutton.FloatingActionButton (Material Components): an image button of the normal size (56dp); one without an image shows its content description as its word.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageButton;

/**
 * Has no circular tinted background, elevation or shadow, unlike the Material button.
 */
public class FloatingActionButton extends ImageButton {

    private final Paint word = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = Math.round(56 * getResources().getDisplayMetrics().density);
        setMinimumWidth(size);
        setMinimumHeight(size);
        word.setColor(Color.WHITE);
        word.setTextAlign(Paint.Align.CENTER);
        word.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() == null && getContentDescription() != null) {
            float baseline = (getHeight() - word.ascent() - word.descent()) / 2;
            canvas.drawText(getContentDescription().toString(), getWidth() / 2f, baseline, word);
        }
    }
}
