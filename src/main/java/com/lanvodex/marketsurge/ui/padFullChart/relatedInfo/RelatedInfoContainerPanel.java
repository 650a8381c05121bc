/*
 * Hosts a three-tab related-information panel (snapshot, journal, alerts) and swaps the fragment
 * shown in the related_panel container to match the checked tab. initUI, changeUi and
 * onCheckedChanged set the chosen child in mCurrentFragment. beginTransaction then commits it
 * through the parent fragment manager without a back-stack entry. The snapshot tab picks
 * SymbolSnapshotComponent for instrument type 0 and NewsFundOverSnapshotComponent for any other
 * type. Journal add and edit requests push a PadAddOrEditJournalFragment onto the back stack, and
 * the editor's cancel and save callbacks pop it again.
 */
package com.lanvodex.marketsurge.ui.padFullChart.relatedInfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.JournalNoteBean;
import com.lanvodex.marketsurge.ui.BaseFragment;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.AlertsFragments;
import com.lanvodex.marketsurge.ui.chart.adapter.tablayout.journal.JournalFragment;
import com.lanvodex.marketsurge.ui.padFullChart.relatedInfo.snapshot.NewsFundOverSnapshotComponent;
import com.lanvodex.marketsurge.ui.padFullChart.relatedInfo.snapshot.PadAddOrEditJournalFragment;
import com.lanvodex.marketsurge.ui.padFullChart.relatedInfo.snapshot.SymbolSnapshotComponent;
import com.lanvodex.marketsurge.utils.extensions.ViewsExtensionsKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelatedInfoContainerPanel extends BaseFragment implements RadioGroup.OnCheckedChangeListener, JournalFragment.ClickAddOrEditJournalListener, PadAddOrEditJournalFragment.JournalChangeListener {

    @BindView(R.id.rg_related_info_tab) RadioGroup mRGtab;
    /**
     * Order matters: index 0 is snapshot, 1 is journal and 2 is alerts, and onCheckedChanged
     * compares ids by these positions.
     */
    @BindViews({R.id.rb_related_info_snapshot, R.id.rb_related_info_journal, R.id.rb_related_info_alerts}) List<RadioButton> mRelatedInfoButton;

    /**
     * Holds the child fragment picked for display; the no-argument beginTransaction commits
     * nothing while it is null.
     */
    private Fragment mCurrentFragment;

    public static RelatedInfoContainerPanel newInstance() {
        return new RelatedInfoContainerPanel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fullchart_related_info, container, false);
        ButterKnife.bind(this, view);
        // The panel starts on the last instrument stored in AppSettings, which initUI dereferences
        // without a null check.
        initUI(AppSettings.INSTANCE.getLastInstrument());
        return view;
    }

    private void initUI(InstrumentBean instrumentBean) {
        if (instrumentBean.getInstrumentType() == 0) {
            pushSnapshotItemComponent();
        } else {
            mCurrentFragment = NewsFundOverSnapshotComponent.newInstance(instrumentBean);
        }
        beginTransaction();
        // The listener is registered after the first commit, so setting up the initial content
        // does not pass through onCheckedChanged or record an analytics action.
        mRGtab.setOnCheckedChangeListener(this);
    }

    /**
     * Keeps whichever tab is showing but rebuilds its fragment: journal and alerts are recreated
     * from the AppSettings last instrument, while the snapshot branch (also taken when
     * mCurrentFragment is null) uses the passed instrument. For example, with the alerts tab open,
     * loadPanelData(x) replaces the panel with a fresh AlertsFragments for the stored instrument
     * rather than for x.
     */
    private void changeUi(InstrumentBean instrumentBean) {
        if (mCurrentFragment instanceof JournalFragment) {
            JournalFragment journalFragment = JournalFragment.newInstance(AppSettings.INSTANCE.getLastInstrument());
            // Registers this panel on the new journal instance so it reports back like the one it
            // replaces.
            journalFragment.setmChangeListener(this);
            mCurrentFragment = journalFragment;
        } else if (mCurrentFragment instanceof AlertsFragments) {
            mCurrentFragment = AlertsFragments.newInstance(AppSettings.INSTANCE.getLastInstrument());
        } else {
            if (instrumentBean.getInstrumentType() == 0) {
                pushSnapshotItemComponent();
            } else {
                mCurrentFragment = NewsFundOverSnapshotComponent.newInstance(instrumentBean);
            }
        }
        beginTransaction();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int isCheck) {
        if (isCheck == mRelatedInfoButton.get(0).getId()) {
            if (AppSettings.INSTANCE.getLastInstrument().getInstrumentType() == 0) {
                pushSnapshotItemComponent();
            } else {
                mCurrentFragment = NewsFundOverSnapshotComponent.newInstance(AppSettings.INSTANCE.getLastInstrument());
            }
            // Each tab branch records a chartTabRIpanelClick action tagged with the tab's label
            // and the charts page name.
            Map<String, String> data = new HashMap<>();
            data.put("LinkName", "Snapshot tab");
            data.put("pageName", "msapp - Charts");
            ADBManager.INSTANCE.trackAction("chartTabRIpanelClick", data);

        } else if (isCheck == mRelatedInfoButton.get(1).getId()) {
            JournalFragment journalFragment = JournalFragment.newInstance(AppSettings.INSTANCE.getLastInstrument());
            journalFragment.setmChangeListener(this);
            mCurrentFragment = journalFragment;
            Map<String, String> data = new HashMap<>();
            data.put("LinkName", "Journal tab");
            data.put("pageName", "msapp - Charts");
            ADBManager.INSTANCE.trackAction("chartTabRIpanelClick", data);
        } else if (isCheck == mRelatedInfoButton.get(2).getId()) {
            mCurrentFragment = AlertsFragments.newInstance(AppSettings.INSTANCE.getLastInstrument());
            Map<String, String> data = new HashMap<>();
            data.put("LinkName", "Alerts tab");
            data.put("pageName", "msapp - Charts");
            ADBManager.INSTANCE.trackAction("chartTabRIpanelClick", data);
        }
        // All three buttons go through the same style helper after every change, whichever one was
        // checked.
        ViewsExtensionsKt.updateSelectedTextAppearance(mRelatedInfoButton.get(0), R.style.BodyInterSemiBold);
        ViewsExtensionsKt.updateSelectedTextAppearance(mRelatedInfoButton.get(1), R.style.BodyInterSemiBold);
        ViewsExtensionsKt.updateSelectedTextAppearance(mRelatedInfoButton.get(2), R.style.BodyInterSemiBold);
        beginTransaction();
    }

    /**
     * Unlike the no-argument overload, this commits the given fragment rather than
     * mCurrentFragment and records the change on the back stack, and it still runs only when
     * mCurrentFragment is non-null.
     */
    private void beginTransaction(Fragment fragment) {
        if (mCurrentFragment != null) {
            FragmentManager fragmentManager = getParentFragmentManager();
            if (fragmentManager != null) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.replace(R.id.related_panel, fragment, "Fragment[related_panel]");
                // This back-stack entry is what lets backToransaction's popBackStack return the
                // panel to its previous content.
                fragmentTransaction.addToBackStack("");
                // commitAllowingStateLoss lets the commit go ahead even after the host's state has
                // been saved, at the cost that the change may not be restored.
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Pops the latest back-stack entry of the parent manager; after an add or edit request, that
     * entry is the editor push.
     */
    private void backToransaction() {
        FragmentManager fragmentManager = getParentFragmentManager();
        if (fragmentManager != null) {
            fragmentManager.popBackStack();
        }
    }

    private void beginTransaction() {
        if (mCurrentFragment != null) {
            FragmentManager fragmentManager = getParentFragmentManager();
            if (fragmentManager != null) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Tab changes replace the content without addToBackStack, so popBackStack cannot
                // undo them.
                fragmentTransaction.replace(R.id.related_panel, mCurrentFragment, "Fragment[related_panel]");
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Cancel and save both just pop the editor; the saved note bean is not used here.
     */
    @Override
    public void clickCacel() {
        backToransaction();
    }

    @Override
    public void clickSave(JournalNoteBean bean) {
        backToransaction();
    }

    @Override
    public void addJournaleToAddJournalFragment(InstrumentBean instrumentBean) {
        // For a new note, the editor is keyed by the given instrument's msid and symbol.
        beginTransaction(PadAddOrEditJournalFragment.newInstance(instrumentBean.getMsid(), instrumentBean.getSymbol(), this));
    }

    @Override
    public void editJournaleToAddJournalFragment(JournalNoteBean bean) {
        // For an edit, the editor gets the msid of the AppSettings last instrument together with
        // the existing note bean.
        beginTransaction(PadAddOrEditJournalFragment.newInstance(AppSettings.INSTANCE.getLastInstrument().getMsid(), bean, this));
    }

    /**
     * Public entry for reloading the panel for an instrument; it delegates to changeUi, which
     * keeps the current tab.
     */
    public void loadPanelData(InstrumentBean instrument) {
        changeUi(instrument);
    }

    /**
     * Unlike the other snapshot path, this component is created without an instrument argument.
     */
    private void pushSnapshotItemComponent() {
        mCurrentFragment = SymbolSnapshotComponent.newInstance();
    }

}
