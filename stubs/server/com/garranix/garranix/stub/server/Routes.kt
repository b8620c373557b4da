// Stands in for the app's API server: the route table (family + method + path) and its handlers.
package com.garranix.garranix.stub.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID

object Routes {
    /** The app's own API; the clients reach it through the v1, v2 and v3 factories. */
    private const val API = "v1 v2 v3"
    private val st get() = StubServer.state

    val table: List<Route> = listOf(
        // ---- account and user ----
        r("POST", API, "account", auth = false) { login(it.body()) },
        r("PUT", API, "account") { editUser(it) },
        r("PUT", API, "account/personal") { it.user.set(it, "birth", "gender"); ok(true) },
        r("POST", API, "account/image") {
            it.user.addProperty("profileUrl", "https://web.garranix.example/profile/${it.user.s("id")}.png")
            ok(it.user.s("profileUrl"))
        },
        r("DELETE", API, "account") { st.a("users").remove(it.user); ok("success") },
        r("POST", API, "account/find", auth = false) { r -> ok(st.a("users").objs().any { it.s("idType") == r.p("idType") && it.s("id") == r.p("id") }) },
        r("GET", API, "user") { ok(userResult(it.user)) },
        r("PUT", API, "user/checkPoint") { ok(obj("point" to it.user.i("point"))) },
        r("GET", API, "user/getPoint") { ok(obj("currentPoint" to it.user.i("point"), "expiredPoint" to it.user.i("expiredPoint"), "expiredAtNextMonth" to 0)) },
        r("GET", API, "user/agree") { r -> ok(obj(*listOf("privacyInformationAgreed", "sensitiveInformationAgreed", "healthServiceAgreed").map { it to r.user[it] }.toTypedArray())) },
        r("PUT", API, "user/adId") { it.user.set(it, "adId"); ok(true) },
        r("POST", API, "snapshot") { ok("success") },
        r("POST", API, "roulette") { roulette(it) },
        r("GET", API, "point/winners") { ok(obj("winners" to st["pointWinners"])) },
        r("GET", API, "point/reward/assets") { ok(obj("point" to st["rewardAssets"])) },
        r("PUT", API, "point/rewardClickPoint") { addPoint(it.user, it.p("point")?.toIntOrNull() ?: 0); ok("success") },
        r("GET", API, "invite") { ok(invite(it.user)) },
        r("PUT", API, "invite") { putInvite(it) },
        r("GET", API, "auth") { it.d().addProperty("smsPhone", it.p("phone")); ok("success") },
        r("POST", API, "auth") {
            if (it.p("code") != st.s("smsCode")) refuse(2001, "InvalidCodeError", "wrong authentication code")
            it.user.addProperty("authPhone", true); ok("ok")
        },
        r("GET", API, "user/community/token") { ok("community-${it.user.s("id")}") },
        r("GET", API, "template/invite-link-share") { ok(obj("description" to st.s("shareText")!!.replace("{code}", it.p("code") ?: ""))) },
        r("PATCH", API, "firebase-test/first-open-test") { JsonObject() },
        r("GET", "setting", "time", auth = false) { ok(obj("timestamp" to System.currentTimeMillis())) },
        // ---- notices, banners, ads ----
        r("GET", API, "notice") { ok(st["notices"]) },
        r("POST", API, "notice/log") { r -> r.body().getAsJsonArray("ids")?.forEach { r.d().a("noticeSeen").add(it) }; ok(true) },
        r("GET", API, "banner/type") { ok(obj("mainBottom" to st.o("ads").s("mainBottom"))) },
        r("POST", API, "banner/log") { r -> r.d().a("bannerLogs").add(r.body()); ok("success") },
        r("GET", "ad", "ad/video", auth = false) { ok(st.o("ads")["video"]) },
        r("GET", "ad", "ad/bottomBanner", auth = false) { ok(st.o("ads")["bottomBanner"]) },
        r("GET", "ad", "ad/squareBanner", auth = false) { r -> ok(st.o("ads").o("squareBanner").let { it[r.p("key")] ?: it["default"] }) },
        r("GET", "ad", "ad/homeBanner", auth = false) { ok(st.o("ads")["homeBanner"]) },
        r("GET", "ad", "ad/benefitBanner", auth = false) { ok(st.o("ads")["benefitBanner"]) },
        r("GET", "ad", "ad/banner/{slot}", auth = false) { ok(st.o("ads").o("quizBanners")[it.path["slot"]]) },
        r("GET", "ad", "banner", auth = false) { r -> ok(JsonArray().also { a -> st.o("ads").a("banners").objs().filter { it.s("position") == r.p("position") }.forEach(a::add) }) },
        r("GET", "naver", "api/v2/ads/search", auth = false) { naverAds() },
        // the Momento ad SDK's own server: each request is kept, an ad answers in the SDK's shape
        r("POST", "momento", "ads/{kind}", auth = false) { r -> st.a("momentoRequests").add(obj("path" to "ads/${r.path["kind"]}", "body" to r.body())); momentoAd(r.path["kind"]) },
        r("POST", "momento", "video-completed/{unitId}", auth = false) { r -> st.a("momentoRewards").add(obj("unitId" to r.path["unitId"], "body" to r.body())); obj("code" to 0) },
        r("GET", "naver", "api/v2/ads/mock-search", auth = false) { naverAds() },
        r("GET", "storage storage2", "*", auth = false) { st.o("storage")[it.path["*"]] },
        // ---- attendance, lotto, lucky cash, steps ----
        r("GET", API, "attendance") { ok(attendanceView(it)) },
        r("POST", API, "attendance") { attend(it) },
        r("POST", API, "attendance/point/double") { doubleAttendance(it) },
        r("POST", API, "attendance/callback") { ok(true) },
        r("DELETE", API, "attendance") { it.d().remove("attendance"); ok(true) },
        r("GET", API, "lotto/coupon/today") { ok(lottoToday(it)) },
        r("POST", API, "lotto/coupon/applySingle") { applyLotto(it) },
        r("DELETE", API, "lotto/coupon/reset") { it.d().remove("lotto"); ok(true) },
        r("GET", API, "lotto/round/banners") { obj("result" to st.o("lotto")["banners"], "more" to st.o("lotto")["more"]) },
        r("GET", API, "luckyCash/winners") { ok(st["luckyCashWinners"]) },
        r("GET", API, "luckyCash/interstitial") { ok(luckyCash(it, play = false)) },
        r("POST", API, "luckyCash/interstitial") { ok(luckyCash(it, play = true)) },
        r("GET", API, "user/foreground/quiz") { r -> unsolved(r).size.let { ok(obj("status" to (it > 0), "count" to it)) } },
        r("GET", API, "user/foreground/lotto") { ok(obj("status" to (lotto(it).i("today") < st.o("lotto").i("dailyLimit")))) },
        r("GET", API, "user/foreground/attendance") { ok(obj("status" to (attendance(it).i("count") < st.o("attendance").a("steps").size()))) },
        // The two ForegroundAPI calls PointRemoteDataSourceImpl makes; the interface still has to declare them
        r("GET", API, "user/foreground/allowance-broadcast") { ok(obj("live" to broadcasts().any { it.s("state") == "live" }, "upcomingBroadcastTime" to st["upcomingBroadcastTime"])) },
        r("GET", API, "user/foreground/allowance-quiz") { ok(obj("remaining" to unsolved(it).isNotEmpty())) },
        r("PUT", API, "user/foreground/step") { it.d().addProperty("steps", it.p("step")?.toIntOrNull() ?: 0); ok(true) },
        // ---- quizzes ----
        r("GET", API, "quiz/limit-pool") { r -> ok(JsonArray().also { a -> st.a("quizzes").objs().filter { it.i("lock") == 0 }.forEach { a.add(it["id"]) } }) },
        r("GET", API, "quiz/list/{coming}") { quizList(it) },
        r("POST", API, "quiz/answer") { answer(it) },
        r("GET", API, "quiz/{id}") { quizDetail(it) },
        // ---- live broadcasts ----
        r("GET", API, "allowance-broadcast") { r -> ok(JsonArray().also { a -> broadcasts().filter { it.s("state") == (r.p("status") ?: "live") }.forEach { a.add(it.without("state", "rewardPoint")) } }) },
        r("GET", API, "allowance-broadcast/notification") { ok(JsonArray().also { a -> broadcasts().filter { it.b("alarm") }.forEach { a.add(it["id"]) } }) },
        r("GET", API, "allowance-broadcast/is-live") { ok(broadcasts().any { it.s("state") == "live" }) },
        r("GET", API, "allowance-broadcast/{broadcastId}") { r -> broadcast(r).let { ok(obj("status" to it["status"], "endDate" to it["endDate"])) } },
        r("POST", API, "allowance-broadcast/{broadcastId}/exit") { broadcast(it); ok(true) },
        r("POST", API, "allowance-broadcast/{broadcastId}/point") { liveReward(it) },
        // ---- shopping and coupons ----
        r("GET", API, "shop/category") { ok(st.o("shop")["main"]) },
        r("GET", API, "shop/list/{category}") { r -> ok(JsonArray().also { a -> goods().filter { it.s("categoryId") == r.p("category") }.forEach(a::add) }) },
        r("GET", API, "shop/detail/{goods}") { r -> ok(goods().firstOrNull { it.s("goodsId") == r.p("goods") } ?: refuse(100, "NotFoundGoodsError", "no such goods")) },
        r("POST", API, "shop") { buy(it) },
        r("GET", API, "coupon/list") { couponPage(it) },
        // ---- health: hospital, alarms, medicash, records, claims ----
        r("GET", API, "reservation/waiting") { ok(st.o("hospital")["cards"]) },
        r("GET", API, "reservation/point") { ok(st.o("hospital")["point"]) },
        r("GET", API, "medical/review/count", auth = false) { ok(obj("reviewCount" to st.o("hospital")["reviewCount"])) },
        r("POST", API, "reservation/get-reward") { hospitalReward(it) },
        r("GET", API, "point/medicash") { ok(obj("show" to true, "medicash" to st.i("medicash"))) },
        r("GET", API, "health-alarm/daily") { alarmsOn(it) },
        r("GET", API, "health-alarm/tutorial-image") { ok(obj("permission" to st["healthAlarmTutorial"])) },
        r("PATCH", API, "health-alarm/music") { r ->
            alarm(r, "alarmId").also { a -> listOf("musicId", "musicName", "musicVolume").forEach { k -> r.body()[k]?.let { a.add(k, it) } } }
            ok(true)
        },
        r("POST", API, "health-alarm/intake") { intake(it) },
        r("GET", API, "treatment") { r -> ok(obj("treat" to (r.d()["treat"] ?: st.o("medicine")["treat"]), "jinds" to (r.d()["jinds"] ?: st.o("medicine")["jinds"]))) },
        r("POST", API, "treatment") { it.d().set(it, "treat", "jinds"); ok(st["eventPoint"]) },
        r("POST", API, "insurance/upload") { it.d().set(it, "value"); ok(st["eventPoint"]) },
        r("GET", API, "insurance/getList") { ok(it.d().s("value") ?: "[]") },
        r("GET", API, "checkup") { ok(it.d()["checkup"] ?: st.o("checkup")["records"]) },
        r("POST", API, "checkup") { it.d().addProperty("checkup", it.p("value")); ok(st["eventPoint"]) },
        r("GET", API, "checkup/analysis/risk") { ok(st.o("checkup")["risk"]) },
        r("POST", API, "checkup/cert") { certStart(it) },
        r("POST", API, "treatment/cert") { certStart(it) },
        r("POST", API, "checkup/cert/callback") { certDone(it, st.o("checkup")["scrap"]) },
        r("POST", API, "treatment/cert/callback") { certDone(it, st.o("medicine")["scrap"]) },
        r("GET", API, "insurance/invoices/env") { claimOk("list" to st.o("claim")["companies"]) },
        r("GET", API, "insurance/invoices/env/{code}") { r ->
            val c = st.o("claim").a("companies").find("code", r.p("code")) ?: return@r obj("RESULT" to "FAIL", "errCode" to "9001", "errMsg" to "unknown company")
            claimOk("item" to c.deepCopy().also { it.add("visible", st.o("claim")["visible"]) })
        },
        r("GET", API, "insurance/invoices/env/{code}/terms") { claimOk("terms" to st.o("claim")["terms"]) },
        r("POST", API, "insurance/invoices") { claim(it) },
        r("GET", API, "insurance/invoices/advertise/total") { r ->
            val all = st.a("users").sumOf { it.asJsonObject.o("data").a("claims").size() }
            ok(obj("count" to st.o("claim").i("count") + all, "amount" to st.o("claim")["amount"]))
        },
        r("GET", API, "insurance/invoices/advertise/rolling") { ok(st.o("claim")["rolling"]) },
        r("GET", API, "insurance/invoices") { r -> ok(JsonArray().also { a -> r.d().a("claims").objs().forEach { a.add(it.without("data", "images")) } }) },
        r("GET", API, "insurance/invoices/{invoiceReqID}") { r ->
            val c = r.d().a("claims").find("id", r.p("invoiceReqID")) ?: refuse(104, "NotFoundError", "no such claim")
            ok(obj("data" to c["data"], "invoice_images" to c["images"]))
        },
        r("GET", API, "consume/getCategory") { ok(st["consumeCategories"]) },
        r("GET", API, "consume/getList") { r -> ok(r.d().o("consume").a(r.p("date") ?: "")) },
        r("POST", API, "consume/upload") { r -> r.d().o("consume").a(r.p("date") ?: "").add(obj("scrapData" to r.p("value"))); ok(true) },
        // ---- identity check pages (okcert) ----
        r("GET", "auth-token", "ockert-initiate", auth = false) {
            obj("MDL_TKN" to "mdl-${UUID.randomUUID()}").also { st.a("okcertTokens").add(it["MDL_TKN"]) }
        },
        r("GET", "auth-result", "okcert-confirm", auth = false) { r ->
            if (st.a("okcertTokens").none { it.asString == r.p("MDL_TKN") }) throw Refusal(401, "InvalidTokenError", "unknown token", 401)
            JsonObject()
        },
    )

