package com.garranix.garranix.app

/**
 * Activity 및 Fragment 들 간에 전달하는 인자값들 선언
 */
class GarranixExtras {
    /**
     * All keys here share one flat string space. Two constants with the same value would overwrite
     * each other if put into the same Bundle, so every new value must differ from every other one
     * in this object. These are const vals, so each string is inlined where it is used, and a
     * changed value takes effect only in code rebuilt against it.
     */
    companion object {
        // 요청 코드
        const val EXTRA_REQUEST_CODE = "EXTRA_REQUEST_CODE"
        // 갤러리/카메라 이미지 data 선언
        const val EXTRA_DATA_ADD = "EXTRA_DATA_ADD"
        // 마스터 비밀번호 설정하기 모드
        const val EXTRA_PASSWORD_INPUT_MODE_SET = "EXTRA_PASSWORD_INPUT_MODE_SET"
        // 마스터 비밀번호 초기화하기 모드
        const val EXTRA_PASSWORD_INPUT_MODE_RESET = "EXTRA_PASSWORD_INPUT_MODE_RESET"
        // 마스터 비밀번호 비교 모드
        const val EXTRA_PASSWORD_INPUT_MODE_QUIT = "EXTRA_PASSWORD_INPUT_MODE_QUIT"
        // 마스터 비밀번호 확인 후 main으로 가야하는지 여부 변수
        const val EXTRA_PASSWORD_DO_NOT_START_MAIN = "EXTRA_PASSWORD_DO_NOT_START_MAIN"
        // 지문 인증 설정하기 모드
        const val EXTRA_FINGERPRINT_MODE_SET = "EXTRA_FINGERPRINT_MODE_SET"
        // 다른 화면에서 진입한 지문 인증 설정하기 모드
        const val EXTRA_FINGERPRINT_MODE_SET_FROM_OTHER = "EXTRA_FINGERPRINT_MODE_SET_FROM_OTHER"
        // 지문 인증 설정 여부 후 main으로 가야하는지 여부 변수
        const val EXTRA_FINGERPRINT_DO_NOT_START_MAIN = "EXTRA_FINGERPRINT_DO_NOT_START_MAIN"
        // 화면 타입
        const val EXTRA_TYPE = "EXTRA_TYPE"
        // 여는 제목 문자열
        const val EXTRA_TITLE = "EXTRA_TITLE"
        // Html 텍스트 문자열
        const val EXTRA_INFO = "EXTRA_INFO"
        // Html URL
        const val EXTRA_URL = "EXTRA_URL"
        // 상태바 verticalSpace 수정
        const val EXTRA_STATUS_BAR = "EXTRA_STATUS_BAR"
        // 메뉴 레이아웃 수정
        const val EXTRA_HAS_MENU = "EXTRA_HAS_MENU"
        // 로그인 ID
        const val RECEIVER_LOGIN_ID = "RECEIVER_LOGIN_ID"
        // 로그인 ID 결과
        const val RECEIVER_LOGIN_ID_RESULT = "RECEIVER_LOGIN_ID_RESULT"
        // 로그인 PASS
        const val RECEIVER_LOGIN_PASS = "RECEIVER_LOGIN_PASS"
        // 서비스 완료 후 MainActivity를 메뉴 작업 포커싱으로 변경하기 위해
        const val EXTRA_MAIN_TAB_MOVE = "EXTRA_MAIN_TAB_MOVE"
        // MainActivity에서 TabIndex를 변경해야하는 값 넘기기
        const val EXTRA_TAB_INDEX = "EXTRA_TAB_INDEX"
        /**
         * The stored key is "EXTRA_SPENDING_DETAIL", not the constant's own name. Any code that
         * reads or writes this extra by literal string must use that value. Changing the value
         * cuts off senders that still pass the old string.
         */
        const val EXTRA_LOOKUP_DETAIL = "EXTRA_SPENDING_DETAIL"
        const val EXTRA_LOOKUP_DETAIL_EDIT = "EXTRA_LOOKUP_DETAIL_EDIT"
        const val EXTRA_LOOKUP_SEARCH = "EXTRA_LOOKUP_SEARCH"
        // 오류 코드 수신용 코드
        const val EXTRA_ERROR_CODE = "EXTRA_ERROR_CODE"
        // 오류 코드 문자열
        const val EXTRA_ERROR_MESSAGE = "EXTRA_ERROR_MESSAGE"
        // 수동 입력 fragment 입력 완료 후 상세 화면 이동을 위해 사용
        const val EXTRA_LOOKUP_DETAIL_TYPE = "EXTRA_LOOKUP_DETAIL_TYPE"
        const val EXTRA_SELECT_FIN_LIST = "EXTRA_SELECT_FIN_LIST"
        const val EXTRA_FIND_FIN_LIST = "EXTRA_FIND_FIN_LIST"
        const val EXTRA_LOOKUP_CATEGORY_STATUS = "EXTRA_LOOKUP_CATEGORY_STATUS"
        const val EXTRA_INSURANCE_AUTH_MODEL = "EXTRA_INSURANCE_AUTH_MODEL"
        const val EXTRA_INSURANCE_CLAIM_DETAIL = "EXTRA_INSURANCE_CLAIM_DETAIL"
        const val EXTRA_INSURANCE_CLAIM_DETAIL_TITLE = "EXTRA_INSURANCE_CLAIM_DETAIL_TITLE"
        const val EXTRA_INSURANCE_CLAIM_DETAIL_GUIDE = "EXTRA_INSURANCE_CLAIM_DETAIL_GUIDE"
        const val EXTRA_INSURANCE_CLAIM_DETAIL_FILE = "EXTRA_INSURANCE_CLAIM_DETAIL_FILE"
        const val EXTRA_INSURANCE_CLAIM_HISTORY = "EXTRA_INSURANCE_CLAIM_HISTORY"
        const val EXTRA_INSURANCE_CLAIM_PICTURE = "EXTRA_INSURANCE_CLAIM_PICTURE"
        const val EXTRA_INSURANCE_CLAIM_DETAIL_DATE = "EXTRA_INSURANCE_CLAIM_DETAIL_DATE"
        const val EXTRA_INSURANCE_CLAIM_TOTAL_INFO = "EXTRA_INSURANCE_CLAIM_TOTAL_INFO"
        const val EXTRA_HIDDEN_BAR = "EXTRA_HIDDEN_BAR"
        /** 데이터 수신 완료 후 앱을 강제로 백그라운드에서 물어오기 위해 사용 */
        const val EXTRA_FOREGROUND_START_VIEW = "EXTRA_FOREGROUND_START_VIEW"
        const val EXTRA_NOTI_DAILY_SPENDING = "EXTRA_NOTI_DAILY_SPENDING"
        const val EXTRA_NOTI_RETENTION = "EXTRA_NOTI_RETENTION"
        const val EXTRA_NOTI_LOTTO_BOX = "EXTRA_NOTI_LOTTO_BOX"
        /** Lookup 수신 완료 메소드 호출 */
        const val RECEIVER_LOOKUP_INSERT_DB_FINISH = "RECEIVER_LOOKUP_INSERT_DB_FINISH"
        /** 구글 핏 success 값 */
        const val EXTRA_GOOGLE_FIT_SUCCESS = "EXTRA_GOOGLE_FIT_SUCCESS"
        /** Credit 수신 완료 메소드 호출 */
        const val RECEIVER_CREDIT_REFRESH = "RECEIVER_CREDIT_REFRESH"
        const val EXTRA_CREDIT_CERTIFICATE = "EXTRA_CREDIT_CERTIFICATE"
        const val EXTRA_CREDIT_INFO = "EXTRA_CREDIT_INFO"
        const val EXTRA_CREDIT_ASK_INFO = "EXTRA_CREDIT_ASK_INFO"
        const val EXTRA_CREDIT_JOIN_INFO = "EXTRA_CREDIT_JOIN_INFO"
        const val EXTRA_CREDIT_CHANGE_INFO = "EXTRA_CREDIT_CHANGE_INFO"
        const val EXTRA_CREDIT_CARD_INFO = "EXTRA_CREDIT_CARD_INFO"
        const val EXTRA_CREDIT_KCB_INFO = "EXTRA_CREDIT_KCB_INFO"
        const val EXTRA_CREDIT_LOAN_INFO = "EXTRA_CREDIT_LOAN_INFO"
        const val EXTRA_CREDIT_OVER_INFO = "EXTRA_CREDIT_OVER_INFO"
        const val EXTRA_CREDIT_WITHDRAW = "EXTRA_CREDIT_WITHDRAW"
        /** 보험 수신 완료 메소드 호출 */
        const val RECEIVER_INSURANCE_INFO = "RECEIVER_INSURANCE_INFO"
        const val RECEIVER_INSURANCE_DETAIL = "RECEIVER_INSURANCE_DETAIL"
        const val RECEIVER_INSURANCE_REFRESH = "RECEIVER_INSURANCE_REFRESH"
        /** 의약품 처방조회 수신 완료 메소드 호출 */
        const val RECEIVER_MEDICINE_INFO = "RECEIVER_MEDICINE_INFO"
        const val EXTRA_MEDICINE_INFO = "EXTRA_MEDICINE_INFO"
        /** 의약품 로그인 결과 */
        const val RECEIVER_MEDICINE_LOGIN = "RECEIVER_MEDICINE_LOGIN"
        /** 건강검진 이력조회 수신 완료 메소드 호출 */
        const val RECEIVER_MEDICAL_CHECKUP_INFO = "RECEIVER_MEDICAL_CHECKUP_INFO"
        const val EXTRA_HEALTH_CHECKUP_INFO = "EXTRA_HEALTH_CHECKUP_INFO"
        const val EXTRA_HEALTH_MEDICINE_INFO = "EXTRA_HEALTH_MEDICINE_INFO"
        /** 건강검진 로그인 결과 */
        const val RECEIVER_MEDICAL_CHECKUP_LOGIN = "RECEIVER_MEDICAL_CHECKUP_LOGIN"
        /** 의약품 및 건강검진 로그인 결과 */
        const val RECEIVER_MEDICINE_AND_MEDICAL_CHECKUP_LOGIN = "RECEIVER_MEDICINE_AND_MEDICAL_CHECKUP_LOGIN"
        // 외부 에이전트 자동 스크래핑 가능한 상태인지 확인하기 위해 사용
        const val EXTRA_AUTO_SCRAPING = "EXTRA_AUTO_SCRAPING"
        // 수동 입력 데이터 변경을 알리는 메시지
        const val RECEIVER_MANUAL_DATA = "RECEIVER_MANUAL_DATA"
        // 자산 연결 관련
        const val EXTRA_ASSET_DETAIL_INFO = "EXTRA_ASSET_DETAIL_INFO"
        const val EXTRA_ASSET_CONNECT_MODE_ALL = "EXTRA_ASSET_CONNECT_MODE_ALL"
        const val RECEIVER_CONNECT_ADD = "RECEIVER_CONNECT_ADD"
        const val RECEIVER_CONNECT_DELETE = "RECEIVER_CONNECT_DELETE"
        const val RECEIVER_CONNECT_REFRESH = "RECEIVER_CONNECT_REFRESH"
        // 쇼핑 카테고리 관련 값들
        const val EXTRA_SHOP_CATEGORY_BRAND_LIST = "EXTRA_SHOP_CATEGORY_BRAND_LIST"
        const val EXTRA_SHOP_CATEGORY_GOODS_NAME = "EXTRA_SHOP_CATEGORY_GOODS_NAME"
        const val EXTRA_SHOP_CATEGORY_GOODS_ID = "EXTRA_SHOP_CATEGORY_GOODS_ID"
        // 쇼핑 베스트 상품 선택 후 이동에 필요한 값
        const val EXTRA_SHOP_BEST_GOODS = "EXTRA_SHOP_BEST_GOODS"
        const val EXTRA_SHOP_CATEGORY_ID = "EXTRA_SHOP_CATEGORY_ID"
        // 구매 완료 팝업 데이터
        const val EXTRA_BUY_DIALOG_IMAGE = "EXTRA_BUY_COMPLETE_DIALOG_IMAGE"
        const val EXTRA_BUY_DIALOG_BRAND = "EXTRA_BUY_COMPLETE_DIALOG_BRAND"
        const val EXTRA_BUY_DIALOG_NAME = "EXTRA_BUY_COMPLETE_DIALOG_NAME"
        const val EXTRA_BUY_DIALOG_PRICE = "EXTRA_BUY_DIALOG_PRICE"
        const val EXTRA_BUY_AFTER_MOVE = "EXTRA_BUY_AFTER_MOVE"
        // 쿠폰 상세 데이터
        const val EXTRA_COUPON_GOODS_DETAIL = "EXTRA_COUPON_GOODS_DETAIL"
        // 푸시 데이터 키
        const val EXTRA_PUSH_TYPE = "type" // 푸시 타입
        /**
         * Like "type" above it, this key is lowercase camel case rather than the EXTRA_ form. Key
         * lookups are case-sensitive, so it must match the field name in the incoming push data
         * exactly.
         */
        const val EXTRA_PUSH_DEEPLINK = "deepLink" // 딥링크 url
        const val DEEP_LINK_REWARD_POPUP_URL = "DEEP_LINK_REWARD_POPUP_URL"
        const val EXTRA_CPQ_QUIZ_ID = "EXTRA_CPQ_QUIZ_ID" // 캐쉬퀴즈 ID
        const val EXTRA_COMMUNITY_SHARE_URL = "EXTRA_COMMUNITY_SHARE_URL" //커뮤니티 게시물 링크 공유용
        const val EXTRA_CERTIFICATE_DIRECTORY = "EXTRA_CERTIFICATE_DIRECTORY" //인증서 디렉토리 관련
        const val EXTRA_GPS_PERMISSION_IGNORE = "EXTRA_GPS_PERMISSION_IGNORE" // 앱 시작했을 때 gps 가 켜져 있는데 permission 이 없는 경우 스낵바 보여줌
        const val EXTRA_GPS_LATITUDE = "EXTRA_GPS_LATITUDE"
        const val EXTRA_GPS_LONGITUDE = "EXTRA_GPS_LONGITUDE"
        const val EXTRA_HOSPITAL_EVENT_ALARM = "EXTRA_HOSPITAL_EVENT_ALARM" // 병의원 이벤트 알람
        const val EXTRA_VISIBLE_ICON_FROM_MAIN_HOSPITAL_EVENT = "EXTRA_VISIBLE_ICON_FROM_MAIN_HOSPITAL_EVENT" // 병의원이벤트에서 넘어온 정보로 받은 검색 데이터에 대한 아이콘 visibility 정책
        const val EXTRA_LOOKUP_FILTER_POSITION = "EXTRA_LOOKUP_FILTER_POSITION" // 검색 필터 포지션을 알려준다.
        const val EXTRA_POINT = "EXTRA_POINT" // 결과 포인트
        const val RECEIVER_REFRESH_POINT = "RECEIVER_REFRESH_POINT" // 포인트 리프레시를 하라고 알려줌
        const val EXTRA_RESULT = "EXTRA_RESULT" // 결과값
        const val EXTRA_USER_SSAID = "EXTRA_USER_SSAID" // 유저일련번호
        const val EXTRA_LOOKUP_YEAR_MONTH = "EXTRA_LOOKUP_YEAR_MONTH" // 입력 선택한 조회 년월
        const val EXTRA_REQUEST_AUTH_FOR_RECOMMEND = "EXTRA_REQUEST_AUTH_FOR_RECOMMEND" // 은행 연동 인증화면에서 추천인 연동을 알리는 값
        // 카카오 관련
        const val EXTRA_USER_KAKAO_ACCESS_TOKEN = "EXTRA_USER_KAKAO_ACCESS_TOKEN"

        const val EXTRA_APP_LOCK_ON_FROM_OTHER = "EXTRA_APP_LOCK_ON_FROM_OTHER" //다른 앱에서 작성 시 앱락 설정 variable

        const val EXTRA_LIVE_BROADCAST_ID = "EXTRA_LIVE_BROADCAST_ID"

        //캐쉬딜
        const val EXTRA_CASHDEAL_PAGE = "EXTRA_CASHDEAL_PAGE"

        //캐쉬로또
        const val EXTRA_CASHLOTTO_INVALID_APPLY_CALL_ERROR = "EXTRA_CASHLOTTO_INVALID_APPLY_CALL_ERROR"
        const val EXTRA_CASHLOTTO_TODAY_CHECK_NOT_FOUND_ERROR = "EXTRA_CASHLOTTO_TODAY_CHECK_NOT_FOUND_ERROR"
        const val EXTRA_CASHLOTTO_BROADCAST = "EXTRA_CASHLOTTO_BROADCAST"
        /**
         * "normal" and "win" are plain lowercase words rather than key-shaped strings. An exact
         * string comparison against them is case-sensitive, so "Normal" or "WIN" would not be
         * equal to these.
         */
        const val EXTRA_CASHLOTTO_NORMAL = "normal"
        const val EXTRA_CASHLOTTO_WIN = "win"
        const val EXTRA_CASHLOTTO_INVENTORY = "EXTRA_CASHLOTTO_INVENTORY"

        //라이브
        const val EXTRA_LIVE_ALARM = "EXTRA_LIVE_ALARM" //라이브 등록 후 자동 알람
        const val EXTRA_LIVE_END_DATE = "EXTRA_LIVE_END_DATE" //라이브 알람 데이터 용

        const val EXTRA_CASH_REVIEW_EVENT_DETAIL_PAGE = "EXTRA_CASH_REVIEW_EVENT_DETAIL_PAGE"

        const val EXTRA_LUCKYCASH_ENTER_PUSH = "EXTRA_LUCKYCASH_ENTER_PUSH"
        const val EXTRA_REVIEW_DIALOG_TITLE = "EXTRA_REVIEW_DIALOG_TITLE"

        const val EXTRA_HEADER_TYPE = "EXTRA_HEADER_TYPE"

        const val EXTRA_ALERT_DIALOG_IMAGE = "EXTRA_ALERT_DIALOG_IMAGE"
        const val EXTRA_ALERT_DIALOG_CONTENT = "EXTRA_ALERT_DIALOG_CONTENT"
        const val EXTRA_ALERT_DIALOG_CONTENT_SUB = "EXTRA_ALERT_DIALOG_CONTENT_SUB"
        const val EXTRA_ALERT_DIALOG_BUTTON_LEFT = "EXTRA_ALERT_DIALOG_BUTTON_LEFT"
        const val EXTRA_ALERT_DIALOG_BUTTON_RIGHT = "EXTRA_ALERT_DIALOG_BUTTON_RIGHT"
        const val EXTRA_ALERT_DIALOG_UPDATE_MAJOR = "EXTRA_ALERT_DIALOG_UPDATE_MAJOR"
        const val EXTRA_APP_IS_MUST_UPDATE = "EXTRA_APP_IS_MUST_UPDATE"

        const val EXTRA_LINKAGE_STATE_PAGE = "EXTRA_LINKAGE_STATE_PAGE"

    }
}
