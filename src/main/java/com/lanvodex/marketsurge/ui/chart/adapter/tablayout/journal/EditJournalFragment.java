/*
 * Shows a full-screen dialog with one text box that saves a journal note for an instrument, either
 * as a new note or as an update to an existing one. The text goes to InstrumentService as a
 * plain-text body. A successful answer is passed to the listener and closes the dialog. Error
 * statuses and network failures leave the dialog open. The id, symbol and note sit in fields that
 * newInstance fills and that onCreate reads back from the arguments. The listener comes from
 * newInstance or from a parent fragment that implements JournalChangeListener.
 */
package com.lanvodex.marketsurge.ui.chart.adapter.tablayout.journal;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.data.InstrumentService;
import com.lanvodex.marketsurge.data.model.JournalNoteBean;
import com.lanvodex.marketsurge.data.model.JournalResponseBean;

import java.util.Date;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Full-screen dialog that either creates a journal note for an instrument or edits an existing
 * one. It reports the result through JournalChangeListener. Its state is held in fields set by
 * newInstance and kept in the fragment arguments, so a recreated dialog gets it back.
 */
public class EditJournalFragment extends DialogFragment {

    /**
     * Instrument id sent with every save request; it picks the instrument the note belongs to.
     */
    private int msid;
    /**
     * Only the create-mode factory fills this. In edit mode the arguments carry no "msSymbol", so
     * onCreate reads it back as an empty string, and tractState reports that empty symbol.
     */
    private String msSymbol = "";

    public static EditJournalFragment newInstance(int msid, String msSymbol, JournalChangeListener handler) {
        EditJournalFragment fragment = new EditJournalFragment();
        fragment.msid = msid;
        fragment.msSymbol = msSymbol;
        fragment.mListener = handler;
        // The argument Bundle is built from an Intent's extras, so msid and msSymbol are read back
        // when the dialog is recreated, even though the fields set above are not.
        fragment.setArguments(new Intent().putExtra("msid", msid).putExtra("msSymbol", msSymbol).getExtras());
        return fragment;
    }

    /**
     * Receives save results. If neither newInstance nor a parent fragment supplied one, it stays
     * null: a successful save is then not reported and the dialog is not dismissed.
     */
    private JournalChangeListener mListener;

    /**
     * Edit mode: a non-null journal makes a save update that note by its iD, under msid.
     */
    public static EditJournalFragment newInstance(int msid, JournalNoteBean journal, JournalChangeListener handler) {
        EditJournalFragment fragment = new EditJournalFragment();
        fragment.msid = msid;
        fragment.journal = journal;
        fragment.mListener = handler;
        fragment.setArguments(new Intent().putExtra("msid", msid).putExtra("journal", journal).getExtras());
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated dialog reads its state back, and reports to the fragment that showed it.
        if (getArguments() != null) {
            msid = getArguments().getInt("msid");
            msSymbol = getArguments().getString("msSymbol", "");
            journal = (JournalNoteBean) getArguments().getSerializable("journal");
        }
        if (mListener == null && getParentFragment() instanceof JournalChangeListener) {
            mListener = (JournalChangeListener) getParentFragment();
        }
    }


    EditText txt_note;

    ImageView ivClose;

