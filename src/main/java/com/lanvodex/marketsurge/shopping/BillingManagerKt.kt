/*
 * Caps the re-sends of a failed product details query.
 */
package com.lanvodex.marketsurge.shopping

const val MAX_RETRY = 3
