/*
 * Bundles several AIBScrapping requests into one. build serialises each child with the group's
 * engine timeout and joins them into a JSON array. Because the group is its own group listener,
 * the inherited sendEvent routes results to onResult, which collects them until every request has
 * finished. The no-argument parent constructor leaves the group with no JSON of its own.
 */
package com.zenvatra.saib.api;

import com.zenvatra.saib.util.crypto.ByteBuf;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class AIBScrappingGroup extends AIBScrapping implements AIBEvents {

    private List scrappings;
    AIBMultiEvents multiListener;
    private List results = new ArrayList<>();
    /**
     * Counts finished requests, whether they ended with type 1 or type 444444.
     */
    private int completedCount = 0;

    AIBScrappingGroup(List scrappings, AIBMultiEvents listener, int engineTimeout) {
        super();
        this.scrappings = scrappings;
        this.multiListener = listener;
        groupListener = this;
        setEngineTimeout(engineTimeout);
    }

    /**
     * Each child's build mutates and serialises its own JSON; two children give "[a,b]". An empty
     * list writes nothing, not even brackets.
     */
    @Override
    public byte[] build() throws AIBException {
        ByteBuf data = new ByteBuf();

        if (scrappings.size() > 0) {
            data.write("[".getBytes());
            for (int i = 0; i < scrappings.size(); i++) {
                AIBScrapping request = (AIBScrapping)scrappings.get(i);
                request.setEngineTimeout(getEngineTimeout());
                byte[] jsonbytes = request.build();
                data.write(jsonbytes);

                if (i < scrappings.size() - 1){
                    data.write(",".getBytes());
                }
            }
            data.write("]".getBytes());
        }

        return data.getBuf();
    }

    /**
     * Groups task ids by FCODE for requests where isMultiCloudCert is true; requests without FCODE
     * share the "" key. Returns null, not an empty table, when none qualify.
     */
    public Hashtable<String, ArrayList<String>> createMultiCloudCertFcodeTable() {

        Hashtable<String, ArrayList<String>> table = null;

        for (int i = 0; i < scrappings.size(); i++) {

            AIBScrapping request = (AIBScrapping)scrappings.get(i);
            if ( request.isMultiCloudCert() == false) continue;

            if ( table == null ) table = new Hashtable<>();

            String fcode = request.getFcode();
            ArrayList<String> tasks = new ArrayList<>();
            if ( table.containsKey( fcode) )
            {
                tasks = table.get( fcode);
            }
            tasks.add(request.getTaskId());
            table.put(fcode, tasks);
        }
        return table;
    }

    @Override
    public int getCount() { return scrappings.size(); }


    @Override
    public void onResult(int type, AIBResult result) {

        if (multiListener != null) {
            if (type != 444444) {
                multiListener.onProgress(type, result);
            }
        }

        switch (type) {

            // With no break, a stored result falls through to the removal and counting below.
            case 1:
                // 완료 결과만 모은 뒤 종료 처리로 이어짐
                results.add(result);
            case 444444:
                SmartAIBSDK.removeKey(result.getTaskId());
                completedCount++;

                // With three requests where two end with type 1 and one with 444444, the third
                // event brings completedCount to 3 and the two stored results are delivered. If
                // all three end with 444444, nothing is delivered.
                if ((multiListener != null) && (results.size() > 0) && (scrappings.size() == completedCount) ){
                    multiListener.onResult((ArrayList) results);
                }

                break;
            default:
                break;
        }

    }

}
