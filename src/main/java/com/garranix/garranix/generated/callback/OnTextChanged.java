package com.garranix.garranix.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Passes each text change on with the sourceId fixed at construction, like OnClickListener does for clicks.
 */
public final class OnTextChanged implements TextViewBindingAdapter.OnTextChanged {
    final Listener listener;
    /**
     * Tells the shared listener which bound view fired, since one Listener serves many callbacks.
     */
    final int sourceId;

    public OnTextChanged(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Arguments keep their order: text, start, before, count.
        this.listener._internalCallbackOnTextChanged(this.sourceId, s, start, before, count);
    }

    public interface Listener {
        void _internalCallbackOnTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3);
    }
}
