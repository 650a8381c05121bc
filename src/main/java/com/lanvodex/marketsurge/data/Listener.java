/*
 * Single-method callback that receives one result of type T through onResponse.
 */
package com.lanvodex.marketsurge.data;

public interface Listener<T> {
    void onResponse(T t);
}
