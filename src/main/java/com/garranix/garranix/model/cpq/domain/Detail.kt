/*
 * Mutable question record tied to a quiz by quizId; questionType defaults to null.
 */
package com.garranix.garranix.model.cpq.domain

import com.garranix.garranix.cpq.domain.model.QuestionType

data class Detail(
    var id: Long,
    var quizId: Long,
    var question: String,
    var hint: String,
    var searchBtnText: String,
    var redirectUrl: String,
    var questionType: QuestionType? = null
)
