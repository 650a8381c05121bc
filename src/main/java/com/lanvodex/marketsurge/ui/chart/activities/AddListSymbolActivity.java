/*
 * Hosts a list-picker fragment that lets the user add the instrument from the launching intent to
 * one of their lists, and reports the choice back to the caller. onCreate builds the list event
 * handler first. Then it creates the fragment with that handler and the intent's instrument, and
 * commits it onto the back stack. Back presses and the home button pop inner fragments until only
 * that first fragment remains, then close the activity. Adding an instrument returns RESULT_OK
 * with the instrument and the chosen list node; removing one or tapping cancel closes without
 * setting a result.
 */
package com.lanvodex.marketsurge.ui.chart.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.ListExplorerBean;
import com.lanvodex.marketsurge.ui.BaseActivity;
import com.lanvodex.marketsurge.ui.chart.ListDialogFragment;
import com.lanvodex.marketsurge.ui.chart.ListEventHandler;

public class AddListSymbolActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_cancel)
    TextView mCancel;
    @BindView(R.id.toolbar_title)
    TextView mTitle;

    InstrumentBean mInstrumentBean;
    /**
     * Built by initBottomSheet and handed to the fragment in initView, so it is null until
     * initBottomSheet runs.
     */
    ListEventHandler listEventHandler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addlist);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        enableActionBar("My Lists");
        // Must run before initView, which passes listEventHandler to the fragment; in the other
        // order the fragment would receive null.
        initBottomSheet();
        initView();
        configOnBackPress(new BaseActivityOnBackPress() {
            @Override
            public void onBackPress() {
                if (canGoBack()) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.toolbar_cancel})
    public void ToCancle(){
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();
        switch (id){
            case android.R.id.home:
                if (canGoBack()) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    finish();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    public void initView(){
        // Read under the key "instrumentBean"; the same object is sent back in the result when the
        // instrument is added.
        mInstrumentBean = (InstrumentBean)getIntent().getSerializableExtra("instrumentBean");
        ListDialogFragment listDialogFragment = ListDialogFragment.newInstance(null, listEventHandler,true);
        listDialogFragment.setInstrumentBean(mInstrumentBean);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.addList_fragment, listDialogFragment);
        // Putting the first fragment on the back stack makes the stack count 1 while it is
        // showing, which is the value canGoBack compares against.
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * True only while a fragment has been pushed above the root one; at a count of 1, popping
     * would empty the container, so callers finish instead.
     */
    private boolean canGoBack() {
        return getSupportFragmentManager().getBackStackEntryCount() > 1;
    }

    void initBottomSheet() {
        listEventHandler = new ListEventHandler() {
            @Override
            public void onInstrumentAddedToList(InstrumentBean instrumentBean, ListExplorerBean.ListExplorerNodeBean bean) {
                Intent intent = new Intent();
                // Returns the bean taken from the launching intent, not the instrumentBean
                // argument of this callback.
                intent.putExtra("instrumentBean",mInstrumentBean );
                intent.putExtra("ListExplorerNodeBean", bean);
                setResult(RESULT_OK ,intent);
                finish();
            }

            @Override
            public void onInstrumentRemovedFromList(InstrumentBean instrumentBean, ListExplorerBean.ListExplorerNodeBean bean) {
                // Finishes without setResult, so the caller sees the default RESULT_CANCELED.
                finish();
            }

        };
    }

}
