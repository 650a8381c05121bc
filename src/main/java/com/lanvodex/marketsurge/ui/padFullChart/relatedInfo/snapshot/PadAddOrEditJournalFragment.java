/*
 * Fragment with a text box for writing a new journal entry or editing an existing one, with cancel
 * and save buttons. The newInstance factory used decides the mode: a null journal means add and a
 * given journal means edit. While the fragment is started, a keyboard listener lifts the button
 * row above the soft keyboard, and the keyboard opens on the text box. Save sends the text to
 * InstrumentService and passes the resulting note to clickSave after a successful response. Cancel
 * hides the keyboard and calls clickCacel.
 */
package com.lanvodex.marketsurge.ui.padFullChart.relatedInfo.snapshot;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.data.InstrumentService;
import com.lanvodex.marketsurge.data.model.JournalNoteBean;
import com.lanvodex.marketsurge.data.model.JournalResponseBean;
import com.lanvodex.marketsurge.ui.BaseFragment;
import com.lanvodex.marketsurge.utils.KeyBoardListener;

import java.util.Date;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @用于write或者add journal
 */

public class PadAddOrEditJournalFragment extends BaseFragment {

    //Properties
    private int msid;
    /**
     * The edit-mode factory doesn't set msSymbol, so in that mode it stays empty.
     */
    private String msSymbol = "";
    /**
     * Null in add mode. In edit mode, save writes the typed text into this object before the
     * request, so the caller's note changes even if the request fails.
     */
    private JournalNoteBean journal;

    @BindView(R.id.pad_add_edit_journal_edit)
    EditText mEditText;
    /**
     * Its bottom margin changes while the keyboard shows, and the casts below need its parent to
     * be a LinearLayout.
     */
    @BindView(R.id.lyButtons)
    ConstraintLayout lyButtons;

    /**
     * Set only by the factories, and never stored in the arguments.
     */
    private JournalChangeListener mListener;

    //Listener
    public interface JournalChangeListener {
        void clickCacel();

        /**
         * Receives the saved note, and only after a successful server response.
         */
        void clickSave(JournalNoteBean journalNote);
    }

    //Instances
    public static PadAddOrEditJournalFragment newInstance(int id,String symbol, JournalChangeListener listener) {
        // Add mode: journal stays null, so save posts new content for this id with no journal iD.
        PadAddOrEditJournalFragment padAddOrEditJournalFragment = new PadAddOrEditJournalFragment();
        padAddOrEditJournalFragment.msid = id;
        padAddOrEditJournalFragment.msSymbol = symbol;
        padAddOrEditJournalFragment.mListener = listener;
        return padAddOrEditJournalFragment;
    }

    public static PadAddOrEditJournalFragment newInstance(int id, JournalNoteBean journalNote, JournalChangeListener listener) {
        // Edit mode. Save updates this journal, sending its iD under msid.
        PadAddOrEditJournalFragment padAddOrEditJournalFragment = new PadAddOrEditJournalFragment();
        padAddOrEditJournalFragment.msid = id;
        padAddOrEditJournalFragment.journal = journalNote;
        padAddOrEditJournalFragment.mListener = listener;
        return padAddOrEditJournalFragment;
    }

