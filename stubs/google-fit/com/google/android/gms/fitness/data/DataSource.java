// Stand-in for Google Fit: where data points came from.
package com.google.android.gms.fitness.data;

public final class DataSource {
    private final String streamName;

    DataSource(String streamName) {
        this.streamName = streamName;
    }

    public String getStreamName() {
        return streamName;
    }
}
