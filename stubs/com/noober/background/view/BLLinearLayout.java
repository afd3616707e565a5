package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for the background library's BLLinearLayout: a plain LinearLayout. */
public class BLLinearLayout extends LinearLayout {
    /**
     * Unlike the library's view, which builds its background from bl_ attributes, this one leaves
     * those attributes unread.
     */
    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
