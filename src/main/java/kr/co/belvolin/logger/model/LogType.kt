/*
 * Internal enum of four log kinds, visible only inside this module.
 */
package kr.co.belvolin.logger.model

internal enum class LogType {
    MESSAGE,
    ACTION,
    ERROR,
    IO
}
