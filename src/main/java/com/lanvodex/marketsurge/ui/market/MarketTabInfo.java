/*
 * Pairs a tab's fragment with a string tag. Only the fragment is readable from outside, because
 * the tag is private and has no getter.
 */
package com.lanvodex.marketsurge.ui.market;

import androidx.fragment.app.Fragment;

public class MarketTabInfo {
    public final Fragment fragment;
    private final String tag;

    public MarketTabInfo(String _tag, Fragment _fragment) {
        this.tag = _tag;
        this.fragment = _fragment;
    }
}
