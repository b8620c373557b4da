/*
 * Gives file length as a Double, in bytes or kilobytes, and 0.0 when the file is missing.
 */
package com.garranix.garranix.utils.extensions

import java.io.File

val File.size get() = if (!exists()) 0.0 else length().toDouble()

// Byte to kbyte
val File.sizeInKb get() = size / 1024