    private fun r(method: String, families: String, path: String, auth: Boolean = true, handle: (Req) -> JsonElement?) =
        Route(method, families.split(' '), path.split('/').filter { it.isNotEmpty() }, auth, handle)

    // ---- user ----

    private fun Req.d(): JsonObject = user.o("data")

    private fun JsonObject.set(r: Req, vararg keys: String) = keys.forEach { k -> r.p(k)?.let { addProperty(k, it) } }

    private fun addPoint(u: JsonObject, n: Int) = u.addProperty("point", u.i("point") + n)

    /** The user as UserInfo reads it. */
    private fun info(u: JsonObject) = u.without("token", "idType", "data").also { it.addProperty("remainPoint", u.i("point")) }

    private fun userResult(u: JsonObject) = obj("user" to info(u), "eventItem" to st["eventItem"], "point" to st["eventPoint"],
        "version" to st["versionInfo"], "connectedService" to null)

    private fun login(b: JsonObject): JsonObject {
        if (b.s("id").isNullOrEmpty()) refuse(100, "InvalidParameterError", "id is required")
        val users = st.a("users")
        val found = users.objs().firstOrNull { it.s("idType") == b.s("idType") && it.s("id") == b.s("id") }
        val u = found ?: st.o("newUser").deepCopy().also { u ->
            listOf("idType", "id", "nickname", "email", "profileUrl", "adId", "privacyInformationAgreed").forEach { k -> b[k]?.let { u.add(k, it) } }
            u.addProperty("token", "token-${UUID.randomUUID()}")
            u.addProperty("code", "GX${1001 + users.size()}")
            u.addProperty("createdAt", System.currentTimeMillis() / 1000)
            users.add(u)
        }
        return ok(userResult(u).also { it.addProperty("token", u.s("token")); it.addProperty("isNew", found == null) })
    }

