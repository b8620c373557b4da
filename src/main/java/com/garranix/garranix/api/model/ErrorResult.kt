package com.garranix.garranix.api.model

import com.google.gson.annotations.SerializedName

abstract class ErrorResult {
    @SerializedName("error")
    var error: ErrorData? = null
        /**
         * Only Gson's reflection writes this; null when the body lacks "error".
         */
        private set
}
