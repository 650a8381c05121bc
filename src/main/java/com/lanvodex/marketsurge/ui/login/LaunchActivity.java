/*
 * Startup screen that settles GDPR consent before routing the user. If consent was shown earlier
 * it proceeds at once. Otherwise it shows the progress view and asks GDPRService for the status.
 * The result either opens GDPRActivity through an activity-result launcher or marks consent shown
 * and updated before proceeding. A failed check also proceeds. proceedLaunch sends logged-in users
 * and all tablet users to MainActivity and others to WelcomeActivity, then finishes this activity.
 */
package com.lanvodex.marketsurge.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.api.RetrofitHelper;
import com.lanvodex.marketsurge.data.model.GDPRResultBean;
import com.lanvodex.marketsurge.ui.BaseActivity;
import com.lanvodex.marketsurge.ui.MainActivity;
import com.lanvodex.marketsurge.ui.gdpr.GDPRActivity;
import com.lanvodex.marketsurge.ui.gdpr.GDPRService;
import com.lanvodex.marketsurge.utils.GDPRUtils;
import com.lanvodex.marketsurge.utils.SystemUtil;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;

import io.reactivex.disposables.Disposable;

public class LaunchActivity extends BaseActivity {

    View progress;

    private Disposable mGDPRDisposable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        progress = findViewById(R.id.progress);
        // The launcher is registered here in onCreate because activity-result launchers must be
        // registered before the activity starts, and showGDPRActivity relies on it being non-null.
        configActivityResultGDPR();
        if (GDPRUtils.isGDPRShown()) {
            proceedLaunch();
        } else {
            checkGDPRStatus();
        }
    }


    @Override
    protected void onDestroy() {
        // Disposing the status request stops its callbacks from starting another activity after
        // this one is destroyed.
        if (mGDPRDisposable != null) {
            mGDPRDisposable.dispose();
        }
        super.onDestroy();
    }

    private static final int REQUEST_SHOW_GDPR = 856;

    private void checkGDPRStatus() {
        progress.setVisibility(View.VISIBLE);
        String gdprurl = RetrofitHelper.getGDPRURL();
        GDPRService.INSTANCE.getGDPRStatus(gdprurl)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new RxOberverver<GDPRResultBean>() {
                    @Override
                    public void _onNext(GDPRResultBean gdprResultBean) {
                        // Only a response asking for GDPR opens the consent screen; any other
                        // response marks consent as shown and updated, then continues.
                        if (gdprResultBean.isShould_show_gdpr()) {
                            showGDPRActivity();
                        } else {
                            GDPRUtils.setGDPRShown();
                            GDPRUtils.setGDPRUpdated();
                            proceedLaunch();
                        }
                    }

                    @Override
                    public void _onError(String msg) {
                        // launch anyway when the status check fails
                        proceedLaunch();
                    }

                    @Override
                    public void _onSubscribe(Disposable d) {
                        // Stored so onDestroy can cancel the request.
                        mGDPRDisposable = d;
                    }
                });
    }

    void proceedLaunch() {
        progress.setVisibility(View.GONE);
        // Logged-in users always go to the main screen. Logged-out tablet users also do, and only
        // logged-out phone users see the welcome screen.
        if (AppSettings.INSTANCE.hasLogin()) {
            startNextActivity(MainActivity.class);
        } else {
          if (SystemUtil.isTabletDevice(this)) {
              startNextActivity(MainActivity.class);
          } else {
              startNextActivity(WelcomeActivity.class);
          }
        }
    }

    <T extends Activity> void startNextActivity(Class<T> clz) {
        Intent intent = new Intent(this, clz);
        // Forwards the launching intent's action and data, so a link that opened the app reaches
        // the next screen.
        intent.setAction(getIntent().getAction());
        intent.setData(getIntent().getData());
        startActivity(intent);
        // Finishing removes this screen from the back stack, so back does not return to it.
        finish();
    }

    private ActivityResultLauncher<Intent> mActivityResultLauncher;

    private void configActivityResultGDPR() {
        // The guard keeps a second call from registering another launcher.
        if (mActivityResultLauncher == null) {
            mActivityResultLauncher = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        // Only RESULT_OK marks consent shown and continues; any other result code
                        // leaves this screen as it is.
                        if (result.getResultCode() == RESULT_OK) {
                            GDPRUtils.setGDPRShown();
                            proceedLaunch();
                        }
                    });
        }
    }

    void showGDPRActivity() {
        mActivityResultLauncher.launch(new Intent(this, GDPRActivity.class));
    }
}
