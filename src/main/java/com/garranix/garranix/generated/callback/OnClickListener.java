/*
 * Turns a platform View click into a call on a shared Listener, passing along the view id fixed at
 * construction. One Listener can therefore serve many views and tell them apart by id.
 */
package com.garranix.garranix.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener listener;
    final int viewId;

    public OnClickListener(Listener listener, int viewId) {
        this.listener = listener;
        this.viewId = viewId;
    }

    @Override
    public void onClick(View view) {
        this.listener._internalCallbackOnClick(this.viewId, view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int viewId, View view);
    }
}
