package com.lanvodex.marketsurge.ui.tablet

/**
 * Managing UI States according to data states
 */
enum class Status { SUCCESS, ERROR, LOADING }
