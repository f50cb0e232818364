// Part of the Audience Network stand-in: the real SDK reports loads on the main looper, and so do
// the blank stand-in ads.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

final class MainThread {
    private MainThread() {
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