    /** PUT account: the form fields, the field map or the JSON body of the edit; answers UserInfo both inside and outside "result". */
    private fun editUser(r: Req): JsonObject {
        val b = r.body()
        for (k in listOf("nickname", "profileUrl", "email", "pushId", "gender", "birth", "adId", "privacyInformationAgreed", "sensitiveInformationAgreed")) {
            b[k]?.let { r.user.add(k, it) }
        }
        if (b.s("removeImage") == "true") r.user.addProperty("profileUrl", "")
        return info(r.user).also { it.add("result", info(r.user)) }
    }

    private fun roulette(r: Req): JsonObject {
        val left = r.user.i("rulletteRemainCnt")
        if (left <= 0) refuse(256, "RouletteLimitError", "no roulette left today")
        val rewards = st.a("roulettePoints")
        val point = rewards[left % rewards.size()].asInt
        r.user.addProperty("rulletteRemainCnt", left - 1)
        addPoint(r.user, point)
        return ok(obj("point" to point))
    }

    private fun invite(u: JsonObject): JsonObject {
        val i = st.o("invite")
        val count = st.a("users").objs().count { it.o("data").s("invitedBy") == u.s("code") }
        return i.deepCopy().also { it.addProperty("count", count); it.addProperty("code", u.s("code")); it.addProperty("point", count * i.i("recommendPoint")) }
    }

