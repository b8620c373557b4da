// Stand-in for Google Fit: a read of one data type over a time range, in buckets.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

public final class DataReadRequest {
    public final DataType dataType;
    public final long startMillis, endMillis, bucketMillis;

    private DataReadRequest(Builder b) {
        dataType = b.dataType;
        startMillis = b.startMillis;
        endMillis = b.endMillis;
        bucketMillis = b.bucketMillis;
    }

    public static final class Builder {
        private DataType dataType;
        private long startMillis, endMillis, bucketMillis;

        public Builder aggregate(DataType type) {
            dataType = type;
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            startMillis = unit.toMillis(start);
            endMillis = unit.toMillis(end);
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit unit) {
            bucketMillis = unit.toMillis(duration);
            return this;
        }

        public DataReadRequest build() {
            // Builds without checks, unlike Google Fit, which throws when no data type or valid
            // time range was set.
            return new DataReadRequest(this);
        }
    }
}
