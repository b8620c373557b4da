// Stand-in for the Momento ad SDK's VAST tracker due at a playback position (ms).
package com.veldatra.services.fullscreen.common.vast;

public class VastAbsoluteProgressTracker extends VastTracker implements Comparable<VastAbsoluteProgressTracker> {
    private final int trackingMilliseconds;

    private VastAbsoluteProgressTracker(String content, int trackingMilliseconds) {
        super(content);
        this.trackingMilliseconds = trackingMilliseconds;
    }

    @Override
    public int compareTo(VastAbsoluteProgressTracker other) {
        return Integer.compare(trackingMilliseconds, other.trackingMilliseconds);
    }

    public static class Builder {
        private final String content;
        private final int trackingMilliseconds;

        public Builder(String content, int trackingMilliseconds) {
            this.content = content;
            this.trackingMilliseconds = trackingMilliseconds;
        }

        public VastAbsoluteProgressTracker build() {
            return new VastAbsoluteProgressTracker(content, trackingMilliseconds);
        }
    }
}
