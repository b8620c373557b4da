/*
 * Runs a block only when the Boolean is false, or true, and returns the Boolean unchanged.
 */
package com.brilalio.core.extentions

fun Boolean.ifFalse(block:(Boolean) -> Unit):Boolean{
    if(!this){
        block(this)
    }
    return this
}

fun Boolean.ifTrue(block:(Boolean) -> Unit): Boolean{
    if(this){
        block(this)
    }
    return this
}
