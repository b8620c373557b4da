package com.garranix.garranix.model

/**
 * The two tail flags are independent, so nothing here stops both or neither being set.
 */
data class TutorialContent(
    // 말풍선 종류
    var speechBubbleViewType : Int,
    // 말풍선 꼬리가 왼쪽에 있어야 할 경우
    var speechBubbleStart : Boolean,
    // 말풍선 꼬리가 오른쪽에 있어야 할 경우
    var speechBubbleEnd : Boolean,
    // 말풍선 내용
    var speechContent : String,
    // 말풍선 첨부 이미지
    var speechImage : Int
)
