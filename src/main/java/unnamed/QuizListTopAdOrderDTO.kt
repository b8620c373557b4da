/*
 * Gson model of the top ad order: result.order gives the sequence, and result.timeout holds
 * per-key values for BIZBOARD and ADPOPCORN.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class QuizListTopAdOrderDTO(
    @SerializedName("result")
    val result: Result
) {
    data class Result(
        @SerializedName("order")
        val order: List<String>,
        @SerializedName("timeout")
        val timeout: Timeout
    )

    /**
     * Either timeout is null when absent from the JSON.
     */
    data class Timeout(
        @SerializedName("BIZBOARD")
        val bizBoard: Int?,
        @SerializedName("ADPOPCORN")
        val adPopcorn: Int?
    )
}
