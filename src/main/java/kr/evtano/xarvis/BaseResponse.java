package kr.evtano.xarvis;

/**
 * Reply fields shared by all calls. Every caller shown treats status "0" or "S" as success and
 * shows msg otherwise.
 */
public class BaseResponse {
    @JsonKey("rst")
    public String status;
    @JsonKey("msg")
    public String msg;

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
