/*
 * A ViewModel base class that owns a CompositeDisposable, disposed in onCleared, and a list of
 * snapshot entries pairing a pid with a request id. Callers first build that list with
 * getSnapshotDataList and send the request. Once AIBResult values come back, matchReqidWithError
 * matches each failed PROCESS_ID to a pid. It then uploads the matching "reqid - error" strings as
 * a JSON array through UserRepo. Matching reads the list from the most recent getSnapshotDataList
 * call, so that call has to come first.
 */
package com.garranix.garranix.base

import androidx.lifecycle.ViewModel
import com.garranix.garranix.app.GarranixApp
import com.garranix.garranix.model.GarranixSnapshot
import com.garranix.garranix.repo.UserRepo
import com.garranix.garranix.utils.CLog
import com.garranix.garranix.utils.Utils
import com.google.gson.Gson
import com.zenvatra.saib.api.AIBResult
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

@Deprecated("Deprecated Use v2.base.vm.BaseViewModel")
abstract class BaseViewModel(private val application: GarranixApp) : ViewModel() {

    /**
     * Lazily resolves to the simple name of the concrete subclass.
     */
    val TAG: String get() = tag.value

    /**
     * The same list object is returned by every getSnapshotDataList call and cleared at the start
     * of each.
     */
    private val snapshotList: ArrayList<GarranixSnapshot> = arrayListOf()

    private val disposables = CompositeDisposable()

    private val tag = lazy { javaClass.simpleName }

    val context: GarranixApp get() = application

    abstract fun onCreate()

    override fun onCleared() {
        disposables.dispose()
    }

    private fun uploadSnapshot(snapshot: String) {
        CLog.wtf("Garranix_Snapshot", snapshot)
        // The upload subscribes on the io scheduler and is added to disposables, so clearing the
        // ViewModel cancels it.
        UserRepo.instance
            .postUserSnapshot(snapshot)
            .subscribeOn(Schedulers.io())
            .subscribe(SnapshotUploadSuccessHandler, SnapshotUploadErrorHandler)
            .addDisposable()
    }

    fun Disposable.addDisposable() {
        disposables.add(this)
    }

    /**
     * JvmName is needed because this and the extension above both compile to
     * addDisposable(Disposable) on the JVM.
     */
    @JvmName("addDisposableOf")
    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun getSnapshotDataList(): ArrayList<GarranixSnapshot> {
        this.snapshotList.clear()
        this.snapshotList.add(GarranixSnapshot(pid = 1000, reqid = Utils.createReqid()))
        return this.snapshotList
    }

    fun getSnapshotDataList(count: Int): ArrayList<GarranixSnapshot> {
        this.snapshotList.clear()
        // count 1 matches the no-arg version; count 3 gives pids 1000, 2000 and 3000, each with a
        // new reqid; 0 or a negative count leaves the list empty.
        if (count == 1) {
            this.snapshotList.add(GarranixSnapshot(pid = 1000, reqid = Utils.createReqid()))
        } else {
            for (i in 1..count) {
                this.snapshotList.add(GarranixSnapshot(pid = (i * 1000), reqid = Utils.createReqid()))
            }
        }

        return this.snapshotList
    }

    @Throws(JSONException::class)
    fun matchReqidWithError(aibResultLists: ArrayList<AIBResult>?) {
        if (aibResultLists.isNullOrEmpty()) return
        val errMsgList = arrayListOf<String>()
        for (i in 0 until aibResultLists.size) {
            val result = aibResultLists[i]
            // A non-JSON mResult throws the declared JSONException.
            val resultJson = JSONObject(result.mResult)
            if (resultJson.optString("RESULT") == "FAIL") {
                // A missing PROCESS_ID becomes 0, which matches none of the pids built here, since
                // those start at 1000.
                val errPid = resultJson.optInt("PROCESS_ID", 0)
                val errMsg = resultJson.optString("ERRMSG")
                for (j in 0 until this.snapshotList.size) {
                    if (this.snapshotList[j].pid == errPid) {
                        errMsgList.add(this.snapshotList[j].reqid + " - " + errMsg)
                    }
                }
            }
        }
        // The upload happens even with no failures, sending an empty JSON array.
        val errMsgJson = Gson().toJson(errMsgList)
        uploadSnapshot(errMsgJson)
    }

    @Throws(JSONException::class)
    fun matchReqidWithError(aibResult: AIBResult?) {
        // Single-result variant; it still uploads, even an empty array, when the result did not
        // fail.
        if (aibResult == null) return
        val errMsgList = arrayListOf<String>()

        val resultJson = JSONObject(aibResult.mResult)

        if (resultJson.optString("RESULT") == "FAIL") {
            val errPid = resultJson.optInt("PROCESS_ID", 0)
            val errMsg = resultJson.optString("ERRMSG")
            for (j in 0 until this.snapshotList.size) {
                if (this.snapshotList[j].pid == errPid) {
                    errMsgList.add(this.snapshotList[j].reqid + " - " + errMsg)
                }
            }
        }

        val errMsgJson = Gson().toJson(errMsgList)
        uploadSnapshot(errMsgJson)

    }

    fun throwable(t: Throwable) {
        // Only the message is logged; a null message is logged as "null".
        CLog.wtf(TAG, t.message.toString())
    }
}
