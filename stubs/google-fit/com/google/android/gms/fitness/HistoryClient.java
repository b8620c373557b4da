// Stand-in for Google Fit: reads the local store's steps, summed per time bucket and per stream.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HistoryClient {
    HistoryClient() {}

    public Task<DataReadResponse> readData(DataReadRequest request) {
        List<Bucket> buckets = new ArrayList<>();
        long size = request.bucketMillis > 0 ? request.bucketMillis : request.endMillis - request.startMillis;
        for (long t = request.startMillis; t < request.endMillis; t += size) {
            Map<String, Integer> perStream = new LinkedHashMap<>();
            // Steps come only from this process's in-memory store, not from the account's Google
            // Fit history.
            for (LocalStepStore.Entry e : LocalStepStore.between(t, Math.min(t + size, request.endMillis))) {
                Integer sum = perStream.get(e.streamName);
                perStream.put(e.streamName, (sum == null ? 0 : sum) + e.steps);
            }
            List<DataPoint> points = new ArrayList<>();
            for (Map.Entry<String, Integer> s : perStream.entrySet()) points.add(new DataPoint(request.dataType, s.getKey(), s.getValue()));
            List<DataSet> sets = new ArrayList<>();
            sets.add(new DataSet(points));
            buckets.add(new Bucket(sets));
        }
        return Tasks.forResult(new DataReadResponse(buckets));
    }
}
