/*
 * Keeps the locally stored privacy policy date in step with the server and tells one listener when
 * the server's date falls within the last 30 days. checkIfPrivacyPolicyAccepted first loads the
 * stored date, then fetches the server date asynchronously. On a result it stores that date
 * through privacyPolicyAccepted before checking how recent it is. The shared updatedDate field
 * carries the value between the fetch and the save, and setListener must be called before the
 * response arrives for the notification to reach anyone.
 */
package com.lanvodex.marketsurge.ui;

import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.UserService;
import com.lanvodex.marketsurge.data.model.PrivacyPolicyUpdateDateBean;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PrivacyPolicyUpdateChecker {

    /**
     * Created when the class loads, so getInstance needs no locking and every caller shares the
     * same updatedDate and listener.
     */
    private static volatile PrivacyPolicyUpdateChecker instance = new PrivacyPolicyUpdateChecker();
    /**
     * Holds the stored date until a server response replaces it, so privacyPolicyAccepted saves
     * whichever value was read last.
     */
    private String updatedDate;
    /**
     * Holds a single listener; a later setListener replaces the earlier one, and a null listener
     * silences the notification.
     */
    private OnLastUpdateDateListener _listener;

    private PrivacyPolicyUpdateChecker() {
    }

    public static PrivacyPolicyUpdateChecker getInstance() {
        return instance;
    }

    public void checkIfPrivacyPolicyAccepted() {
        // Keeps the stored date as the value to save if the server call fails or has not answered
        // yet.
        updatedDate = AppSettings.INSTANCE.getPrivacyPolicyUpdateDate();
        UserService.INSTANCE.getPrivacyPolicyUpdateDate()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<PrivacyPolicyUpdateDateBean>() {
                    @Override
                    public void _onNext(PrivacyPolicyUpdateDateBean privacyPolicyUpdateDateBean) {
                        String lastUpdateDate = privacyPolicyUpdateDateBean.getLastUpdateDate();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        try {
                            // The server date is saved before it is parsed, so a value that fails
                            // to parse is still stored.
                            updatedDate = lastUpdateDate;
                            privacyPolicyAccepted();

                            // The yyyy-MM-dd pattern parses to midnight local time on that day.
                            Date updated_date = sdf.parse(lastUpdateDate);
                            Calendar calendar = Calendar.getInstance();
                            // Moves the current time back 30 days. For example, a server date 10
                            // days old falls after this point and triggers the listener, while one
                            // 45 days old does not.
                            calendar.add(Calendar.DATE, -30);

                            Date one_month_ago = calendar.getTime();
                            if (one_month_ago.before(updated_date) && _listener != null) {
                                _listener.onLastUpdateDateChange();
                            }
                        } catch (ParseException e) {

                            // A parse failure only skips the listener call; the date was already
                            // saved above.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void _onError(String msg) {

                    }

                    @Override
                    public void _onSubscribe(Disposable d) {

                    }
                });
    }

    public void setListener(OnLastUpdateDateListener listener) {
        this._listener = listener;
    }

    /**
     * Persists updatedDate, which is the last server date received, or the stored value if no
     * response has arrived.
     */
    public void privacyPolicyAccepted() {
        AppSettings.INSTANCE.setPrivacyPolicyUpdateDate(updatedDate);
    }

    public interface OnLastUpdateDateListener {
        void onLastUpdateDateChange();
    }
}
