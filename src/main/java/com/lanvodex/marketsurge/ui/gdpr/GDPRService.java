/*
 * Enum singleton around the interface that RetrofitHelper builds for reading and updating consent
 * status. The constructor runs once, on first use of INSTANCE. Both methods return the Observable
 * unsubscribed, so callers trigger the request.
 */
package com.lanvodex.marketsurge.ui.gdpr;

import com.lanvodex.marketsurge.data.api.IGDPRService;
import com.lanvodex.marketsurge.data.api.RetrofitHelper;
import com.lanvodex.marketsurge.data.model.GDPRRequestBean;
import com.lanvodex.marketsurge.data.model.GDPRResultBean;

import io.reactivex.Observable;

public enum GDPRService {

    INSTANCE;

    IGDPRService mGdprService;

    GDPRService() {
        mGdprService = RetrofitHelper.INSTANCE.getGDPRService(IGDPRService.class);
    }

    public Observable<GDPRResultBean> getGDPRStatus(String gdprUrl) {
        return mGdprService.getGDPRStatus(gdprUrl);
    }


    /**
     * Flattens the bean into separate arguments and sends the flag as the string "true" or
     * "false"; a null bean throws NullPointerException.
     */
    public Observable<Object> updateGDPRStatus(String gdprUrl, String userId, GDPRRequestBean gdprRequestBean) {
        return mGdprService.updateGDPRStatus(gdprUrl,
                userId,
                gdprRequestBean.getProduct_name(),
                gdprRequestBean.getProduct_version(),
                gdprRequestBean.getOs_version(),
                gdprRequestBean.getDevice_id(),
                gdprRequestBean.getHardware(),
                gdprRequestBean.isGdpr_accepted() ? "true" : "false"
        );
    }
}
