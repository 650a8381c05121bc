/*
 * Hosts a popup window for browsing folders of lists or of screens, with a radio group switching
 * between the two trees. The path opened in each tree is kept in AppSettings as a separate
 * history, and getHistory and saveHistory pick which one from the last display index. initData
 * rebuilds one PadListAndScreenFragment per history node, or seeds a root node when the history is
 * empty. Opening a folder pushes onto the fragment stack, fragmentList and the history together,
 * and backToStackCallback pops the last two in step. Choosing a list or screen saves the choice in
 * AppSettings, posts a notification carrying the node and finishes. The Edit, add and back buttons
 * switch the current page's adapter and open the add and edit pages.
 */
package com.lanvodex.marketsurge.ui.padListsAndScreens;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ADBManager;
import com.lanvodex.marketsurge.config.AppSettings;
import com.lanvodex.marketsurge.data.model.ListExplorerBean.ListExplorerNodeBean;
import com.lanvodex.marketsurge.ui.padSetting.PadBasePopActivity;
import com.lanvodex.marketsurge.utils.NotificationCenter;
import com.lanvodex.marketsurge.utils.SystemUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PadListAndScreenActivity extends PadBasePopActivity implements PadListAndScreenFragment.PadSelectListRowListener, PadBasePopActivity.PadBaseListener {

    @BindView(R.id.pad_edit)
    LinearLayout mEditLinear;
    @BindView(R.id.pad_list_add)
    ImageView mAddTv;
    @BindView(R.id.pad_list_screen)
    RadioGroup mListAndScreenGroup;
    @BindView(R.id.tvBack)
    ImageView tvBack;
    @BindView(R.id.pad_arrow)
    ImageView mArrowImageView;
    @BindView(R.id.pad_edit_tv)
    TextView mEditTextView;

    /**
     * Runs parallel to the current history: entry i is the page for history node i.
     * backToStackCallback removes the same index from both lists, so they must stay the same
     * length.
     */
    private List<PadListAndScreenFragment> fragmentList = new ArrayList<>();
    private PadListAndScreenFragment currentFragment;

    /**
     * Node of the top page, used as the parent id when a new list or folder is added.
     */
    private ListExplorerNodeBean currentNodeBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pad_list_screen);
        // These views are held in fields of the base class. setmListener(this) makes this activity
        // receive the stack push and pop callbacks below.
        mRefresh = (FrameLayout) findViewById(R.id.pad_list_progress);
        mBackLinear = (RelativeLayout) findViewById(R.id.pad_back_layout);
        mTitleTv = (TextView) findViewById(R.id.pad_title);
        ButterKnife.bind(this);
        setmListener(this);
        initView();
    }

    private void initView() {

        // A stored index of 1 means the lists tree and any other value the screens tree, as the
        // check on the next line shows.
        int screenListIndex = AppSettings.INSTANCE.getLastListExplorerDisplayIndex();
        initData(screenListIndex);
        // The initial check is made before the change listener is set, so it does not trigger a
        // second rebuild.
        mListAndScreenGroup.check(screenListIndex == 1 ? R.id.pad_list_button : R.id.pad_screen_button);
        mListAndScreenGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int check = group.getCheckedRadioButtonId();
                switch (check) {
                    case R.id.pad_list_button:
                        AppSettings.INSTANCE.setLastListExplorerDisplayIndex(1);
                        // The display index is stored before the rebuild because getHistory and
                        // saveHistory read it. The back stack and fragmentList are cleared so that
                        // only the other tree's pages are rebuilt.
                        clearBackStack();
                        fragmentList.clear();
                        initData(1);
                        trackState(1);
                        break;
                    case R.id.pad_screen_button:
                        mBackLinear.setGravity(View.GONE);
                        AppSettings.INSTANCE.setLastListExplorerDisplayIndex(0);
                        clearBackStack();
                        fragmentList.clear();
                        initData(0);
                        trackState(0);
                        break;
                }
            }
        });
    }

    @OnClick(R.id.pad_edit)
    @Optional
    public void onClickEdit() {

        // The button label doubles as the mode flag: "Edit" means normal mode and "Done" means
        // edit mode. Each click flips the label, the two buttons and the current page's adapter.
        if (mEditTextView.getText().equals("Edit")) {
            mEditTextView.setText("Done");
            tvBack.setVisibility(View.GONE);
            mAddTv.setVisibility(View.VISIBLE);
            currentFragment.setEditAdapter();
        } else {
            mEditTextView.setText("Edit");
            tvBack.setVisibility(View.VISIBLE);
            mAddTv.setVisibility(View.GONE);
            currentFragment.setNormalAdapter();
        }
    }

    @OnClick({R.id.tvBack, R.id.pad_list_add})
    @Optional
    public void onClickBack() {

        // The back and add buttons share this handler, and the visibility of tvBack tells which
        // was pressed. In edit mode tvBack is hidden and the add button shown, so a click there
        // means add.
        if (tvBack.getVisibility() == View.GONE) {
            PadAddListOrFolderFragment addListOrFolderFragment = PadAddListOrFolderFragment.newInstance(currentNodeBean.getListId());
            addFragmnetToStack(addListOrFolderFragment, "AddListOrFolder", "");
            mAddTv.setVisibility(View.GONE);
            tvBack.setVisibility(View.VISIBLE);
        } else {
            backToStack();
        }
    }

    private void initData(int index) {

        List<ListExplorerNodeBean> history = getHistory();
        hasMyListFolder(history);
        // An empty history, as on first use, is seeded with a root folder node: id -1 named
        // "Lists" for the lists tree, or id -2 named "Screens" for the screens tree.
        if (history != null && history.size() == 0) {

            ListExplorerNodeBean mNode = new ListExplorerNodeBean();

            mNode.setListId(index == 1 ? -1 : -2);
            mNode.setListType(index == 1 ? "List" : "Screen");
            mNode.setName(index == 1 ? "Lists" : "Screens");
            mNode.setFolder(true);
            mNode.setSystemNode(false);
            mNode.setSharedNode(false);

            PadListAndScreenFragment fragment = PadListAndScreenFragment.newInstance(false, mNode);
            fragment.setmSelectListener(this);
            fragmentList.add(fragment);
            currentFragment = fragment;
            currentNodeBean = mNode;
            initWithFragment(fragment, R.id.padList_screenFrameLayout);
            history.add(mNode);
            saveHistory(history);
        } else {
            for (int i = 0; i < history.size(); i++) {
                PadListAndScreenFragment fragment = PadListAndScreenFragment.newInstance(false, history.get(i));
                fragment.setmSelectListener(this);
                // The first node becomes the base page and every later one is pushed with its list
                // id as the tag. Current node and fragment end up on the last entry, so history
                // [Lists, My Lists, Tech] rebuilds three pages with Tech on top.
                if (i == 0) {
                    initWithFragment(fragment, R.id.padList_screenFrameLayout);
                } else {
                    addFragmnetToStack(fragment, "" + history.get(i).getListId(), "");
                }
                currentNodeBean = history.get(i);
                currentFragment = fragment;
                fragmentList.add(fragment);
            }
        }
    }

    /**
     * The Edit control is shown only when some node on the path is named exactly "My Lists".
     */
    private void hasMyListFolder(List<ListExplorerNodeBean> userListExplorerData) {

        for (ListExplorerNodeBean listExplorerNodeBean : userListExplorerData) {
            String title = listExplorerNodeBean.getName();
            if (title.equals("My Lists")) {
                mEditLinear.setVisibility(View.VISIBLE);
                return;
            }
        }
        mEditLinear.setVisibility(View.GONE);
    }

    private List<ListExplorerNodeBean> getHistory() {

        List<ListExplorerNodeBean> listHistory = AppSettings.INSTANCE.getListHistory();
        List<ListExplorerNodeBean> screenHistory = AppSettings.INSTANCE.getScreenHistory();
        if (AppSettings.INSTANCE.getLastListExplorerDisplayIndex() == 1) {
            return listHistory;
        } else {
            return screenHistory;
        }
    }

    private void saveHistory(List<ListExplorerNodeBean> list) {

        // Index 1 saves the list history and 0 the screen history. Any other value saves nothing.
        int index = AppSettings.INSTANCE.getLastListExplorerDisplayIndex();
        if (index == 1) {
            AppSettings.INSTANCE.setListHistory(list);
        } else if (index == 0) {
            AppSettings.INSTANCE.setScreenHistory(list);
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // The activity finishes whenever it stops, so it never stays in the background.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stores the tab that is checked now, so the next launch and initView open the same tree.
        AppSettings.INSTANCE.setLastListExplorerDisplayIndex(mListAndScreenGroup.getCheckedRadioButtonId() == R.id.pad_list_button ? 1 : 0);
        List<ListExplorerNodeBean> history = getHistory();
        if (history != null && history.size() > 0) {
            for (ListExplorerNodeBean listExplorerNodeBean : history) {
                String title = listExplorerNodeBean.getName();
                if (title.equals("My Lists")) {
                    // While the path includes "My Lists", every pause posts a reload notification.
                    NotificationCenter.INSTANCE.pushNotification("PAD_RELOAD_INSTRUMENT_DATA", "reloadData");
                    break;
                }
            }
        }
    }

    @Override
    public void selectRowAtIndexAndNodeData(ListExplorerNodeBean mNodeData) {

        if (mNodeData == null) {
            return;
        }

        // Row taps are ignored in edit mode.
        if (mEditTextView.getText().equals("Done")) {
            return;
        }

        List<ListExplorerNodeBean> history = getHistory();

        if (mNodeData.isFolder()) {
            PadListAndScreenFragment fragment = PadListAndScreenFragment.newInstance(false, mNodeData);
            fragment.setmSelectListener(this);
            addFragmnetToStack(fragment, "" + mNodeData.getListId(), "");
            currentFragment = fragment;
            fragmentList.add(fragment);
            currentNodeBean = mNodeData;
            history.add(mNodeData);
            saveHistory(history);
        } else {

            // List type 1 is saved as the last list and type 0 as the last screen, and either one
            // resets both selection indexes before the notification and finish(). Any other type
            // only refreshes the Edit control below.
            if (mNodeData.getListType() == 1) {
                saveHistory(history);
                AppSettings.INSTANCE.setLastListId(mNodeData.getListId());
                AppSettings.INSTANCE.setLastListsOrScreens(1);
                AppSettings.INSTANCE.setLastListSelectedIndex(0);
                AppSettings.INSTANCE.setLastChartPanelSearchSelectedIndex(0);
                NotificationCenter.INSTANCE.pushNotification("UPDATE_MAINACTIVITY_NOTIFICATION", mNodeData);
                finish();
            } else if (mNodeData.getListType() == 0) {
                saveHistory(history);
                AppSettings.INSTANCE.setLastScreenId(mNodeData.getListId());
                AppSettings.INSTANCE.setLastListsOrScreens(0);
                AppSettings.INSTANCE.setLastListSelectedIndex(0);
                AppSettings.INSTANCE.setLastChartPanelSearchSelectedIndex(0);
                NotificationCenter.INSTANCE.pushNotification("UPDATE_MAINACTIVITY_NOTIFICATION", mNodeData);
                finish();
            }
        }
        // This also runs after finish(), since finish does not return early.
        hasMyListFolder(history);
    }

    @Override
    public void onEditFolderClicked(ListExplorerNodeBean mNode) {

        PadEditListOrFolderFragment padEditListOrFolderFragment = PadEditListOrFolderFragment.newInstance(mNode);
        addFragmnetToStack(padEditListOrFolderFragment, "EditListOrFolder", "");
    }

    @Override
    public void onEditItemClicked(ListExplorerNodeBean mNode) {
        PadEditListOrFolderFragment padEditListOrFolderFragment = PadEditListOrFolderFragment.newInstance(mNode);
        addFragmnetToStack(padEditListOrFolderFragment, "EditListOrFolder", "");
    }

    @Override
    public void addFragmnetToStackCallback(String fragmentTag, String title) {

        // These tags match the ones passed to addFragmnetToStack for the add and edit pages. Those
        // pages hide the Edit control and show plain back navigation.
        if (fragmentTag.equals("AddListOrFolder") || fragmentTag.equals("EditListOrFolder")) {
            mAddTv.setVisibility(View.GONE);
            tvBack.setVisibility(View.VISIBLE);
            mEditLinear.setVisibility(View.GONE);
        }
    }

    @Override
    public void backToStackCallback(String fragmentTag) {
        // Leaving an add or edit page restores the edit-mode buttons, because those pages are
        // entered from edit mode.
        if (fragmentTag.equals("AddListOrFolder") || fragmentTag.equals("EditListOrFolder")) {
            mAddTv.setVisibility(View.VISIBLE);
            tvBack.setVisibility(View.GONE);
            mEditLinear.setVisibility(View.VISIBLE);
        } else if (fragmentTag.equals("SearchSymbolName")) {
            // the search page does not change the list history
        } else {
            // Any other tag is a folder page, so the last history node and the last fragment are
            // dropped together. History [Lists, My Lists, Tech] pops index 2 to [Lists, My Lists],
            // and My Lists becomes current.
            List<ListExplorerNodeBean> stack = getHistory();
            int popIndex = stack.size() - 1;
            stack.remove(popIndex);
            fragmentList.remove(popIndex);
            currentNodeBean = stack.get(stack.size() - 1);
            if (fragmentList.size() > 0) {
                currentFragment = fragmentList.get(fragmentList.size() - 1);
            }
            hasMyListFolder(stack);
            saveHistory(stack);
        }
    }

    private void trackState(int index) {
        // Sends one analytics action for the lists tab and another for the screens tab, each with
        // its own channel and section values.
        if (index == 1) {
            Map<String, String> data = new HashMap<>();
            data.put("channel", "msapp - Lists");
            data.put("siteSection1", "List");
            data.put("siteSection2", "List");
            data.put("contentType", "Utility");
            ADBManager.INSTANCE.trackAction("msapp - Lists - Lists", data);
        } else {
            Map<String, String> data = new HashMap<>();
            data.put("channel", "msapp - Lists - Screens");
            data.put("siteSection1", "List");
            data.put("siteSection2", "Screens");
            data.put("contentType", "Utility");
            ADBManager.INSTANCE.trackAction("msapp - Lists - Screens", data);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Intent intent = getIntent();
        int offX = SystemUtil.px2dp(10);
        // The arrow's target x is the intent's "center" minus the same offset used for the
        // window's x. Without the extra it falls back to 0.
        int centerX = intent.getIntExtra("center", 0) - offX;
        int locY = intent.getIntExtra("y", 0);
        int baseY = SystemUtil.dp2px(20);
        int baseY2 = 0;
        // Masked screen-size classes are ordered values, so the >= test catches xlarge and larger,
        // and large screens get a smaller lift. Other sizes get 0.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            baseY2 = SystemUtil.dp2px(500);
        } else if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            baseY2 = SystemUtil.dp2px(400);
        }

        View view5 = getWindow().getDecorView();
        WindowManager.LayoutParams lp5 = (WindowManager.LayoutParams) view5.getLayoutParams();
        lp5.gravity = Gravity.TOP | Gravity.LEFT;
        lp5.x = offX;
        // The window is pinned top-left, and its y is the anchor y lifted by 20dp plus the
        // size-class offset. On an xlarge screen, y = locY - dp2px(500) - dp2px(20).
        lp5.y = locY - baseY2 - baseY;

        getWindowManager().updateViewLayout(view5, lp5);


        LinearLayout.LayoutParams paramImage = (LinearLayout.LayoutParams) mArrowImageView.getLayoutParams();
        // The left margin places the arrow's middle on centerX. A centerX of 300 with a width of
        // 40 gives a margin of 280.
        paramImage.setMargins(centerX - paramImage.width / 2, 0, 0, 0);
        mArrowImageView.setLayoutParams(paramImage);
    }
}
