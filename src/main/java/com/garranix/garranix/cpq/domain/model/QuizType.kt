/*
 * Two quiz kinds, BASIC and LIMIT, with no serialized-name overrides given.
 */
package com.garranix.garranix.cpq.domain.model

enum class QuizType {
    BASIC,
    LIMIT;
}
