// Stand-in for Google Fit: a step count of one stream.
package com.google.android.gms.fitness.data;

public final class DataPoint {
    private final DataType dataType;
    private final DataSource source;
    private final int steps;

    public DataPoint(DataType dataType, String streamName, int steps) {
        this.dataType = dataType;
        this.source = new DataSource(streamName);
        this.steps = steps;
    }

    public DataType getDataType() {
        return dataType;
    }

    public DataSource getOriginalDataSource() {
        return source;
    }

    public Value getValue(Field field) {
        // Ignores field; Google Fit throws if the type lacks it.
        return new Value(steps);
    }
}