    private fun putInvite(r: Req): JsonObject {
        if (r.d().s("invitedBy") != null) refuse(2121, "AlreadyInvitedError", "already registered an invite code")
        val host = st.a("users").objs().firstOrNull { it.s("code") == r.p("code") && it !== r.user }
            ?: refuse(2120, "InvalidCodeError", "no such invite code")
        r.d().addProperty("invitedBy", host.s("code"))
        addPoint(r.user, st.o("invite").i("invitedPoint"))
        addPoint(host, st.o("invite").i("recommendPoint"))
        return ok(true)
    }

    // ---- attendance: one box a step threshold a day ----

    private fun attendance(r: Req): JsonObject {
        val a = r.d().o("attendance")
        if (a.s("date") != today()) {
            val n = st.o("attendance").a("steps").size()
            r.d().add("attendance", obj("date" to today(), "count" to 0, "points" to List(n) { 0 }, "doubled" to JsonArray()))
        }
        return r.d().o("attendance")
    }

    private fun attendanceView(r: Req) = attendance(r).let {
        obj("maxWinnerPoint" to st.o("attendance")["maxWinnerPoint"], "attendanceSteps" to st.o("attendance")["steps"],
            "attendanceCount" to it["count"], "date" to today(), "attendancePoints" to it["points"],
            "timeGaps" to st.o("attendance")["timeGaps"], "lottoRewards" to st.o("attendance")["lottoRewards"])
    }

