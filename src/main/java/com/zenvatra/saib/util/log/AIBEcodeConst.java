/*
 * Defines a fixed catalogue of error constants for the test-data, app-initialisation, network and
 * version check, script-list initialisation and scraping stages, each pairing an identifier with a
 * message for the user and a message naming the cause. Callers pick a constant, read its strings
 * through the getters, and may attach a free-text note with setDEBUG that getDebug reads back.
 * Each enum constant is a single shared instance, so that note is the only state that changes at
 * run time, and every holder of the same constant sees it.
 */
package com.zenvatra.saib.util.log;

public enum AIBEcodeConst
{
    /**
     * The success entry has empty messages and no bracketed tag, so a caller that always displays
     * getEMsg() shows nothing for it.
     */
    ERR_MAMSG_SUCCESS               ( "ERR_MAMSG_SUCCESS"    , ""    , ""),
    /**
     * 테스트 데이터
     */
    ERR_MAMSG_TES00000               ( "ERR_MAMSG_TES00000"    , "[AT00]알수없는 오류입니다. 고객센터에 문의해주세요","[AT00]알수없는 오류"),
    /**
     * Both messages of each error entry begin with the same bracketed tag, here "[AT01]", so the
     * text a user reports can be matched to the diagnostic text.
     */
    ERR_MAMSG_TES00100             ( "ERR_MAMSG_TES00100"    , "[AT01]시스템 오류입니다. 고객센터에 문의해주세요","[AT01]TEST_URL 없음"),
    ERR_MAMSG_TES00200             ( "ERR_MAMSG_TES00200"    , "[AT02]시스템 오류입니다. 고객센터에 문의해주세요","[AT02]TEST_URL MalFormed 오류"),
    ERR_MAMSG_TES00300             ( "ERR_MAMSG_TES00300"    , "[AT03]시스템 오류입니다. 고객센터에 문의해주세요","[AT03]테스트데이터 수신 오류"),
    ERR_MAMSG_TES00400             ( "ERR_MAMSG_TES00400"    , "[AT04]시스템 오류입니다. 고객센터에 문의해주세요","[AT04]테스트데이터 수신 처리 오류"),
    ERR_MAMSG_TES00500             ( "ERR_MAMSG_TES00500"    , "[AT05]시스템 오류입니다. 고객센터에 문의해주세요","[AT05]테스트데이터 해석 오류"),
    ERR_MAMSG_TES00600             ( "ERR_MAMSG_TES00600"    , "[AT06]시스템 오류입니다. 고객센터에 문의해주세요","[AT06]CERTPWD없음"),
    ERR_MAMSG_TES00700             ( "ERR_MAMSG_TES00700"    , "[AT07]시스템 오류입니다. 고객센터에 문의해주세요","[AT07]MOBILECERTTESTMODE 값 오류"),


