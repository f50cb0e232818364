// Stand-in for Audience Network's MediaView: a plain view that layouts can inflate; the blank
// stand-in ads put no media in it.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
