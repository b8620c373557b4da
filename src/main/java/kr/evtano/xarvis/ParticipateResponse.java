package kr.evtano.xarvis;

/**
 * On success, url is what the participate callback receives.
 */
public class ParticipateResponse extends BaseResponse {
    @JsonKey("url")
    public String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
