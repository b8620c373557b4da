// Stand-in for Google Fit: the steps recorded on this device, in memory.
package com.google.android.gms.fitness;

import java.util.ArrayList;
import java.util.List;

public final class LocalStepStore {
    public static final class Entry {
        public final long timeMillis;
        public final int steps;
        public final String streamName;

        Entry(long timeMillis, int steps, String streamName) {
            this.timeMillis = timeMillis;
            this.steps = steps;
            this.streamName = streamName;
        }
    }

    /**
     * In memory only, so lost when the process ends.
     */
    private static final List<Entry> ENTRIES = new ArrayList<>();

    private LocalStepStore() {}

    public static synchronized void record(long timeMillis, int steps, String streamName) {
        ENTRIES.add(new Entry(timeMillis, steps, streamName));
    }

    static synchronized List<Entry> between(long start, long end) {
        List<Entry> out = new ArrayList<>();
        for (Entry e : ENTRIES) if (e.timeMillis >= start && e.timeMillis < end) out.add(e);
        return out;
    }
}
