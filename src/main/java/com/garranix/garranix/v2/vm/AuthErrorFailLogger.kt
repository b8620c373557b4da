/*
 * A single shared function object that ignores its Boolean argument and sends one fixed event name
 * to GarranixApp.fireBaseEvent.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.app.GarranixApp

internal class AuthErrorFailLogger private constructor() : (Boolean) -> Unit {
    companion object {
        val instance = AuthErrorFailLogger()
    }

    override fun invoke(p1: Boolean) {
        GarranixApp.fireBaseEvent("회원가입_본인인증_실패_클릭")
    }
}