    private fun attend(r: Req): JsonObject {
        val a = attendance(r)
        val steps = st.o("attendance").a("steps")
        val n = a.i("count")
        if (r.p("date") != null && !sameDay(r.p("date"), today())) refuse(107, "InvalidDateError", "not today")
        if (n >= steps.size() || (r.p("step")?.toIntOrNull() ?: 0) < steps[n].asInt) refuse(107, "AlreadyAttendedError", "no attendance box open")
        val point = st.o("attendance").a("rewards")[n].asInt
        a.a("points")[n] = json(point)
        a.addProperty("count", n + 1)
        addPoint(r.user, point)
        return obj("result" to obj("point" to point), "canDouble" to true)
    }

    private fun doubleAttendance(r: Req): JsonObject {
        val a = attendance(r)
        val i = r.p("stepIndex")?.toIntOrNull() ?: -1
        if (i !in 0 until a.i("count") || a.a("doubled").any { it.asInt == i }) refuse(108, "AlreadyDoubledError", "cannot double this box")
        val point = a.a("points")[i].asInt
        a.a("points")[i] = json(point * 2)
        a.a("doubled").add(i)
        addPoint(r.user, point)
        return ok(obj("point" to point))
    }

    // ---- lotto coupons: one coupon a 100 steps a day, up to the daily limit ----

    private fun lotto(r: Req): JsonObject {
        if (r.d().o("lotto").s("date") != today()) r.d().add("lotto", obj("date" to today(), "today" to 0, "clicks" to JsonArray()))
        return r.d().o("lotto")
    }

