/*
 * Holds a quiz's question, hint, button text and redirect URL, tied to a quiz by quizId.
 */
package com.garranix.garranix.model.cqp

data class Detail(
    var id: Long,
    var quizId: Long,
    var question: String,
    var hint: String,
    var searchBtnText: String,
    var redirectUrl: String
)
