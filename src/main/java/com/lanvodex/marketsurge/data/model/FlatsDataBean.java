/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lanvodex.marketsurge.data.model;

class FlatsDataBean {
}