    private fun lottoToday(r: Req): JsonObject {
        val l = lotto(r)
        val round = st.o("lotto")
        return obj("todayCoupons" to l.i("today"), "leftCoupons" to round.i("dailyLimit") - l.i("today"), "clickCount" to l["clicks"],
            "roundNumber" to round["roundNumber"], "raffleDate" to round["raffleDate"], "closeDate" to round["closeDate"],
            "roundCoupons" to r.d().i("roundCoupons"), "badgeCoupons" to round["badgeCoupons"], "rewardCoupons" to round["rewardCoupons"],
            "todayAttendance" to (l.i("today") > 0), "validDate" to today())
    }

    private fun applyLotto(r: Req): JsonObject {
        val l = lotto(r)
        val n = l.i("today")
        val steps = r.p("currentStep")?.toIntOrNull() ?: 0
        if (r.p("validDate") != null && !sameDay(r.p("validDate"), today())) refuse(1002, "InvalidDateError", "coupon date has passed")
        if (n >= st.o("lotto").i("dailyLimit")) refuse(1001, "CouponLimitError", "daily coupon limit reached")
        if ((steps / 100).coerceAtMost(100) < n) refuse(1003, "NotEnoughStepError", "not enough steps for another coupon")
        l.addProperty("today", n + 1)
        l.a("clicks").add(steps)
        r.d().addProperty("roundCoupons", r.d().i("roundCoupons") + 1)
        return ok(obj("attendance" to (n == 0), "logAttendance" to (n == 0), "create" to true, "showAds" to st.o("lotto")["showAds"], "squareBanner" to st.o("lotto")["squareBanner"]))
    }

    private fun luckyCash(r: Req, play: Boolean): JsonObject {
        val conf = st.o("luckyCash")
        val l = r.d().o("luckyCash")
        if (l.s("date") != today()) r.d().add("luckyCash", obj("date" to today(), "remain" to conf.i("daily")))
        val lc = r.d().o("luckyCash")
        var point = 0
        if (play) {
            val left = lc.i("remain")
            if (left <= 0) refuse(256, "LuckyCashLimitError", "no lucky cash left today")
            point = conf.a("points")[left % conf.a("points").size()].asInt
            lc.addProperty("remain", left - 1)
            addPoint(r.user, point)
        }
        // The app reads a spin's prize from its type: reward_1 (the consolation point) to reward_10000
        return obj("point" to point, "remain" to lc.i("remain"), "type" to "reward_$point", "canPlay" to if (lc.i("remain") > 0) 1 else 0, "reviewRate" to 1)
    }

    // ---- quizzes: the answer stays on the server ----

    private fun solved(r: Req) = r.d().a("solved")
    private fun isSolved(r: Req, id: String?) = solved(r).any { it.asString == id }
    private fun unsolved(r: Req) = st.a("quizzes").objs().filter { it.i("lock") == 0 && !isSolved(r, it.s("id")) }
    private fun quiz(r: Req, id: String?) = st.a("quizzes").find("id", id) ?: refuse(134, "NotFoundQuizError", "no such quiz")

    private fun quizList(r: Req): JsonObject {
        val ids = r.p("ids")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
        val list = JsonArray()
        st.a("quizzes").objs().filter { ids.isEmpty() || it.s("id") in ids }
            .forEach { list.add(it.without("answer", "detail", "winnerList", "keywords", "participationMethod")) }
        return ok(obj("list" to list, "popup" to false, "coming" to st["quizComing"]))
    }

    private fun quizDetail(r: Req): JsonObject {
        val q = quiz(r, r.p("id"))
        val done = if (isSolved(r, q.s("id"))) 1 else 0
        val view = q.without("answer", "winnerList", "keywords", "participationMethod").also { v ->
            v.addProperty("participate", done)
            v.getAsJsonObject("detail")?.remove("answer")
        }
        return ok(obj("winnerList" to q["winnerList"], "quiz" to view, "keywords" to q["keywords"],
            "participationMethod" to q["participationMethod"], "participate" to done))
    }

