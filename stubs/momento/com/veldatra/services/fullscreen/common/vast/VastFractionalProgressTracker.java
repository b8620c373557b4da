// Stand-in for the Momento ad SDK's VAST tracker due at a share of the video (0.25, 0.5 ...).
package com.veldatra.services.fullscreen.common.vast;

public class VastFractionalProgressTracker extends VastTracker implements Comparable<VastFractionalProgressTracker> {
    private final float fraction;

    private VastFractionalProgressTracker(String content, float fraction) {
        super(content);
        this.fraction = fraction;
    }

    @Override
    public int compareTo(VastFractionalProgressTracker other) {
        return Float.compare(fraction, other.fraction);
    }

    public static class Builder {
        private final String content;
        private final float fraction;

        public Builder(String content, float fraction) {
            this.content = content;
            this.fraction = fraction;
        }

        public VastFractionalProgressTracker build() {
            return new VastFractionalProgressTracker(content, fraction);
        }
    }
}
