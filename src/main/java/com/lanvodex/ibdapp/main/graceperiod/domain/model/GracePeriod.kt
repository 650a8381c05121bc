package com.lanvodex.ibdapp.main.graceperiod.domain.model

/**
 * Grace period answer from the MyIBD host. allowMosaicGracePeriod is false when the server leaves
 * it out.
 */
data class GracePeriod(val allowMosaicGracePeriod: Boolean = false)
