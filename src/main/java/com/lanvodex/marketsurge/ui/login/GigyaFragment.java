/*
 * Shows login and sign-up as a borderless dialog. Launched for sign-up, it places a SignUpFragment
 * in its child container and records an analytics state and action. Otherwise it starts login
 * through LoginClient. The back key and the back image call backToSignIn, which restarts login
 * only while sign-up is showing. mTitleString feeds the title, and a back-stack listener refreshes
 * title and back image. onStart sizes the window for tablet or phone, and child screens show
 * alerts through the IProgressHandler methods.
 */
package com.lanvodex.marketsurge.ui.login;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.config.oneid.LoginClient;
import com.lanvodex.marketsurge.ui.signup.SignUpFragment;
import com.lanvodex.marketsurge.utils.SystemUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class GigyaFragment extends Hilt_GigyaFragment implements IProgressHandler {
    @Inject LoginClient loginClient;

    public enum GigyaLaunchScreen {
        SIGNIN,
        SIGNUP;
    }

    /**
     * A currentAction equal to this value chooses the trial variant of the sign-up analytics.
     */
    private static final int ACTION_TRIAL = 1;

    @BindView(R.id.main_parent)
    View mainParent;
    @BindView(R.id.img_back)
    View imgBack;
    @BindView(R.id.txt_close)
    TextView txtClose;
    @BindView(R.id.txt_title)
    TextView txtTitle;

    private String mTitleString = "Sign In";
    /**
     * -1 means no action was given, which selects the regular create-account tracking.
     */
    private int currentAction = -1;

    private ILoginHandler loginHandler = null;

    private GigyaLaunchScreen gigyaLaunchScreen = GigyaLaunchScreen.SIGNIN;

    /**
     * The launch screen and action are stored only in fields, not in an arguments bundle, so an
     * instance recreated by the system starts with SIGNIN and -1.
     */
    public static GigyaFragment newInstance(GigyaLaunchScreen gigyaLaunchScreen, int currentAction) {
        GigyaFragment fragment = new GigyaFragment();
        fragment.gigyaLaunchScreen = gigyaLaunchScreen;
        fragment.currentAction = currentAction;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gigya, container, false);
        // A transparent background and no dimming leave the window's look to the inflated layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setDimAmount(0.0f);
        // The root must be focusable to receive key events through this listener.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                        backToSignIn();
                    }
                }
                // Returns true for every key, so key events reaching this view are consumed here;
                // back presses go to backToSignIn instead of the dialog's default dismissal.
                return true;
            }
        });
        ButterKnife.bind(this, view);
        // Child back-stack changes refresh the back image and title, keeping them in step with the
        // screen shown.
        getChildFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                updateActionbar();
            }
        });
        return view;
    }

    @OnClick(R.id.txt_close)
    public void handleCloseButtonClick() {
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created only if none exists, then passed to the sign-up screen so it can ask to return
        // to login or close this dialog when sign-up finishes.
        if (loginHandler == null) {
            loginHandler = new ILoginHandler() {
                @Override
                public void onLoginRequested() {
                    backToSignIn();
                }

                @Override
                public void onSignUpCompleted() {
                    dismiss();
                }
            };
        }

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToSignIn();
            }
        });

        // Only SIGNUP shows the sign-up screen; any other value starts login.
        switch (gigyaLaunchScreen) {
            case SIGNUP:
                showSignUp();
                break;
            default:
                loginClient.logIn(requireActivity());
                break;
        }

        // Runs after the content choice so the title reflects the mTitleString set by showSignUp.
        updateActionbar();
    }

    private void backToSignIn() {
        mTitleString = "Sign In";
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.content_inner);
        // Login is restarted only while the sign-up screen is in the container; with any other
        // child, or none, only the title text changes.
        if (fragment != null && fragment instanceof SignUpFragment) {
            loginClient.logIn(requireActivity());
        }
    }

    void showSignUp() {
        mTitleString = "Sign Up";
        getChildFragmentManager().beginTransaction()
                .replace(R.id.content_inner, SignUpFragment.Companion.newInstance(loginHandler, this)).commit();
        // Runs the replace at once so the sign-up screen exists before tracking runs. The replace
        // is not added to the back stack.
        getChildFragmentManager().executePendingTransactions();

        Map<String, String> params = new HashMap<String, String>() {{
            put("channel", "msapp - Registration");
            put("siteSection1", " Registration");
        }};
        // Trial sign-ups track the trial state and tap; every other action tracks the regular
        // create-account pair with the same params.
        if (currentAction == ACTION_TRIAL) {
            ADBManager.INSTANCE.trackState("msapp - Create Account - 7 Day Trial", params);
            ADBManager.INSTANCE.trackAction("start7DayTrialAccessTaps");
        } else {
            ADBManager.INSTANCE.trackState("msapp - Create Account", params);
            ADBManager.INSTANCE.trackAction("createMemberAccount");
        }
    }

    private void updateActionbar() {
        // The back image is visible only when the child back stack has at least one entry.
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            imgBack.setVisibility(View.VISIBLE);
        } else {
            imgBack.setVisibility(View.GONE);
        }
        txtTitle.setText(mTitleString);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title bar, and a transparent background lets the layout supply the visible
        // frame.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().alpha = 1.0f;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // No dialog means no window to size, so the block is skipped.
        if (dialog != null) {
            int width;
            int height;

            boolean isTabletDevice = SystemUtil.isTabletDevice(getActivity());

            if (isTabletDevice) {
                WindowManager windowManager = getActivity().getWindowManager();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                int display_width = displayMetrics.widthPixels;
                int display_height = displayMetrics.heightPixels;
                // On a 1200x1920 tablet: width = min(1200, 1920) * 6 / 10 = 720, height = 1920 * 8
                // / 10 = 1536. Phones fill the screen.
                width = Math.min(display_width, display_height) * 6 / 10;
                height = display_height * 8 / 10;
            } else {
                width = ViewGroup.LayoutParams.MATCH_PARENT;
                height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            dialog.getWindow().setLayout(width, height);
            setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        }
    }

    @Override
    public void showAlert(String message) {
        showAlert(message, null);
    }

    @Override
    public void showAlert(String message, DialogInterface.OnClickListener onClickListener) {
        // Without an attached activity no alert is built, so the message is dropped.
        if (getActivity() != null) {
            new AlertDialog.Builder(getActivity())
                    .setMessage(message)
                    .setPositiveButton(getString(android.R.string.ok), onClickListener)
                    .show();
        }
    }
}
