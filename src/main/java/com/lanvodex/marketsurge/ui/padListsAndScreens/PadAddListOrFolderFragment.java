/*
 * Shows a small form for naming a new list or folder and creating it on the server under the
 * folder given as the parent. A radio group chooses between list and folder, and that choice
 * changes the hint, the button styles and the flag sent with the request. The request is sent when
 * the keyboard's send or done action, or Enter, is pressed with non-blank text. A successful reply
 * pops the form off the hosting popup's stack and hides the keyboard; a failure leaves the form
 * open and shows a toast.
 */
package com.lanvodex.marketsurge.ui.padListsAndScreens;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.ListService;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.databinding.PadAddListFolderFragmentLayoutBinding;
import com.lanvodex.marketsurge.ui.BaseFragment;
import com.lanvodex.marketsurge.ui.padSetting.PadBasePopActivity;
import com.lanvodex.marketsurge.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PadAddListOrFolderFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, TextView.OnEditorActionListener {

    private PadAddListFolderFragmentLayoutBinding binding;
    /**
     * Id of the folder the new entry is created in; newInstance sets it on the instance, and it
     * stays 0 otherwise.
     */
    int parentId = 0;
    /**
     * Starts as false, so the form creates a list until the folder button is checked.
     */
    Boolean selectIsFolder = false;

    /**
     * Call this instead of the constructor so the parent folder id is set before the form is
     * shown.
     */
    public static PadAddListOrFolderFragment newInstance(int parentId) {
        PadAddListOrFolderFragment fragment = new PadAddListOrFolderFragment();
        fragment.parentId = parentId;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated before initView so the listeners attach to the views this call
        // returns.
        binding = PadAddListFolderFragmentLayoutBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.padListFolderGroup.setOnCheckedChangeListener(this);
        binding.padListFolderEdittext.setOnEditorActionListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        ((PadBasePopActivity) getActivity()).setTitle("Add List/Folder");
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The checked button gets the semi-bold style and the other gets the regular style, so one
        // of the two always looks selected.
        switch (i) {
            case R.id.pad_add_folder_button:
                binding.padAddListButton.setTextAppearance(R.style.BodyInterRegular);
                binding.padAddFolderButton.setTextAppearance(R.style.BodyInterSemiBold);
                binding.padListFolderEdittext.setHint(getString(R.string.name_folder));
                selectIsFolder = true;
                break;
            case R.id.pad_add_list_button:
                binding.padAddListButton.setTextAppearance(R.style.BodyInterSemiBold);
                binding.padAddFolderButton.setTextAppearance(R.style.BodyInterRegular);
                binding.padListFolderEdittext.setHint(getString(R.string.name_list));
                selectIsFolder = false;
                break;
        }

        // setTextAppearance can also apply the style's text color, so both buttons are set back to
        // black after the styles change.
        binding.padAddListButton.setTextColor(Color.BLACK);
        binding.padAddFolderButton.setTextColor(Color.BLACK);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {

        // A hardware Enter counts only on ACTION_DOWN, so one key press does not send the request
        // twice on the up event as well.
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Text that is empty or only whitespace sends nothing and leaves the form as it is.
            if (!StringUtils.isNotTrimBlank(binding.padListFolderEdittext.getEditableText().toString())) {
                return false;
            }

            // Retrofit calls onResponse for any HTTP reply, error codes included, so only a success
            // whose responseHeader reports no error closes the screen. Otherwise the form and its
            // text stay open.
            ListService.INSTANCE.putListExplorerData(binding.padListFolderEdittext.getEditableText().toString(), 1, parentId, selectIsFolder, new Callback<ResponseBean>() {
                @Override
                public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
                    ResponseBean body = response.body();
                    if (response.isSuccessful()
                            && (body == null || body.responseHeader == null || !body.responseHeader.isError())) {
                        closeKeyboardAndBack();
                    } else if (getContext() != null) {
                        Toast.makeText(getContext(), "Could not create. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBean> call, Throwable t) {
                    // The fragment may already be detached when the call fails, so the toast is
                    // shown only while a context exists.
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "Could not create. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        // The action is never reported as consumed, so the editor's default handling of the key
        // still runs.
        return false;
    }

    /**
     * Pops this form off the hosting popup's stack first, then hides the soft keyboard using the
     * window's decor view token; if the decor view is absent, the keyboard step is skipped.
     */
    private void closeKeyboardAndBack() {
        PadBasePopActivity holdingActivity = (PadBasePopActivity) getActivity();
        holdingActivity.backToStack();
        //Hide Keyboard
        View view = getActivity().getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getContext().INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