    /**
     * 앱 초기화
     */
    ERR_MAMSG_INI00000               ( "ERR_MAMSG_INI00000"    , "[AIXX]시스템 오류입니다. 고객센터에 문의해주세요","[AIXX]예외오류"),
    /**
     * INI00000 (tag AIXX, "exception error") and INI10000 (tag AI00, "unknown error") are separate
     * entries, so a caller can tell an exception catch-all from an unknown failure.
     */
    ERR_MAMSG_INI10000               ( "ERR_MAMSG_INI10000"    , "[AI00]시스템 오류입니다. 고객센터에 문의해주세요","[AI00]알수없는 오류"),
    ERR_MAMSG_INI10010             ( "ERR_MAMSG_INI10010"    , "[AI01]시스템 오류입니다. 고객센터에 문의해주세요","[AI01]READ_PHONE_STATE 권한오류"),
    /**
     * INI10100 and INI10110 carry the same diagnostic wording; only their tags, AI02 and AI03,
     * tell them apart.
     */
    ERR_MAMSG_INI10100             ( "ERR_MAMSG_INI10100"    , "[AI02]시스템 오류입니다. 앱을 종료 후 다시 시도해주세요","[AI02]SmartAIBSDKSettings 없음"),
    ERR_MAMSG_INI10110             ( "ERR_MAMSG_INI10110"    , "[AI03]시스템 오류입니다. 앱을 종료 후 다시 시도해주세요","[AI03]SmartAIBSDKSettings 없음"),
    ERR_MAMSG_INI10200             ( "ERR_MAMSG_INI10200"    , "[AI04]시스템 오류입니다. 고객센터에 문의해주세요","[AI04]inputJson 없음"),
    ERR_MAMSG_INI10300             ( "ERR_MAMSG_INI10300"    , "[AI05]시스템 오류입니다. 고객센터에 문의해주세요","[AI05]TIMEOUT 타입오류"),
    ERR_MAMSG_INI10310             ( "ERR_MAMSG_INI10310"    , "[AI06]시스템 오류입니다. 고객센터에 문의해주세요","[AI06]MONITORING_REPORT 설정오류"),
    ERR_MAMSG_INI10320             ( "ERR_MAMSG_INI10320"    , "[AI07]시스템 오류입니다. 고객센터에 문의해주세요","[AI07]LOG_MONITOR 설정오류"),
    ERR_MAMSG_INI10400             ( "ERR_MAMSG_INI10400"    , "[AI08]시스템 오류입니다. 고객센터에 문의해주세요","[AI08]AccessKey또는 SharedKey 없음"),
    ERR_MAMSG_INI10500             ( "ERR_MAMSG_INI10500"    , "[AI09]시스템 오류입니다. 고객센터에 문의해주세요","[AI09]USE_SIGN_DATA 오류"),
    ERR_MAMSG_INI10510             ( "ERR_MAMSG_INI10510"    , "[AI0A]시스템 오류입니다. 고객센터에 문의해주세요","[AI0A]CERTDIRECTORY 길이 0"),
    ERR_MAMSG_INI10520             ( "ERR_MAMSG_INI10520"    , "[AI0B]시스템 오류입니다. 고객센터에 문의해주세요","[AI0B]CERTNAME 길이 0"),
    ERR_MAMSG_INI10600             ( "ERR_MAMSG_INI10600"    , "[AI0C]인증서 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AI0C]인증서 파일이 경로에 없음"),
    ERR_MAMSG_INI10700             ( "ERR_MAMSG_INI10700"    , "[AI0D]인증서 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AI0D]인증서 경로가 없음"),
    ERR_MAMSG_INI10800             ( "ERR_MAMSG_INI10800"    , "[AI0E]인증서 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AI0E]인증서 파일 없음 또는 오류"),
    ERR_MAMSG_INI10900             ( "ERR_MAMSG_INI10900"    , "[AI0F]인증서 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AI0F]인증서 폴더 열수 없음"),
    ERR_MAMSG_INI11000             ( "ERR_MAMSG_INI11000"    , "[AI0G]인증서 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AI0G]인증서 폴더 없음(NPKI)"),
    ERR_MAMSG_INI11100             ( "ERR_MAMSG_INI11100"    , "[AI0H]인증서 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AI0H]인증서 폴더 없음(발급사)"),
    ERR_MAMSG_INI11200             ( "ERR_MAMSG_INI11200"    , "[AI0I]인증서 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AI0I]인증서 폴더 없음(USER)"),
    ERR_MAMSG_INI11300             ( "ERR_MAMSG_INI11300"    , "[AI0J]인증서 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AI0J]인증서 파일 없음(SIGNCERT)"),
    ERR_MAMSG_INI11400             ( "ERR_MAMSG_INI11400"    , "[AI0K]인증서 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AI0K]인증서 파일 없음(SIGNPRI)"),
    ERR_MAMSG_INI11500             ( "ERR_MAMSG_INI11500"    , "[AI0L]인증서 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AI0L]인증서 파일 오류"),
    ERR_MAMSG_INI11600             ( "ERR_MAMSG_INI11600"    , "[AI0M]인증서 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AI0M]인증서 파일 없음(SERIAL)"),
    ERR_MAMSG_INI11700             ( "ERR_MAMSG_INI11700"    , "[AI0N]인증서 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AI0N]인증서 파일 찾을수없음"),
    ERR_MAMSG_INI11800             ( "ERR_MAMSG_INI11800"    , "[AI0O]시스템 오류입니다. 고객센터에 문의해주세요","[AI0O]FCODE 없음"),
    ERR_MAMSG_INI11900             ( "ERR_MAMSG_INI11900"    , "[AI0P]인증서 비밀번호가 맞지않습니다.","[AI0P]인증서 암호를 확인하세요"),
    ERR_MAMSG_INI12000             ( "ERR_MAMSG_INI12000"    , "[AI0Q]인증서 암호확인 오류입니다. 계속 오류가 난다면 고객센터에 문의해주세요","[AI0Q]인증서 암호 복호화를 실패하였습니다."),
    ERR_MAMSG_INI13000             ( "ERR_MAMSG_INI13000"    , "[AI0R]시스템 오류입니다. 고객센터에 문의해주세요","[AI0R]MOBILECERTGUBUN 값 오류"),

