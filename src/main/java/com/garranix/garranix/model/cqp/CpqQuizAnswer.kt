/*
 * Holds a quiz answer's score as two mutable integers, point and pointType.
 */
package com.garranix.garranix.model.cqp

data class CpqQuizAnswer(var point: Int, var pointType: Int)
