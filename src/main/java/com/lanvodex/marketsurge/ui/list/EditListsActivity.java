/*
 * Edits one list: the user can rename it, open search to add instruments, and delete checked
 * instruments. The list node arrives as the serializable "itemData" extra, and initView reads its
 * list id to build the adapter. Each onResume reloads the list's instruments into
 * ListInstrumentResultsBeans, sorted by symbol, and the adapter displays them. Delete and rename
 * both go through ListService, and a delete reloads the list when it gets a response. Positions
 * checked in the adapter index into that same list, so they are dropped whenever it is reloaded.
 */
package com.lanvodex.marketsurge.ui.list;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.InputType;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.ListService;
import com.lanvodex.marketsurge.data.model.ListExplorerBean;
import com.lanvodex.marketsurge.data.model.ListInstrumentBean;
import com.lanvodex.marketsurge.data.model.ListInstrumentsBean;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.databinding.ActivityEditListsBinding;
import com.lanvodex.marketsurge.ui.BaseActivity;
import com.lanvodex.marketsurge.ui.list.adapter.EditListsAdapter;
import com.lanvodex.marketsurge.utils.SystemUtil;
import com.lanvodex.marketsurge.utils.ToastUtils;
import com.lanvodex.marketsurge.utils.rxUtils.RxOberverver;
import com.lanvodex.marketsurge.utils.rxUtils.RxSchedulersHelper;
import com.orhanobut.logger.Logger;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditListsActivity extends BaseActivity implements View.OnClickListener {
  /**
   * Passed to the adapter in initView and never reassigned; reloads clear and refill it in place,
   * then call notifyDataSetChanged.
   */
  private List<ListInstrumentBean> ListInstrumentResultsBeans = new ArrayList<>();

  private ListExplorerBean.ListExplorerNodeBean mListExplorerNodeBean;

  private EditListsAdapter mAdapter;

  private ActivityEditListsBinding binding;

  /**
   * Collects the reload subscriptions so that onDestroy can dispose of them.
   */
  private final CompositeDisposable mListDisposables = new CompositeDisposable();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityEditListsBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    enableActionBar(getString(R.string.edit_List));
    initView();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.lists_edit_menu, menu);
    // Only the edit item is hidden; the done and delete items are handled in
    // onOptionsItemSelected.
    menu.findItem(R.id.action_edit).setVisible(false);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloading on every resume also shows instruments added in SearchActivity once the user comes
    // back to this screen.
    getListExplorerData();
  }

  @Override
  protected void onDestroy() {
    // Disposes of any reload still in flight, so its callback cannot touch views after the screen
    // is destroyed.
    mListDisposables.clear();
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    switch (id) {
      case R.id.action_done:
        finish();

        return true;
      case R.id.action_delete:
        // begin to delete stock
        List<Integer> stockIdList = new ArrayList<>();
        List<Integer> instrumentTypeList = new ArrayList<>();
        // Each checked position is looked up in ListInstrumentResultsBeans, giving an id and a
        // type at the same index, so the two lists stay parallel. For example, checked positions
        // [2, 0] yield the id and type of row 2, then those of row 0.
        for (int i = 0; i < mAdapter.getDeleteStocks().size(); i++) {
          stockIdList.add(ListInstrumentResultsBeans.get(mAdapter.getDeleteStocks().get(i))
              .getInstrumentBasic().getInstrumentId());
          instrumentTypeList.add(ListInstrumentResultsBeans.get(mAdapter.getDeleteStocks().get(i))
              .getInstrumentBasic().getInstrumentType());
        }

        // With nothing checked, no request is sent. The toast appears as soon as the request is
        // sent, before its outcome is known.
        if (stockIdList.size() > 0) {
          deleteInstrumentFromList(stockIdList,instrumentTypeList);
          ToastUtils.showShortToastSafe("delete");
        }

        return true;
      default:
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  public void initView() {
    setSupportActionBar(binding.toolbar);

    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      mListExplorerNodeBean = (ListExplorerBean.ListExplorerNodeBean) bundle.getSerializable("itemData");
      binding.mylistName.setText(mListExplorerNodeBean.getName());
    }

    binding.nameEdit.setOnClickListener(this);
    binding.searchEdit.setOnClickListener(this);
    binding.editRecycle.setItemAnimator(new DefaultItemAnimator());
    binding.editRecycle.setHasFixedSize(true);
    // The adapter receives the list id alongside the shared rows and the item layout.
    mAdapter = new EditListsAdapter(this, R.layout.recycleview_item_editlists, ListInstrumentResultsBeans, mListExplorerNodeBean.getListId());
    binding.editRecycle.setAdapter(mAdapter);
  }

  public void ShowEditDialog(String defaultData) {
    int saveColor = ContextCompat.getColor(this, R.color.colorPrimary);
    MaterialDialog materialDialog = new MaterialDialog.Builder(this)
        .inputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_PERSON_NAME | InputType.TYPE_CLASS_TEXT)
        .widgetColorRes(R.color.colorPrimary)
        .input(
            "", // hint
            defaultData, false, (dialog, input) -> {
            }).onPositive((dialog, which) -> {
          // Passing false to input keeps the positive action disabled while the field is empty.
          // This check also rejects whitespace-only text such as "  ", which is never sent.
          if(dialog.getInputEditText().getText().toString() != null && !dialog.getInputEditText().getText().toString().trim().isEmpty()){
            updateListExplorerData(dialog.getInputEditText().getText().toString());
          }
        }).show();
    materialDialog.getInputEditText().setTextAppearance(R.style.SubtitleInterRegular);
    TextView saveAction = materialDialog.getActionButton(DialogAction.POSITIVE);
    saveAction.setTextAppearance(R.style.SubtitleInterSemiBold);
    saveAction.setTextColor(saveColor);
    saveAction.setText(R.string.save);
    saveAction.setAllCaps(true);

    TextView cancelAction = materialDialog.getActionButton(DialogAction.NEGATIVE);
    cancelAction.setTextAppearance(R.style.SubtitleInterSemiBold);
    cancelAction.setTextColor(saveColor);
    cancelAction.setText(R.string.cancel);
    cancelAction.setAllCaps(true);

    // Sets the dialog window to 120dp high, converted to pixels, and to the full display width. It
    // is anchored to the top with no background dim.
    WindowManager windowManager = getWindowManager();
    Window window = materialDialog.getWindow();
    Display display = windowManager.getDefaultDisplay();
    WindowManager.LayoutParams p = window.getAttributes();
    p.height = SystemUtil.dp2px(this, 120);
    Point point = new Point();
    display.getSize(point);
    p.width = point.x;
    // With top gravity, this offset places the dialog just below the action bar.
    p.y = getSupportActionBar().getHeight();
    window.setGravity(Gravity.TOP);
    window.setAttributes(p);
    window.setDimAmount(0);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.name_edit:
        ShowEditDialog(binding.mylistName.getText().toString());
        break;
      case R.id.search_edit:
        Intent intent = new Intent(EditListsActivity.this, SearchActivity.class);
        intent.putExtra("subName", binding.mylistName.getText().toString());
        // SearchActivity receives the current displayed name and the list id.
        intent.putExtra("ListId", mListExplorerNodeBean.getListId());
        startActivity(intent);
        break;
    }
  }

  private void deleteInstrumentFromList(List<Integer> stockIdList, List<Integer> instrumentTypeList){
    // Any response, including an error status, triggers a reload so the rows match the server. A
    // network failure only logs and toasts, and the checked positions are kept.
    ListService.INSTANCE.deleteInstrumentFromList(1, mListExplorerNodeBean.getListId(), stockIdList,instrumentTypeList, new Callback<ResponseBean>() {
      @Override
      public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
        getListExplorerData();
      }

      @Override
      public void onFailure(Call<ResponseBean> call, Throwable t) {
        Logger.i(t.getMessage());
        ToastUtils.showShortToastSafe("delete failed");
      }
    });
  }

  private void updateListExplorerData(final String newName){
    ListService.INSTANCE.updateListExplorerData(1, mListExplorerNodeBean.getListId(),newName,mListExplorerNodeBean.getParentListId()+"",!mListExplorerNodeBean.isFolder()?"0":"1"
    ).compose(RxSchedulersHelper.io_main())
    .subscribe(new RxOberverver<ListExplorerBean>() {
      @Override
      public void _onNext(ListExplorerBean listExplorerBean) {
        // The label changes only after the server answers. Errors are only logged, so the old name
        // stays on screen.
        binding.mylistName.setText(newName);
      }

      @Override
      public void _onError(String msg) {
        Logger.i(msg);
      }

      @Override
      public void _onSubscribe(Disposable d) {

      }
    });
  }

  private void getListExplorerData(){
    ListService.INSTANCE.getListInstrumentsData(mListExplorerNodeBean)
        .compose(RxSchedulersHelper.io_main())
        .subscribe(new RxOberverver<ListInstrumentsBean>() {
          @Override
          public void _onNext(ListInstrumentsBean listInstrumentsBean) {
            ListInstrumentResultsBeans.clear();
            // Checked positions belong to the old rows, so a reload drops them.
            mAdapter.getDeleteStocks().clear();
            ListInstrumentResultsBeans.addAll(listInstrumentsBean.getListInstrumentResults().getListInstrumentResults());
            // Sorts ascending by symbol with String.compareTo, which is case-sensitive: uppercase
            // letters come first, so "MSFT" sorts before "aapl".
            Collections.sort(ListInstrumentResultsBeans,new Comparator<ListInstrumentBean>(){
              @Override
              public int compare(ListInstrumentBean listInstrumentResultsBean, ListInstrumentBean t1) {
                return listInstrumentResultsBean.getInstrumentBasic().getSymbol().compareTo(t1.getInstrumentBasic().getSymbol());
              }});
            // A full refresh is needed because both the rows and their order may have changed.
            mAdapter.notifyDataSetChanged();
          }

          @Override
          public void _onError(String msg) {
            // On error the previous rows stay as they were, but the checked positions cleared by
            // an earlier reload are not restored.
            Logger.i(msg);
          }

          @Override
          public void _onSubscribe(Disposable d) {
            mListDisposables.add(d);
          }
        });
  }

}