    /**
     * 네트워크 체크 및 버전 체크 오류
     */
    ERR_MAMSG_VER20000             ( "ERR_MAMSG_VER20000"    , "[AV00]네트워크 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AV00]알수없는 오류"),
    ERR_MAMSG_VER20100             ( "ERR_MAMSG_VER20100"    , "[AV01]네트워크 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AV01]버전정보 업데이트 실패"),
    /**
     * Tags do not follow the numeric suffix: VER20110 gets AV09 while the later VER20300 gets
     * AV02, so a tag cannot be derived from the number or from declaration order.
     */
    ERR_MAMSG_VER20110             ( "ERR_MAMSG_VER20110"    , "[AV09]등록되지 않은 고객사입니다. 고객센터에 문의해주세요","[AV09]고객사등록 안됨"),
    ERR_MAMSG_VER20300             ( "ERR_MAMSG_VER20300"    , "[AV02]네트워크 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AV02]스크립트 다운로드 실패"),
    ERR_MAMSG_VER20400             ( "ERR_MAMSG_VER20400"    , "[AV03]네트워크 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AV03]스크립트 파일없음"),
    ERR_MAMSG_VER20500             ( "ERR_MAMSG_VER20500"    , "[AV04]시스템 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AV04]스크립트 파일읽기실패"),
    ERR_MAMSG_VER20600             ( "ERR_MAMSG_VER20600"    , "[AV05]네트워크 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AV05]스크립트 데이터 없음"),
    ERR_MAMSG_VER20700             ( "ERR_MAMSG_VER20700"    , "[AV06]시스템 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AV06]스크립트 복호화실패"),
    ERR_MAMSG_VER20800             ( "ERR_MAMSG_VER20800"    , "[AV07]네트워크 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AV07]컨텐츠 없음"),
    ERR_MAMSG_VER20900             ( "ERR_MAMSG_VER20900"    , "[AV08]서비스가 등록되지 않았습니다. 고객센터에 문의해주세요","[AV08]서비스 등록안됨"),

    /**
     * 스마트AIB 초기화
     */
    ERR_MAMSG_SCI30000             ( "ERR_MAMSG_SCI30000"    , "[AS00]알수없는 오류입니다. 고객센터에 문의해주세요","[AS00]알수없는 오류"),
    ERR_MAMSG_SCI30010             ( "ERR_MAMSG_SCI30010"    , "[AS01]알수없는 오류입니다. 앱을 종료 후 다시 시도해주세요","[AS01]시스템오류입니다. 앱을 종료후 다시 시도해주세요."),
    ERR_MAMSG_SCI30100             ( "ERR_MAMSG_SCI30100"    , "[AS02]네트워크 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AS02]인터넷이 원활하지 않습니다. 앱을 종료후 다시 시도해주세요."),
    ERR_MAMSG_SCI30200             ( "ERR_MAMSG_SCI30200"    , "[AS03]네트워크 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AS03]JS LIST 파일없음"),
    ERR_MAMSG_SCI30300             ( "ERR_MAMSG_SCI30300"    , "[AS04]네트워크 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AS04]JS LIST 파일오픈실패"),
    ERR_MAMSG_SCI30400             ( "ERR_MAMSG_SCI30400"    , "[AS05]시스템 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AS05]JS LIST 파일해석실패"),
    ERR_MAMSG_SCI30500             ( "ERR_MAMSG_SCI30500"    , "[AS06]시스템 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AS06]JS LIST 파일복호화실패"),

