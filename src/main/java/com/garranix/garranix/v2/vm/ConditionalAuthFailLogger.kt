/*
 * A single shared function object that ignores its Boolean argument and sends the same fixed event
 * name as AuthErrorFailLogger to GarranixApp.fireBaseEvent.
 */
package com.garranix.garranix.v2.vm

import com.garranix.garranix.app.GarranixApp

internal class ConditionalAuthFailLogger private constructor() : (Boolean) -> Unit{
    companion object {
        val instance = ConditionalAuthFailLogger()
    }

    override fun invoke(p1: Boolean) {
        GarranixApp.fireBaseEvent("회원가입_본인인증_실패_클릭")
    }
}