    private fun answer(r: Req): JsonObject {
        val q = quiz(r, r.p("quizId"))
        if (q.i("lock") == 1 || q.i("winner") >= q.i("total")) refuse(133, "FinishedQuizError", "the quiz has ended")
        if (isSolved(r, q.s("id"))) refuse(136, "AlreadyJoinedQuizError", "already answered")
        if (r.p("answer")?.trim() != q.s("answer")) refuse(132, "WrongAnswerError", "wrong answer")
        val point = q.i("point")
        solved(r).add(q.s("id"))
        q.addProperty("winner", q.i("winner") + 1)
        q.a("winnerList").add(obj("point" to point, "nickname" to r.user.s("nickname"), "owner" to r.user.s("id"),
            "profileUrl" to r.user.s("profileUrl"), "created" to today(), "id" to "w${q.i("winner")}"))
        addPoint(r.user, point)
        return ok(obj("point" to point, "pointType" to 1, "rewardRateDescription" to null, "extraRewardDescription" to null))
    }

    // ---- live broadcasts ----

    private fun broadcasts() = st.a("broadcasts").objs()
    private fun broadcast(r: Req) = broadcasts().firstOrNull { it.s("id") == r.p("broadcastId") } ?: refuse(1011, "FinishedLiveError", "no such broadcast")

    private fun liveReward(r: Req): JsonObject {
        val b = broadcast(r)
        if (b.s("state") != "live") refuse(1011, "FinishedLiveError", "the broadcast has ended")
        if (r.d().a("liveRewarded").any { it.asString == b.s("id") }) refuse(252, "AlreadyRewardedError", "already rewarded")
        val point = b.i("rewardPoint")
        if (b.i("remainingCash") < point) refuse(253, "ExhaustedPointError", "the broadcast's cash is used up")
        b.addProperty("remainingCash", b.i("remainingCash") - point)
        r.d().a("liveRewarded").add(b.s("id"))
        addPoint(r.user, point)
        return ok(obj("point" to point, "pointType" to 1))
    }

    // ---- shop ----

    private fun goods() = st.o("shop").a("goods").objs()

    private fun buy(r: Req): JsonObject {
        val g = goods().firstOrNull { it.s("goodsId") == r.p("goodsId") } ?: refuse(100, "NotFoundGoodsError", "no such goods")
        val price = g.s("price")!!.toInt()
        if (r.user.i("point") < price) refuse(200, "NoPointError", "not enough points")
        addPoint(r.user, -price)
        val coupons = r.d().a("coupons")
        val now = System.currentTimeMillis() / 1000
        val coupon = obj("id" to coupons.size() + 1, "trId" to "tr-${UUID.randomUUID()}", "ctrId" to "ctr-${coupons.size() + 1}",
            "goodsId" to g.s("goodsId"), "pinNo" to "PIN${100000 + coupons.size()}", "affiliate" to g["affiliate"], "imageUrl" to g["imageUrl"],
            "title" to g["title"], "description" to g["description"], "expiredAt" to "${now + g.s("validity")!!.toLong() * 86400}",
            "createdAt" to "$now", "delay" to "0", "state" to 0, "type" to "shop")
        coupons.add(coupon)
        r.user.addProperty("couponCount", r.user.i("couponCount") + 1)
        return ok(obj("goodsId" to g.s("goodsId"), "point" to obj("used" to "$price", "remain" to "${r.user.i("point")}"),
            "coupon" to obj("pinNo" to coupon["pinNo"], "ctrId" to coupon["ctrId"], "imageUrl" to g["imageUrl"], "title" to g["title"],
                "description" to g["description"], "affilate" to g["affiliate"], "expiredAt" to coupon["expiredAt"]),
            "couponCount" to r.user.i("couponCount")))
    }

