/*
 * Runs the Journal tab of the chart screen: a list of the instrument's notes, a search box that
 * swaps that list for matching notes, and actions to add, edit or delete notes. instrumentBean is
 * the shared state: newInstance and onInstrumentChanged set it, every load reads it, and the list
 * reloads on resume and on each change. On tablets, add and edit go to a
 * ClickAddOrEditJournalListener. On phones they open an EditJournalFragment dialog, whose
 * callbacks update the list in place. Each text edit fetches matches for the whole term, and
 * clearing the box reloads the full list.
 */
package com.lanvodex.marketsurge.ui.chart.adapter.tablayout.journal;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.data.InstrumentService;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.JournalNoteBean;
import com.lanvodex.marketsurge.data.model.JournalResponseBean;
import com.lanvodex.marketsurge.ui.chart.InstrumentHandler;
import com.lanvodex.marketsurge.ui.chart.adapter.JournalAdapter;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.ChartChildFragment;
import com.lanvodex.marketsurge.utils.SystemUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JournalFragment extends ChartChildFragment implements TextWatcher, EditJournalFragment.JournalChangeListener, InstrumentHandler {

    private String TAG = JournalFragment.class.getName();
    @BindView(R.id.rvJournalDetails)
    RecyclerView rvJournalDetails;
    @BindView(R.id.rvJournalSearchResults)
    RecyclerView rvJournalSearchResults;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.btn_edit)
    View btn_edit;
    /**
     * Only newInstance and onInstrumentChanged set this, and it is not kept in arguments. While it
     * is null, the load methods return early and send no request.
     */
    private InstrumentBean instrumentBean;
    /**
     * Adapter to handle the recycler view
     */
    JournalAdapter journalAdapter;
    JournalAdapter journalAdapterSearch;
    String previousKeyWord = "";

    /**
     * Used only on tablets; while it is null, add and edit taps there do nothing.
     */
    private ClickAddOrEditJournalListener mChangeListener;

    public static JournalFragment newInstance(InstrumentBean instrumentBean) {
        JournalFragment fragment = new JournalFragment();
        fragment.instrumentBean = instrumentBean;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        View view = inflater.inflate(R.layout.layout_journal_fragment, container, false);
        // Binds the Java code to the view
        ButterKnife.bind(this, view);

        initializeListeners();
        initializeAdapter();

        return view;
    }

    private void initializeListeners() {
        etSearch.addTextChangedListener(this);
        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addNewJournalRequested();
            }
        });
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                }
            }
        });
    }

    private void initializeAdapter() {
        // The main list gets edit and delete callbacks; the search list below gets only a row
        // click.
        journalAdapter = new JournalAdapter(getActivity(), new ArrayList<>(), new JournalAdapter.OnEditRequestListener() {
            @Override
            public void onEditRequested(JournalNoteBean journal) {
                editJournalRequested(journal);
            }

            @Override
            public void onDeleteRequested(JournalNoteBean journal) {
                deleteJournalRequested(journal);
            }
        });
        // Attach animator and adapter to the journal details list
        rvJournalDetails.setItemAnimator(new DefaultItemAnimator());
        rvJournalDetails.setAdapter(journalAdapter);

        // Attach animator and adapter to the journal search results list
        journalAdapterSearch = new JournalAdapter(getActivity(), new ArrayList<>(), new JournalAdapter.OnSearchHolderClickLister() {
            @Override
            public void onClick() {
                // Clearing the text fires the TextWatcher: onTextChanged shows the main list again
                // and afterTextChanged reloads it.
                etSearch.getText().clear();
            }
        });
        rvJournalSearchResults.setItemAnimator(new DefaultItemAnimator());
        rvJournalSearchResults.setAdapter(journalAdapterSearch);

        // The main list shows first; onTextChanged swaps the two lists from then on.
        rvJournalDetails.setVisibility(View.VISIBLE);
        rvJournalSearchResults.setVisibility(View.GONE);
    }

    private void editJournalRequested(JournalNoteBean journal) {
        // Tablets hand the note to the host and phones open the edit dialog; on a tablet with no
        // host listener, nothing happens.
        if (SystemUtil.isTabletDevice(getActivity())) {
            if(null != mChangeListener) {
                mChangeListener.editJournaleToAddJournalFragment(journal);
            }
        } else {
            // The edit and add dialogs use the child fragment manager, so a recreated dialog
            // reports to this fragment.
            EditJournalFragment.newInstance(instrumentBean.getMsid(), journal, this).show(getChildFragmentManager(), "");
        }
    }

    private void deleteJournalRequested(final JournalNoteBean journal) {
        // Retrofit calls onResponse for any HTTP status, so the note is removed from the list
        // only when the server answers with a successful status.
        InstrumentService.INSTANCE.deleteJournal(instrumentBean.getMsid(), journal.iD, new Callback<JournalResponseBean>() {
            @Override
            public void onResponse(Call<JournalResponseBean> call, Response<JournalResponseBean> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                // Removes the same bean the adapter passed to the delete callback; after a network
                // failure the note stays in the list.
                journalAdapter.removeItem(journal);
            }

            @Override
            public void onFailure(Call<JournalResponseBean> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    public void setmChangeListener(ClickAddOrEditJournalListener listerer) {
        mChangeListener = listerer;
    }

    private void addNewJournalRequested() {
        if(SystemUtil.isTabletDevice(getActivity())) {
            if(null != mChangeListener) {
                mChangeListener.addJournaleToAddJournalFragment(instrumentBean);
            }
        } else {
            // Create mode also passes the symbol so the dialog can report it with its screen view.
            EditJournalFragment.newInstance(instrumentBean.getMsid(),instrumentBean.getSymbol(),this).show(getChildFragmentManager(), "");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-empty text, even a single space, shows the search list and hides the main list.
        if (s != null && s.length() > 0) {
            rvJournalDetails.setVisibility(View.GONE);
            rvJournalSearchResults.setVisibility(View.VISIBLE);
        } else {
            rvJournalDetails.setVisibility(View.VISIBLE);
            rvJournalSearchResults.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume clears and refetches the main list, so notes changed while the fragment was
        // paused show up.
        updateJournalData();
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s != null && s.length() > 0) {
            // Each edit sends a search for the whole current text, with skip 0 and take 100;
            // typing "ab" sends a request for "a" and then one for "ab".
            loadJournalSearchData(0, 100, s.toString());
        } else {
            // No search term: reload the full journal list
            updateJournalData();
        }
    }

    @Override
    public void onJournalCreated(JournalNoteBean journal) {
        // A new note goes only to the main list; the search list is not updated.
        journalAdapter.addItem(journal);
    }

    @Override
    public void onJournalUpdated(JournalNoteBean journal) {
        journalAdapter.updateItem(journal);
    }

    /**
     * Fetch data for rendering the view for Journal
     */
    void loadJournalData(int skip, int take) {
        Log.d(TAG, "-- loadJournalData --");
        if (null == instrumentBean) {
            return;
        }

        final InstrumentBean requestedBean = instrumentBean;
        InstrumentService.INSTANCE.getJournalData(instrumentBean.getMsid(), skip, take, new Callback<JournalResponseBean>() {
            @Override
            public void onResponse(Call<JournalResponseBean> call, Response<JournalResponseBean> response) {
                // Compares references. If onInstrumentChanged swapped in another bean before this
                // answer arrived, the stale answer is dropped and does not overwrite the new
                // instrument's notes.
                if (requestedBean != instrumentBean) {
                    return;
                }
                // Retrofit leaves body() null for error statuses, so those answers are ignored and
                // the cleared list stays empty. A network failure has the same effect, since
                // onFailure does nothing.
                if (response.body() != null) {
                    List<JournalNoteBean> journals = new ArrayList<>();
                    // Flattens the per-symbol packages into one list and copies each package's
                    // symbol onto its notes; two packages holding 2 and 3 notes give a list of 5.
                    for (JournalResponseBean.JournalNodeBean journalNodeBean : response.body().getJournalPackages()) {
                        for (JournalNoteBean note : journalNodeBean.journals) {
                            note.intrumentSymbol = journalNodeBean.symbol;
                            journals.add(note);
                        }
                    }

                    journalAdapter.replaceItems(journals);
                }
            }

            @Override
            public void onFailure(Call<JournalResponseBean> call, Throwable t) {

            }
        });
    }

    void loadJournalSearchData(int skip, int take, final String searchTerm) {
        // Old results are cleared before the new request, so they do not show under a different
        // term.
        if (!previousKeyWord.equals(searchTerm)) {
            journalAdapterSearch.clear();
        }

        if (null == instrumentBean) {
            return;
        }

        InstrumentService.INSTANCE.getJournalData(instrumentBean.getMsid(), skip, take, searchTerm, new Callback<JournalResponseBean>() {
            @Override
            public void onResponse(Call<JournalResponseBean> call, Response<JournalResponseBean> response) {
                // Drops an answer for a term no longer in the box; if the "a" answer arrives after
                // the box reads "ab", only the "ab" answer fills the list.
                if (response.body() == null || etSearch == null || !searchTerm.equals(etSearch.getText().toString())) {
                    return;
                }
                List<JournalNoteBean> journalDetails = new ArrayList<>();

                for (JournalResponseBean.JournalNodeBean journalNodeBean : response.body().getJournalPackages()) {
                    for (JournalNoteBean journal : journalNodeBean.journals) {
                        journal.intrumentSymbol = journalNodeBean.symbol;
                        journalDetails.add(journal);
                    }
                }

                journalAdapterSearch.replaceItems(journalDetails);
            }

            @Override
            public void onFailure(Call<JournalResponseBean> call, Throwable t) {
                Log.d("Journal Response Failed", TAG);
            }
        });
    }

    private void updateJournalData() {
        // Clearing first empties the list at once, so the old notes do not show while the new ones
        // load.
        journalAdapter.clear();
        loadJournalData(0, 100);
    }

    @Override
    public void onInstrumentChanged(InstrumentBean instrumentBean, int periodicity) {
        this.instrumentBean = instrumentBean;
        // Reloads only the main list for the new instrument; the search list is left as it is.
        updateJournalData();
    }

    @Override
    public void trackState() {
        // Needs instrumentBean to be set; with null, getSymbol throws NullPointerException.
        final String stockSymbol = instrumentBean.getSymbol();

        HashMap<String, String> params = new HashMap<String, String>() {{
            put("channel", "msapp - Charts");
            put("siteSection1", "Charts");
            put("siteSection2", "Journal");
            put("contentType", "Utility");
            put("stockSymbol", stockSymbol);
        }};

        ADBManager.INSTANCE.trackState("msapp - Charts - Journal", params);
    }

    /**
     * Implemented by the tablet host, which shows the add or edit screen itself instead of the
     * phone dialog.
     */
    public interface ClickAddOrEditJournalListener {
        void addJournaleToAddJournalFragment(InstrumentBean bean);

        void editJournaleToAddJournalFragment(JournalNoteBean bean);
    }
}
