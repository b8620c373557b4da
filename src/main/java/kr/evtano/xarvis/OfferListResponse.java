package kr.evtano.xarvis;

import java.util.ArrayList;

/**
 * One page of offers. totReward stays the string it arrives as and is handed to listeners
 * unchanged.
 */
public class OfferListResponse extends BaseResponse {
    @JsonKey("data")
    public ArrayList<AdItem> list;
    @JsonKey("tot_reward")
    public String totReward;

    public ArrayList<AdItem> getList() {
        return list;
    }

    public String getTotReward() {
        return totReward;
    }

    public void setList(ArrayList<AdItem> list) {
        this.list = list;
    }

    public void setTotReward(String totReward) {
        this.totReward = totReward;
    }
}
