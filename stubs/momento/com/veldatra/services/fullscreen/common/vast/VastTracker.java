// Stand-in for the Momento ad SDK's VAST tracker: one tracking URL that is sent once.
package com.veldatra.services.fullscreen.common.vast;

import java.io.Serializable;

public class VastTracker implements Serializable {
    private final String content;
    private boolean tracked;

    protected VastTracker(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public boolean isTracked() {
        return tracked;
    }

    public void setTracked() {
        tracked = true;
    }

    public static class Builder {
        private final String content;

        public Builder(String content) {
            this.content = content;
        }

        public VastTracker build() {
            return new VastTracker(content);
        }
    }
}
