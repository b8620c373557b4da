/*
 * Gives subclasses a mutable check flag that defaults to false.
 */
package com.garranix.garranix.model

abstract class InsuranceTOSCheck(var check:Boolean = false){
}
