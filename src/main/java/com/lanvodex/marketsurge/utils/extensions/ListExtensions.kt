/*
 * Builds a new concatenated list and treats a null receiver as empty.
 */
package com.lanvodex.marketsurge.utils.extensions

fun <T> List<T>?.merge(second: List<T>): List<T> {
   return this.orEmpty() + second
}
