// Stand-in for AdPopcorn SSP: the plain view every stand-in ad shows, inline or full screen.
package com.igaworks.ssp.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class PlainAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlainAd() {}

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static TextView label(Context context) {
        TextView tv = new TextView(context);
        tv.setText("AD");
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.DKGRAY);
        tv.setBackgroundColor(Color.LTGRAY);
        return tv;
    }

    /** Shows the ad over the activity; null when the context is no activity to show it in. */
    public static Dialog showFullScreen(Context context, Runnable onClick, Runnable onClose) {
        if (!(context instanceof Activity)) return null;
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView tv = label(context);
        tv.setOnClickListener(v -> onClick.run());
        dialog.setContentView(tv);
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        return dialog;
    }
}