    //LifeCycles
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pad_add_edit_journal_fragmnet_layout, container, false);

        ButterKnife.bind(this, view);
        if (journal != null) {
            mEditText.setText(journal.content);
        }

        // Runs on every view creation, so a recreated view reports the state again.
        tractState();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and cancelled in onStop, so the shared KeyBoardListener instance drives
        // this layout only while the fragment is started.
        addKeyBoardListener();
        // Focus is requested first so the soft keyboard has a target for its input.
        openSoftKeyboard(mEditText);
        mEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus hides the keyboard for the text box's window.
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        KeyBoardListener.INSTANCE.cancelListener();
    }

    //Actions
    private void openSoftKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    private void addKeyBoardListener() {
        KeyBoardListener.INSTANCE.setListener(getActivity(), new KeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                Log.i("", "keyBoardShow: " + height);
                int[] location = new int[2];
                lyButtons.getLocationInWindow(location);
                // With no activity attached, the layout is left unchanged.
                if (getActivity() == null) {
                    return;
                }
                int screenHeight = getActivity().getResources().getDisplayMetrics().heightPixels;
                // The screen height minus the reported height: a 2000 pixel screen with a height
                // of 1200 gives 800.
                int keyBoardHeight = screenHeight - height;
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lyButtons.getLayoutParams();
                // The bottom of the button row plus 10 pixels, minus keyBoardHeight, made
                // non-negative. A row at y 1500 that is 100 high gives abs(1500 + 100 + 10 - 800)
                // = 810 as its bottom margin.
                int margin = Math.abs(location[1] + lyButtons.getHeight() + 10 - keyBoardHeight);
                params.setMargins(0, 0, 0, margin);
                lyButtons.setLayoutParams(params);
            }

            @Override
            public void keyBoardHide(int height) {
                Log.i("", "keyBoardHide: " + height);
                // Hiding the keyboard restores a zero bottom margin.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lyButtons.getLayoutParams();
                params.setMargins(0, 0, 0, 0);
                lyButtons.setLayoutParams(params);
            }
        });
    }

    @OnClick(R.id.btnCancel)
    public void onClickCacel(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        mListener.clickCacel();
    }

    @OnClick(R.id.btnSave)
    public void onClickSave(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Empty text stops here: no request is sent and no listener is called, but the keyboard is
        // already hidden.
        if (mEditText.getText() == null || mEditText.getText().length() == 0) {
            return;
        }
        // In add mode new text is posted. In edit mode the existing note is resent with its iD.
        if (journal == null) {
            saveJournal(mEditText.getText().toString());
        } else {
            journal.content = mEditText.getText().toString();
            saveJournal(journal);
        }
    }

    private void saveJournal(final String content) {
        // The body is the raw typed text, sent as UTF-8 plain text.
        RequestBody body = RequestBody.create(content, MediaType.parse("text/plain; charset=utf-8"));
        InstrumentService.INSTANCE.saveJournal(msid, body, new Callback<JournalResponseBean>() {
            @Override
            public void onResponse(Call<JournalResponseBean> call, Response<JournalResponseBean> response) {
                // With no listener the response is dropped.
                if (mListener != null) {
                    JournalResponseBean bean = response.body();
                    if (!response.isSuccessful() || bean == null) {
                        Log.e("PadAddOrEditJournal", "saveJournal failed: " + response.code());
                        return;
                    }

                    // Retrofit calls onResponse for error statuses too; those and a missing body
                    // are not reported as saved. An empty list or any other exception falls back
                    // to a local bean built from the typed text, so clickSave still runs.
                    try {
                        // Only the first result and its first journal are used, and the note is
                        // tagged with that result's symbol.
                        JournalResponseBean.JournalNodeBean nodeBean = bean.journalResults.get(0);
                        JournalNoteBean journalNoteBean = nodeBean.journals.get(0);
                        journalNoteBean.intrumentSymbol = nodeBean.symbol;
                        mListener.clickSave(journalNoteBean);
                    } catch (Exception e) {
                        e.printStackTrace();

                        JournalNoteBean journalNoteBean = new JournalNoteBean();
                        //把content转为journalNoteBean返回
                        journalNoteBean.content = content;
                        // The fallback note holds only the text, with the current device time as
                        // both its created and updated time.
                        journalNoteBean.setCreatedAt(new Date());
                        journalNoteBean.setUpdatedAt(new Date());
                        mListener.clickSave(journalNoteBean);
                    }
                }
            }

            @Override
            public void onFailure(Call<JournalResponseBean> call, Throwable t) {
                // A network failure only prints the trace, and no listener is called.
                t.printStackTrace();
            }
        });
    }

    private void saveJournal(final JournalNoteBean journalNote) {
        RequestBody body = RequestBody.create(journalNote.content, MediaType.parse("text/plain; charset=utf-8"));
        // Edit mode passes the note's iD together with msid.
        InstrumentService.INSTANCE.saveJournal(msid, journalNote.iD, body, new Callback<JournalResponseBean>() {
            @Override
            public void onResponse(Call<JournalResponseBean> call, Response<JournalResponseBean> response) {
                if (mListener != null) {
                    // The response body is not read here, and any successful status counts as
                    // saved.
                    if (!response.isSuccessful()) {
                        Log.e("PadAddOrEditJournal", "saveJournal failed: " + response.code());
                        return;
                    }
                    // updatedAt comes from the device clock, not from the response.
                    journalNote.setUpdatedAt(new Date());
                    mListener.clickSave(journalNote);
                }
            }

            @Override
            public void onFailure(Call<JournalResponseBean> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    private void tractState() {
        // An anonymous HashMap subclass fills the analytics map in its initializer.
        HashMap<String, String> map = new HashMap<String, String>() {
            {
                put("channel", "msapp - Charts");
                put("siteSection1", "Charts");
                put("siteSection2", "Journal");
                // In add mode this is the symbol given to the factory.
                put("stockSymbol", msSymbol);
            }
        };
        ADBManager.INSTANCE.trackState("msapp - Charts - Journal - Edit Entry", map);
    }
}
