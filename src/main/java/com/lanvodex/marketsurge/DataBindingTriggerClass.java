package com.lanvodex.marketsurge;

/**
 * Has no members, and nothing in it is called or instantiated.
 */
public class DataBindingTriggerClass {
}
