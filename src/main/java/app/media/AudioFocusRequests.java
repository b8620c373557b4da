/*
 * Static factory returning a new AudioFocusRequest.Builder for a given focus gain.
 */
package app.media;

import android.media.AudioFocusRequest;

public abstract class AudioFocusRequests {
    public static AudioFocusRequest.Builder create(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }
}
