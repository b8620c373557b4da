/*
 * Checks an analytics event name against naming rules only when the debug flag is true, throwing
 * on the first broken rule; otherwise the name passes unchanged.
 */
package com.brilalio.core.util

import com.brilalio.core.NudgeCore

object FirebaseUtil {

    fun validatedEventName(event:String):String{
        // The flag must be assigned before the first call, or this throws.
        val debugModel = NudgeCore.isDebugMode ?: throw RuntimeException("NudgeCore.isDebugMode 의 초기화가 필요합니다.")

        if (!debugModel){
            return event
        } else if (event.isEmpty()) {
            throw RuntimeException("값은 공백일 수 없습니다.")
        } else if (event.length > 40) {
            throw RuntimeException("값은 40자를 초과할 수 없습니다.")
        } else if (Regex("^[0-9]").find(event) != null) {
            throw RuntimeException("값은 숫자로 시작할 수 없습니다.")
        } else if (Regex("^[a-zA-Z]").find(event) == null) {
            throw RuntimeException("값은 알파벳으로 시작해야 합니다.")
        } else if (event.startsWith("firebase_") || event.startsWith("google_") || event.startsWith("ga_")) {
            throw RuntimeException("값은 firebase_, google_, ga_로 시작할 수 없습니다.")
        }
        return event
    }
}