    /** Pages of 20 from page 1; page 0 reads as page 1. */
    private fun couponPage(r: Req): JsonObject {
        val state = r.p("couponState")?.toIntOrNull() ?: 0
        val page = (r.p("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val list = JsonArray()
        r.d().a("coupons").objs().filter { it.i("state") == state }.drop((page - 1) * 20).take(20).forEach(list::add)
        return ok(list)
    }

    // ---- health ----

    private fun hospitalReward(r: Req): JsonObject {
        val id = r.p("receiptId") ?: r.p("reservationId")
        val card = st.o("hospital").a("cards").objs().firstOrNull { it.s("receiptId") == id || it.s("reservationId") == id }
        if (card == null || !card.b("rewardable")) refuse(1301, "NotRewardableError", "no reward for this visit")
        card.addProperty("rewardable", false)
        addPoint(r.user, st.o("hospital").o("point").i("receipt"))
        return ok(obj("issuePointFromReceipt" to true))
    }

    private fun alarm(r: Req, key: String) = st.a("healthAlarms").objs().firstOrNull { it.s("id") == r.p(key) }
        ?: refuse(1201, "NotFoundAlarmError", "no such alarm")

    private fun alarmsOn(r: Req): JsonObject {
        val taken = r.d().o("intake").a(r.p("date") ?: today())
        val list = JsonArray()
        st.a("healthAlarms").objs().forEach { a -> list.add(a.without("point").also { it.addProperty("intake", taken.any { t -> t.asString == a.s("id") }) }) }
        return ok(list)
    }

    private fun intake(r: Req): JsonObject {
        val a = alarm(r, "id")
        val taken = r.d().o("intake").a(today())
        if (taken.any { it.asString == a.s("id") }) refuse(1202, "AlreadyIntakeError", "already taken today")
        taken.add(a.s("id"))
        addPoint(r.user, a.i("point"))
        return ok(obj("point" to a.i("point"), "isRewarded" to true))
    }

    private fun certStart(r: Req): JsonObject {
        val id = "cb-${UUID.randomUUID()}"
        r.d().a("certPending").add(id)
        return obj("errCode" to "0001", "errMsg" to "", "result" to "SUCCESS",
            "data" to obj("callbackId" to id, "callbackType" to "SIMPLE", "callbackData" to "", "timeout" to 300))
    }

    private fun certDone(r: Req, data: JsonElement?): JsonObject {
        val pending = r.d().a("certPending")
        val id = pending.firstOrNull { it.asString == r.p("callbackId") }
            ?: return obj("errCode" to "9999", "errMsg" to "unknown authentication request", "result" to "FAIL")
        pending.remove(id)
        return obj("errCode" to "0000", "errMsg" to "", "result" to "SUCCESS", "data" to data)
    }

    private fun claimOk(part: Pair<String, Any?>) = obj("RESULT" to "SUCCESS", "errCode" to "0000", "errMsg" to "", part.first to part.second)

    private fun claim(r: Req): JsonObject {
        val info = runCatching { JsonParser.parseString(r.form["invoicesInfo"]).asJsonObject }.getOrNull()
            ?: return obj("RESULT" to "FAIL", "errCode" to "9002", "errMsg" to "invoicesInfo is missing")
        val claims = r.d().a("claims")
        val id = "INV${1000 + claims.size()}"
        val images = JsonArray().also { a -> r.form.filterKeys { it != "invoicesInfo" }.values.forEach(a::add) }
        claims.add(obj("createdAt" to (System.currentTimeMillis() / 1000).toString(), "companyCode" to info["companyCode"], "id" to id,
            "treatment_reason" to (info["invoice"] as? JsonObject)?.get("treatment_reason"), "status" to "REQUESTED", "data" to info, "images" to images))
        return obj("RESULT" to "SUCCESS", "errCode" to "0000", "errMsg" to "", "code" to info["companyCode"], "invoiceReqID" to id, "status" to "REQUESTED")
    }

    // a native ad comes as its parts (texts, image addresses, trackers), the others as a page
    private fun momentoAd(kind: String?) = obj("code" to 0, "data" to obj("requestId" to UUID.randomUUID().toString(),
        "adm" to if (kind == "native") obj("title" to "Garranix walk", "description" to "Walk and earn points", "cta" to "Open",
            "imageUrl" to "", "logoUrl" to "", "viewNoticeTracker" to "", "clickUrl" to "https://web.garranix.example/ad/momento")
        else obj("resource" to "<html><body>AD</body></html>", "redirectUrl" to null),
        "ext" to obj("dsp" to "MOMENTO", "showWv" to true, "resolve" to false, "trackers" to obj("impression" to null, "click" to null))))

    private fun naverAds() = obj("ads" to st["naverAds"], "totalCount" to st.a("naverAds").size())
}
