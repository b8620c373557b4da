package kr.evtano.xarvis;

import java.io.Serializable;

/**
 * One offer from the offer list. Each field is filled from the JSON key named in its JsonKey.
 * Serializable so it can travel in a Bundle or Intent.
 */
public class AdItem implements Serializable {
    @JsonKey("ads_name")
    public String name;
    @JsonKey("ads_cate")
    public String type;
    /**
     * An osType of "I", in any case, makes OfferListManager drop the item before listeners see it.
     * A null osType makes that filter throw.
     */
    @JsonKey("ads_os_type")
    public String osType;
    @JsonKey("ads_summary")
    public String summary;

    /**
     * A long, so the reward must arrive as a whole number.
     */
    @JsonKey("ads_reward_price")
    public long price;
    @JsonKey("ads_idx")
    public String adId;
    @JsonKey("ads_icon_img")
    public String iconImg;

    @JsonKey("ads_feed_img")
    public String feedImg;

    @JsonKey("ads_brief_txt")
    public String desc;

    @JsonKey("ads_img_720")
    public String gridImg;

    @JsonKey("click_url")
    public String link;

    @JsonKey("ads_package")
    public String packageName;

    @JsonKey("ads_price_type")
    public String priceType;

    public String getAdId() {
        return adId;
    }

    public String getDesc() {
        return desc;
    }

    public String getFeedImg() {
        return feedImg;
    }

    public String getGridImg() {
        return gridImg;
    }

    public String getIconImg() {
        return iconImg;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getOsType() {
        return osType;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getPrice() {
        return price;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getSummary() {
        return summary;
    }

    public String getType() {
        return type;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFeedImg(String feedImg) {
        this.feedImg = feedImg;
    }

    public void setGridImg(String gridImg) {
        this.gridImg = gridImg;
    }

    public void setIconImg(String iconImg) {
        this.iconImg = iconImg;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setType(String type) {
        this.type = type;
    }
}
