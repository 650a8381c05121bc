/*
 * Connects ShoppingFragment's @BindView fields to views in a layout and clears them again. The
 * constructor looks up each id under the given root view and assigns the fragment field.
 * findRequiredViewAsType throws when an id is missing or has another type, so the layout must hold
 * all six views. unbind works only once: it drops the target, and a second call throws
 * IllegalStateException.
 */
package com.lanvodex.marketsurge.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvodex.marketsurge.R;

public class ShoppingFragment_ViewBinding implements Unbinder {
    private ShoppingFragment target;

    public ShoppingFragment_ViewBinding(ShoppingFragment target, View source) {
        this.target = target;

        target.mTvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'mTvProductPrice'", TextView.class);
        target.mBtBuy = Utils.findRequiredViewAsType(source, R.id.bt_buy, "field 'mBtBuy'", Button.class);
        target.mTermsOfUseTxt = Utils.findRequiredViewAsType(source, R.id.tou_text, "field 'mTermsOfUseTxt'", TextView.class);
        target.mDescription1 = Utils.findRequiredViewAsType(source, R.id.desc_1, "field 'mDescription1'", TextView.class);
        target.mDescription2 = Utils.findRequiredViewAsType(source, R.id.desc_2, "field 'mDescription2'", TextView.class);
        target.mDescription3 = Utils.findRequiredViewAsType(source, R.id.desc_3, "field 'mDescription3'", TextView.class);
    }

    @Override
    public void unbind() {
        ShoppingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes a repeated unbind fail at the null check
        // above.
        this.target = null;

        target.mTvProductPrice = null;
        target.mBtBuy = null;
        target.mTermsOfUseTxt = null;
        target.mDescription1 = null;
        target.mDescription2 = null;
        target.mDescription3 = null;
    }
}
