// Stand-in for the maker's round image button: an ImageButton on a round translucent dark background.
package com.github.alnoza.circlebutton;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Remembers the icon resource from android:src or setIconResource so that getIconResource can
 * report it.
 */
public class CircleButton extends ImageButton {
    private int icon;

    public CircleButton(Context context) {
        this(context, null);
    }

    public CircleButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.imageButtonStyle);
    }

    public CircleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(0x66000000);
        setBackground(round);
        setScaleType(ScaleType.CENTER_INSIDE);
        if (attrs != null) {
            icon = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0);
        }
    }

    public void setIconResource(int resId) {
        icon = resId;
        setImageResource(resId);
    }

    public void a(int resId) {
        setIconResource(resId);
    }

    public int getIconResource() {
        return icon;
    }
}