    View txt_save;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_edit_journal, container, false);

        txt_note = view.findViewById(R.id.txt_note);
        ivClose = view.findViewById(R.id.ivClose);

        txt_save = view.findViewById(R.id.txt_save);

        // Posting waits until the text box is attached before asking for focus and the keyboard.
        txt_note.post(() -> {
            txt_note.requestFocus();
            InputMethodManager imm = (InputMethodManager) txt_note.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(txt_note, 2);
        });

        if (journal != null) {
            txt_note.setText(journal.content);
        }

        txt_save.setOnClickListener(v -> {
            // An empty box does nothing, but whitespace counts as text: a box holding " " has
            // length 1 and is saved.
            if (txt_note.getText() == null || txt_note.getText().length() == 0)
                return;
            // The journal field picks the request. Null sends a new note. Otherwise the bean's
            // content is overwritten with the typed text and sent as an update.
            if (journal == null) {
                saveJournal(txt_note.getText().toString());
            } else {
                journal.content = txt_note.getText().toString();
                saveJournal(journal);
            }
        });

        ivClose.setOnClickListener(v -> {
            dismiss();
        });

        tractState();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Window.requestFeature throws once the window's content has been set, so these window
            // settings are applied here, while the view is still being created.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        return view;
    }

    void tractState() {
        final String stockSymbol = msSymbol;

        // The anonymous HashMap subclass made by double-brace initialisation reads the symbol
        // through a final local.
        HashMap<String, String> params = new HashMap<String, String>() {{
            put("channel", "msapp - Charts");
            put("siteSection1", "Charts");
            put("siteSection2", "Journal");
            put("stockSymbol", stockSymbol);
        }};

        ADBManager.INSTANCE.trackState("msapp - Charts - Journal - Edit Entry", params);
    }

    private JournalNoteBean journal;

    void saveJournal(final String journalContext) {
        RequestBody body = RequestBody.create(journalContext,
                MediaType.parse("text/plain; charset=utf-8"));
        // The create call sends only msid, while the update call below also sends the note's iD.
        InstrumentService.INSTANCE.saveJournal(msid, body, new Callback<JournalResponseBean>() {
            @Override
            public void onResponse(Call<JournalResponseBean> call, Response<JournalResponseBean> response) {
                // With no listener or an error status, nothing is reported and the dialog is not dismissed.
                if (!response.isSuccessful())
                    return;
                if (mListener != null) {
                    JournalResponseBean res = response.body();
                    try {
                        // Reports the first note of the first result, with that result's symbol
                        // copied onto it as the journal list does. A null body, an empty
                        // journalResults or an empty journals list throws here. The catch then
                        // reports a note built from the typed text, with both timestamps set to
                        // now, so the list still gets an entry.
                        JournalResponseBean.JournalNodeBean jnb = res.journalResults.get(0);
                        JournalNoteBean note1 = jnb.journals.get(0);
                        note1.intrumentSymbol = jnb.symbol;
                        mListener.onJournalCreated(note1);
                    } catch (Exception ex) {
                        ex.printStackTrace();

                        JournalNoteBean jnb = new JournalNoteBean();
                        jnb.content = journalContext;
                        jnb.setCreatedAt(new Date());
                        jnb.setUpdatedAt(new Date());
                        mListener.onJournalCreated(jnb);
                        dismiss();
                    } finally {
                        dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<JournalResponseBean> call, Throwable t) {
                // A network failure only prints the stack trace; the listener is not called and
                // the dialog stays open.
                t.printStackTrace();
            }
        });
    }

    void saveJournal(final JournalNoteBean journal) {
        RequestBody body = RequestBody.create(journal.content,
                MediaType.parse("text/plain; charset=utf-8"));
        InstrumentService.INSTANCE.saveJournal(msid, journal.iD, body, new Callback<JournalResponseBean>() {
            @Override
            public void onResponse(Call<JournalResponseBean> call, Response<JournalResponseBean> response) {
                // Retrofit calls onResponse for any HTTP status; an error status is not reported
                // and the dialog stays open. The body is not read.
                if (!response.isSuccessful())
                    return;
                if (mListener != null) {
                    // The update time is set locally to now and is not read from the answer.
                    journal.setUpdatedAt(new Date());
                    mListener.onJournalUpdated(journal);
                    dismiss();
                }
            }

            @Override
            public void onFailure(Call<JournalResponseBean> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // super.onStart() shows the dialog, and sizing the window again after that keeps it
            // full screen once it is displayed.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Hides the keyboard that onCreateView opened, using the window token of the activity's
        // focused view; with no focused view or no token, nothing is hidden.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            if (getActivity().getCurrentFocus() != null && getActivity().getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 2);
            }
        }
    }

    /**
     * Implemented by whoever opens the dialog. onJournalCreated follows a successful create and
     * onJournalUpdated a successful update.
     */
    public interface JournalChangeListener {
        void onJournalCreated(JournalNoteBean journal);

        void onJournalUpdated(JournalNoteBean journal);
    }
}