    /**
     * 스크래핑
     */
    ERR_MAMSG_SCR40000             ( "ERR_MAMSG_SCR40000"    , "[AR00]알수없는 오류입니다. 고객센터에 문의해주세요","[AR00]알수없는 오류"),
    ERR_MAMSG_SCR40001             ( "ERR_MAMSG_SCR40001"    , "[AR01]제한시간을 초과하였습니다. 다시 시도해주세요","[AR01]제한시간을 초과하였습니다. 다시 시도해주세요."),
    ERR_MAMSG_SCR40002             ( "ERR_MAMSG_SCR40002"    , "[AR02]시스템 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AR02]스크래핑 실행오류"),
    /**
     * SCR40998 (AR0C) is declared before SCR40999 (AR03) and SCR40100 (AR04), so ordinal() and
     * values() order differ from both numeric and tag order.
     */
    ERR_MAMSG_SCR40998             ( "ERR_MAMSG_SCR40998"        , "[AR0C]서비스 수행을 취소하였습니다.","[AR0C]스크래핑 수행을 취소함."),
    ERR_MAMSG_SCR40999             ( "ERR_MAMSG_SCR40999"    , "[AR03]시스템 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AR03]결과값 암호화 실패"),
    ERR_MAMSG_SCR40100             ( "ERR_MAMSG_SCR40100"    , "[AR04]시스템 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AR04]시스템오류입니다. 반복해서 발생한다면 고객센터에 문의해주세요."),
    ERR_MAMSG_SCR40200             ( "ERR_MAMSG_SCR40200"    , "[AR05]시스템 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AR05]시간초과입니다. 반복해서 발생한다면 고객센터에 문의해주세요."),
    ERR_MAMSG_SCR40300             ( "ERR_MAMSG_SCR40300"    , "[AR06]시스템 오류입니다. 계속 오류가난다면 고객센터에 문의해주세요","[AR06]SignCertDer이 null입니다."),
    ERR_MAMSG_SCR40400             ( "ERR_MAMSG_SCR40400"    , "[AR07]제한시간을 초과하였습니다. 다시 시도해주세요","[AR07]고객 입력 제한시간 초과"),
    /**
     * The semicolon ends the constant list; the members below belong to every constant.
     */
    ERR_MAMSG_SCR99999             ( "ERR_MAMSG_SCR99999"    , "[AR99]시스템 리소스가 부족합니다.","[AR99] OutOfMemory");

    /**
     * Each constant passes its own name here, so getEcode() returns the same text as name(), for
     * example "ERR_MAMSG_VER20900".
     */
    String ecode;
    /**
     * Message meant for the end user; several entries share the same wording and differ only in
     * the tag.
     */
    String eMsg;
    /**
     * Message naming the specific cause; for a few scraping entries, such as SCR40001, it repeats
     * user-style wording.
     */
    String errMsg;
    /**
     * Starts as null for every constant and is the only field changed after construction; the
     * fields have package access, so code in this package can also read or assign them directly.
     */
    String debug = null;

    /**
     * Runs once per constant when the enum class initialises; enum constructors are implicitly
     * private, so no other instances can exist.
     */
    AIBEcodeConst(String ecode, String eMsg, String errMsg) {
        this.ecode = ecode;
        this.eMsg = eMsg;
        this.errMsg = errMsg;
    }
    /**
     * Maps an unset or null note to the literal "NULL" so callers can log or concatenate it
     * without a null check; an explicit setDEBUG("NULL") cannot be told apart from no note.
     */
    public String getDebug(){
        return debug==null?"NULL":debug;
    }
    /**
     * Returns the empty string for ERR_MAMSG_SUCCESS and otherwise text beginning with the entry's
     * tag.
     */
    public String getEMsg() {
        return eMsg;
    }
    /**
     * Returns the identifier string passed as the constant's first argument.
     */
    public String getEcode() {
        return ecode;
    }
    /**
     * Returns the cause-specific text; unlike the debug note it is fixed per constant.
     */
    public String getErrMsg(){
        return errMsg;
    }
    /**
     * Overwrites the note on the shared constant: if one caller sets "x" on ERR_MAMSG_SCR40001,
     * any other caller reading getDebug() on that constant gets "x" until the next write; passing
     * null makes getDebug() return "NULL" again.
     */
    public void setDEBUG(String debugMsg){
        this.debug=debugMsg;
    }

}
