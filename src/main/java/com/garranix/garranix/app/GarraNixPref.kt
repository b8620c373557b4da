package com.garranix.garranix.app

/**
 * Each value is a storage key. Changing a string leaves anything saved under the old string
 * unreadable, so constants can be renamed but their values cannot. Values must also stay unique,
 * or two settings share one slot and overwrite each other.
 */
class GarraNixPref {
    companion object {
        // Pref
        const val PREF_USER_ID = "PREF_USER_ID" // 아이디
        const val PREF_USER_PASSWORD = "PREF_USER_PASSWORD" // 비밀번호
        /**
         * This is a separate key from PREF_USER_PASSWORD. A value saved under one is never read
         * through the other, and both can be present in storage at the same time.
         */
        const val PREF_USER_PASSWORD_V2 = "PREF_USER_PASSWORD_V2" // 비밀번호
        const val PREF_USER_NAME = "PREF_USER_NAME" // 사용자 이름
        const val PREF_USER_BIRTH = "PREF_USER_BIRTH" // 사용자 생년월일
        const val PREF_USER_BIRTH_YEAR = "PREF_USER_BIRTH_YEAR" // 사용자 생년년도
        /**
         * PREF_USER_SEX and PREF_USER_GENDER are distinct keys that hold independent values.
         * Writing one leaves the other unchanged.
         */
        const val PREF_USER_SEX = "PREF_USER_SEX" // 사용자 성별
        const val PREF_USER_GENDER = "PREF_USER_GENDER"
        /**
         * The stored key is "PREF_USER_ISNEW", with no underscore between IS and NEW as in the
         * constant name. Look it up in storage by this value, not by the name.
         */
        const val PREF_USER_IS_NEW = "PREF_USER_ISNEW"
        const val PREF_USER_AUTH_COMPLETE = "PREF_USER_AUTH_COMPLETE"
        const val PREF_USER_CASHWALK_CONNECTED_AT = "PREF_USER_CASHWALK_CONNECTED_AT"
        const val PREF_USER_CASHWALK_CONNECTED_CODE = "PREF_USER_CASHWALK_CONNECTED_CODE"
        const val PREF_USER_PUSH_ID = "PREF_USER_PUSH_ID" // FCM ID
        /**
         * The registered flag sits under its own key, apart from the push ID. If a new ID is saved
         * without updating this flag, the two no longer describe the same ID.
         */
        const val PREF_USER_PUSH_ID_REGISTERED = "PREF_USER_PUSH_ID_REGISTERED" // FCM ID 등록 여부
        const val PREF_USER_USE_FINGERPRINT = "PREF_USER_USE_FINGERPRINT"
        const val PREF_LOGIN_STATUS = "PREF_LOGIN_STATUS" // 로그인 상태
        const val PREF_OFFERWALL_MENU_ENABLED = "PREF_OFFERWALL_MENU_ENABLED" // 설문참여 on/of
        const val PREF_REMAIN_DAILY_CASH = "PREF_REMAIN_DAILY_CASH" // 일일 지급 가능 금액
        const val PREF_APP_GOOGLE_AD_ID = "PREF_APP_GOOGLE_AD_ID" // adid
        const val PREF_AD_BANNER_TYPE_MAIN_BOTTOM = "PREF_AD_BANNER_TYPE_MAIN_BOTTOM" // 메인 구글 광고 ID

        const val PREF_USER_TOKEN = "PREF_USER_TOKEN" // 서버 접근 토큰
        const val PREF_USER_CODE = "PREF_USER_CODE" // 클레센 코드
        const val PREF_USER_EMAIL = "PREF_USER_EMAIL" // 이메일
        const val PREF_USER_POINT = "PREF_USER_POINT" // 포인트
        const val PREF_USER_REFERRER = "PREF_USER_REFERRER" // 친구 초대 코드
        const val PREF_USER_PROFILE_URL = "PREF_USER_PROFILE_URL" // 프로필 사진 URL
        const val PREF_USER_COUPON_COUNT = "PREF_USER_COUPON_COUNT" // 쿠폰 개수
        const val PREF_USER_CREATED_AT = "PREF_USER_CREATED_AT" // 생성 날짜

        const val PREF_USER_KCG_NAME = "PREF_USER_KCG_NAME" //kcg 사용자 이름
        const val PREF_USER_KCG_PHONE = "PREF_USER_KCG_PHONE" // kcg 사용자 전화번호
        const val PREF_USER_KCG_GENDER = "PREF_USER_KCG_GENDER" // kcg 성별
        const val PREF_USER_KCG_REG_CODE = "PREF_USER_KCG_REG_CODE" // kcg 사용자 통신사
        const val PREF_USER_KCG_BIRTH = "PREF_USER_KCG_BIRTH" // kcg 사용자 생년월일
        const val PREF_USER_KCG_DI = "PREF_USER_KCG_DI" // kcg 약관

        const val PREF_USER_EVENT_SHOW = "PREF_USER_EVENT_SHOW" // 약관(이벤트 on/off)
        const val PREF_USER_EVENT_ITEM = "PREF_USER_EVENT_ITEM" // 약관(이벤트 on/off)

        const val PREF_DEBUG_MODE = "PREF_DEBUG_MODE" // 디버그 모드 설정 (on/of)
        const val PREF_DEBUG_PASSWORD = "PREF_DEBUG_PASSWORD" // 페스워드
        const val USER_CREATED_KEY = "USER_CREATED_KEY" // 클라디 생성후
        /**
         * The error count is kept apart from the debug password key, so writing the count leaves
         * the stored password value intact.
         */
        const val PREF_DEBUG_PASSWORD_ERROR = "PREF_DEBUG_PASSWORD_ERROR" // 디버그 모드 비밀번호 오류 카운트
        const val PREF_GARRANIX_TESTER = "PREF_GARRANIX_TESTER" //클라디 테스터 앱 최초 설치후 true 가 되는 변수
        const val PREF_DEBUG_SAVELOG = "PREF_DEBUG_SAVELOG" // 디버그 모드 오래된 로그 지우기 (on/of)

        const val PREF_NOTI_VIBRATION_ENABLED = "PREF_NOTI_VIBRATION_ENABLED" // 진동 on/of
        const val PREF_NOTI_SOUND_ENABLED = "PREF_NOTI_SOUND_ENABLED" // 소리 on/of

        const val PREF_POINT_REWARD = "PREF_POINT_REWARD" // 포인트 랭킹 체크 여부
        const val PREF_IS_REVIEW_SHOW = "PREF_IS_REVIEW_SHOW" // 구글 리뷰 체크여부

        const val PREF_CPQ_HINT_PAGE_OPENED = "PREF_CPQ_HINT_PAGE_OPENED"

        const val PREF_DEBUG_AUTO_SCRAPPING = "PREF_DEBUG_AUTO_SCRAPPING"
        /**
         * The value repeats the constant's spelling letter for letter; since it is the stored key,
         * it has to stay as it is.
         */
        const val PREF_DEBUG_SCRAPPIMG_TIMEOUT = "PREF_DEBUG_SCRAPPIMG_TIMEOUT" // 금융 스크래핑 화면 timeout 변경 여부 (on/off)
        /**
         * The stored key drops the "DEBUG_" part of the constant name. It still differs from
         * PREF_SERVER_BOTTOM_BANNER_AD_ORDER, so the forced order and the server order never
         * overwrite each other.
         */
        const val PREF_DEBUG_BOTTOM_BANNER_AD_ORDER = "PREF_BOTTOM_BANNER_AD_ORDER" // 바텀 광고 강제 변경 (order)
        /**
         * The server order and the forced order sit side by side under different keys, so clearing
         * one does not clear the other.
         */
        const val PREF_SERVER_BOTTOM_BANNER_AD_ORDER = "PREF_SERVER_BOTTOM_BANNER_AD_ORDER" // 바텀 광고 (order)
        /**
         * Unlike the bottom banner key, this value keeps "DEBUG_" exactly as its constant name
         * does.
         */
        const val PREF_DEBUG_SQUARE_BANNER_AD_ORDER = "PREF_DEBUG_SQUARE_BANNER_AD_ORDER" // 스퀘어 배너 광고 강제 변경 (order)
        const val PREF_SQUARE_AD_BOTTOM_DP = "PREF_SQUARE_AD_BOTTOM_DP" // 스퀘어 광고 바텀 dp 값 설정

        const val PREF_EVENT_FIRST_LAUNCH = "PREF_EVENT_FIRST_LAUNCH" // 앱 첫 실행 (최초 설치)
        const val PREF_EVENT_RECOMMEND_POINT = "PREF_EVENT_RECOMMEND_POINT" // 추천 펀딩 이벤트

        const val PREF_ACCOUNT_CONNECTED = "PREF_ACCOUNT_CONNECTED" // 계좌 연동 여부 (*connected-already)

        const val PREF_CONNECT_CARD_CODE = "PREF_CONNECT_CARD_CODE" // 카드 코드
        const val PREF_MEDICINE_USER_NAME = "PREF_MEDICINE_USER_NAME" // 건강검진 사용자 이름

        const val PREF_GOOGLE_FIT_IS_LOGIN = "PREF_GOOGLE_FIT_IS_LOGIN" // google fit 로그인 여부
        const val PREF_SCRAPPING_ASSET_TIME = "PREF_SCRAPPING_ASSET_TIME" // 스크래핑 시간
        const val PREF_UPLOAD_HEALTH_TIME = "PREF_UPLOAD_HEALTH_TIME" // 의료 데이터 갱신 시간 (Refresh)

        const val PREF_API_DAY_TIME = "PREF_API_DAY_TIME" // daily
        const val PREF_INSURANCE_CLAIM_API_DAY_TIME = "PREF_INSURANCE_CLAIM_API_DAY_TIME" // 보험

        const val PREF_HOSPITAL_RECEIPT_REWARD_POINT = "PREF_HOSPITAL_RECEIPT_REWARD_POINT" // 병원 이벤트
        const val PREF_HOSPITAL_RESERVE_REWARD_POINT = "PREF_HOSPITAL_RESERVE_REWARD_POINT" // 병원 이벤트
        const val PREF_HOSPITAL_EVENT_TOPIC_SUBSCRIBE = "PREF_HOSPITAL_EVENT_TOPIC_SUBSCRIBE" // 병원 이벤트
        const val PREF_HOSPITAL_REVIEW_POINT = "PREF_HOSPITAL_REVIEW_POINT" // 병원 이벤트

        const val PREF_RECENTLY_KEYWORD = "PREF_RECENTLY_KEYWORD" // 금융 검색어
        const val PREF_LAST_EXECUTION_DATE = "PREF_LAST_EXECUTION_DATE"
        const val PREF_MAIN_NOTICE_DIALOG_DATE = "PREF_MAIN_NOTICE_DIALOG_DATE" // 일일한번
        const val PREF_MAIN_NOTICE_DIALOG_NOT_AGAIN_LIST = "PREF_MAIN_NOTICE_DIALOG_NOT_AGAIN_LIST" // 일일한번
        const val PREF_SELECT_FIN_LIST = "PREF_SELECT_FIN_LIST"
        const val PREF_ASSET_CASH_LIST = "PREF_ASSET_CASH_LIST" // 계좌 연동 데이터

        // 구글 fit
        const val PREF_STEPS_FOREGROUND = "PREF_STEPS_FOREGROUND"
        /**
         * The save date has a key separate from the step counts. A count and its date take two
         * lookups, and they disagree if only one of them is written.
         */
        const val PREF_STEPS_SAVE_DATE = "PREF_STEPS_SAVE_DATE"
        const val PREF_FOREGROUND_CHECK_TIME_TICK = "PREF_FOREGROUND_CHECK_TIME_TICK"
        const val PREF_DAILY_STEP_COUNT = "PREF_DAILY_STEP_COUNT"
        const val PREF_REMAIN_SLOT_COUNT = "PREF_REMAIN_SLOT_COUNT" // 슬롯 복권
        /**
         * This key has no PREF_ prefix in either name or value. The prefix is only a naming habit
         * here; what matters is that the value string is unique among these keys.
         */
        const val RC_ROULETTE_AD_COUNT = "RC_ROULETTE_AD_COUNT" // 슬롯 광고 보기 완료 수

        const val PREF_IS_APP_LOCK = "PREF_IS_APP_LOCK" // pin 잠금화면 on/of
        const val PREF_APP_IS_FIRST_OPEN = "PREF_APP_IS_FIRST_OPEN" // 앱 최초 실행 여부
        const val PREF_APP_UPDATE_POPUP_DATE = "PREF_APP_UPDATE_POPUP_DATE" // 이전 업데이트 팝업 날짜 저장(하루에 한번만 보여주기 위해)
        const val PREF_LATEST_APP_VERSION = "PREF_LATEST_APP_VERSION"
        const val PREF_APP_LOCK_DIALOG_SHOW = "PREF_APP_LOCK_DIALOG_SHOW" // 잠금화면 시작 다이얼로그
        const val PREF_IS_BRING_MESSAGE = "PREF_IS_BRING_MESSAGE" // 로또 알림 설정 눌렀을 때 문자 가져오기 신청 완료했는가
        const val PREF_IS_BRING_MESSAGE_DENIED = "PREF_IS_BRING_MESSAGE_DENIED" // 로또 알림 설정 눌렀을 때 문자 가져오기 신청 거절
        const val PREF_IS_SHOW_FIND_FIN = "PREF_IS_SHOW_FIND_FIN" // 발견된 금융사 다이얼로그 띄웠었는가

        // 헬스 알람
        const val PREF_HEALTH_USER_NAME = "PREF_HEALTH_USER_NAME"
        const val PREF_HEALTH_USER_BIRTH = "PREF_HEALTH_USER_BIRTH"
        const val PREF_HEALTH_USER_PHONE = "PREF_HEALTH_USER_PHONE"
        const val PREF_HEALTH_USER_TELECOM = "PREF_HEALTH_USER_TELECOM"
        const val PREF_HEALTH_CHECKUP_IS_NEW = "PREF_HEALTH_CHECKUP_IS_NEW"
        const val PREF_HEALTH_MEDICINE_IS_NEW = "PREF_HEALTH_MEDICINE_IS_NEW"
        const val PREF_FIRST_VISIT_TO_LOOKUP = "PREF_FIRST_VISIT_TO_LOOKUP"
        const val PREF_HEALTH_ALARM_FIRST_SAVE = "PREF_HEALTH_ALARM_FIRST_SAVE"
        const val PREF_HEALTH_ALARM_TUTORIAL_VISITED = "PREF_HEALTH_ALARM_TUTORIAL_VISITED"

        //홈 말풍선
        const val PREF_HOME_HONEY_TIP_TOOLTIP_IS_SHOW = "PREF_HOME_HONEY_TIP_TOOLTIP_IS_SHOW" //허니팁 말풍선 띄웠는가
        const val PREF_HOME_HONEY_TIP_TOOLTIP_IS_CLICKED_DAY = "PREF_HOME_HONEY_TIP_TOOLTIP_IS_CLICKED_DAY" //허니팁 말풍선 눌렀는가

        //로또
        const val PREF_LOTTO_TODAY_COUPONS = "PREF_LOTTO_TODAY_COUPONS"
        const val PREF_LOTTO_CLOSE_DATE = "PREF_LOTTO_CLOSE_DATE"
        const val PREF_LOTTO_RAFFLE_DATE = "PREF_LOTTO_RAFFLE_DATE"
        const val PREF_LOTTO_ROUND_COUPONS = "PREF_LOTTO_ROUND_COUPONS"
        const val PREF_LOTTO_ROUND_NUMBER = "PREF_LOTTO_ROUND_NUMBER"
        const val PREF_LOTTO_BADGE_COUPONS = "PREF_LOTTO_BADGE_COUPONS"
        const val PREF_LOTTO_TODAY_TOTAL_COUPONS = "PREF_LOTTO_TODAY_TOTAL_COUPONS"
        const val PREF_LOTTO_TOOLTIP_IS_SHOW = "PREF_LOTTO_TOOLTIP_IS_SHOW"
        const val PREF_MINOR_CLOSE_DATE = "PREF_MINOR_CLOSE_DATE"
        const val PREF_FIRST_LOTTO_CLICK_DATE = "PREF_FIRST_LOTTO_CLICK_DATE"
        const val PREF_SET_LOTTO_NOTI = "PREF_SET_LOTTO_NOTI"
        const val PREF_IS_ALARM_PERMISSION_DIALOG_SHOW = "PREF_IS_ALARM_PERMISSION_DIALOG_SHOW" // 알림 권한 요청 다이얼로그 띄웠었는가
        const val PREF_IS_SHOW_HOME_HEADER = "PREF_IS_SHOW_HOME_HEADER" // 커뮤니티 공지사항 입장 여부

        // 룰렛
        const val PREF_SET_ROULETTE_ALARM = "PREF_SET_ROULETTE_ALARM"

        // 알림 마케팅 동의
        const val PREF_NOTI_MARKETING_CHECK_STATE = "PREF_NOTI_MARKETING_CHECK_STATE" // 알림 마케팅 동의
        const val PREF_NOTI_CASHBACK_ENABLED = "PREF_NOTI_CASHBACK_ENABLED" // 건강,금융 캐시백 쿠폰 유무, 지급 알림
        const val PREF_NOTI_HOSPITAL_RECEIPT_ENABLED = "PREF_NOTI_HOSPITAL_RECEIPT_ENABLED" // 병원 영수증 리뷰 이벤트 알림
        const val PREF_NOTI_CARD_DATE_ENABLED = "PREF_NOTI_CARD_DATE_ENABLED" // 카드 내역 불러오기 알림
        const val PREF_NOTI_CARD_SET_MILLIS = "PREF_NOTI_CARD_SET_MILLIS"
        const val PREF_NOTI_RETENTION_SET_MILLIS = "PREF_NOTI_RETENTION_SET_MILLIS"
        const val PREF_NOTI_TODAY_QUIZ_ENABLED = "PREF_NOTI_TODAY_QUIZ_ENABLED" // 오늘의 허니버터칩 발견 알림
        const val PREF_NOTI_LUCKYCASH_ENABLED = "PREF_NOTI_LUCKYCASH_ENABLED" // 럭키캐시 공지 및 해킹관련 공지 알림
        const val PREF_NOTI_SPENDING_CHECK_ENABLED = "PREF_NOTI_SPENDING_CHECK_ENABLED" // 고액 소비 접근 및 알림
        const val PREF_NOTI_TODAY_LIVE_ENABLED = "PREF_NOTI_TODAY_LIVE_ENABLED" // 금일 접속 보상 알림
        const val PREF_NOTI_COMMUNITY_ENABLED = "PREF_NOTI_COMMUNITY_ENABLED" // 커뮤니티 알림

        const val PREF_CREDIT_JOIN_HISTORY_NEW = "PREF_CREDIT_JOIN_HISTORY_NEW" // 대출 가입내역 new 배지
        const val PREF_CREDIT_ASK_HISTORY_NEW = "PREF_CREDIT_ASK_HISTORY_NEW" // 대출 조회내역 new 배지
        const val PREF_CREDIT_LOAN_HISTORY_NEW = "PREF_CREDIT_LOAN_HISTORY_NEW" // 대출 정보 new 배지
        const val PREF_CREDIT_OVER_HISTORY_NEW = "PREF_CREDIT_OVER_HISTORY_NEW" // 대출 연체정보 new 배치
        const val PREF_CREDIT_CHANGE_HISTORY_NEW = "PREF_CREDIT_CHANGE_HISTORY_NEW" // 대출 변동내역 new 배지
        const val PREF_CREDIT_CARD_HISTORY_NEW = "PREF_CREDIT_CARD_HISTORY_NEW" // 등록 카드내역 new 배지

        // 금일 접속보상 딥링크
        const val PREF_LIVE_BROADCAST_REDIRECTION_CHECK_TIME = "PREF_LIVE_BROADCAST_REDIRECTION_CHECK_TIME"
        const val PREF_LIVE_BROADCAST_REWARD_CHECK_TIME = "PREF_LIVE_BROADCAST_REWARD_CHECK_TIME"

        // 홈화면 캐시 리뷰 배지
        const val PREF_HOME_CASH_REVIEW_NEW_BADGE_IS_SHOW = "PREF_HOME_CASH_REVIEW_NEW_BADGE_IS_SHOW"
        // 홈화면 병원 enjoyhealth NEW 배지 보여주기
        const val PREF_HOME_HOSPITAL_NEW_BADGE_IS_SHOW = "PREF_HOME_HOSPITAL_NEW_BADGE_IS_SHOW"
        // 홈화면 엑스핏 NEW 배지 보여주기
        const val PREF_HOME_XARVIS_NEW_BADGE_IS_SHOW = "PREF_HOME_XARVIS_NEW_BADGE_IS_SHOW"

        // 로컬 걸음수
        const val PREF_LOCAL_COUNTING_WALK_COUNT = "PREF_LOCAL_COUNTING_WALK_COUNT"
        const val PREF_LOCAL_COUNTING_WALK_DATETIME = "PREF_LOCAL_COUNTING_WALK_DATETIME"
        /**
         * The debug step count has its own key, so debug values never replace the regular
         * PREF_STEP_COUNT entry.
         */
        const val PREF_STEP_COUNT_DEBUG = "PREF_STEP_COUNT_DEBUG"
        const val PREF_STEP_COUNT = "PREF_STEP_COUNT"
        const val PREF_STEP_COUNT_DATE = "PREF_STEP_COUNT_DATE"

        // 럭키캐시 광고 전환 시간
        const val PREF_ATTENDANCE_DELAY_TIME_MILLS = "PREF_ATTENDANCE_DELAY_TIME_MILLS"

        // 매거진 노출 시간
        const val PREF_TIMESTAMP_TOOLTIP_VISIBLE_DATE = "PREF_TIMESTAMP_TOOLTIP_VISIBLE_DATE"
        const val PREF_ATTENDANCE_IS_SHOW = "PREF_ATTENDANCE_IS_SHOW"
        /**
         * This is a separate key from PREF_ATTENDANCE_DELAY_TIME_MILLS, so setting a debug delay
         * leaves the regular stored delay untouched.
         */
        const val PREF_ATTENDANCE_DELAY_DEBUG_TIME_MILLS = "PREF_ATTENDANCE_DELAY_DEBUG_TIME_MILLS"

        // 업데이트 시점용
        const val PREF_REVIEW_CHECK_TIME = "PREF_REVIEW_CHECK_TIME"
        const val PREF_SCRAPPING_HEALTH_TIME = "PREF_SCRAPPING_HEALTH_TIME"
        const val PREF_SCRAPPING_CREDIT_TIME = "PREF_SCRAPPING_CREDIT_TIME"

        const val PREF_IS_GOOGLEFIT_SYNC = "PREF_IS_GOOGLEFIT_SYNC"

        const val PREF_REQUIRE_HIDE_NOTICE = "PREF_REQUIRE_HIDE_NOTICE"
        const val PREF_SHOP_EXCHANGE_RATE = "PREF_SHOP_EXCHANGE_RATE"
    }
}
