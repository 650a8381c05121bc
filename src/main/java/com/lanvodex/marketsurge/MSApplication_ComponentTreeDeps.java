package com.lanvodex.marketsurge;

/**
 * An empty final class that holds no fields or methods.
 */
public final class MSApplication_ComponentTreeDeps {
}
