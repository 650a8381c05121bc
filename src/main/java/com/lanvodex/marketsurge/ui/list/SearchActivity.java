/*
 * Lets the user search instruments by text and add tapped results to one list, whose id comes from
 * the launching intent's "ListId" extra. Each non-blank query change calls the instrument search
 * service, and the reply refills the shared list behind the adapter. A row tap records the
 * instrument id in mStockInList before the add request is sent. A successful reply prepends the
 * symbol to the added label, and a failure drops the id again.
 */
package com.lanvodex.marketsurge.ui.list;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.InstrumentService;
import com.lanvodex.marketsurge.data.ListService;
import com.lanvodex.marketsurge.data.model.InstrumentBean;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.data.model.SearchBean;
import com.lanvodex.marketsurge.ui.BaseActivity;
import com.lanvodex.marketsurge.ui.list.adapter.SearchAdapter;
import com.lanvodex.marketsurge.utils.ToastUtils;
import com.lanvodex.marketsurge.utils.adapter.recyclerview.MultiItemTypeAdapter;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends BaseActivity {

  @BindView(R.id.search_recycle) RecyclerView mRecycleView;
  @BindView(R.id.search_stock) SearchView mSearchview;
  @BindView(R.id.added_Layout) LinearLayout mAddedLayout;
  @BindView(R.id.added_stock) TextView mAddedStock;


  private SearchAdapter mSearchAdapter;
  /**
   * The adapter shares this list by reference. getSearchData clears and refills the same list
   * instead of replacing it, so the adapter sees the new results after notifyDataSetChanged.
   */
  private List<InstrumentBean> mSearchBeans = new ArrayList<>();
  /**
   * Holds the instrument ids already requested for adding on this screen. It is used to turn away
   * repeat add requests.
   */
  private List<Integer> mStockInList = new ArrayList<>();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search);
    ButterKnife.bind(this);
    enableActionBar(getString(R.string.edit_List));
    initView();
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.lists_edit_menu, menu);
    // The shared list edit menu is reused here with delete and edit hidden, which leaves the done
    // action that finishes the screen.
    MenuItem deleteTest = menu.findItem(R.id.action_delete);
    deleteTest.setVisible(false);
    MenuItem editTest = menu.findItem(R.id.action_edit);
    editTest.setVisible(false);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    switch (id){
      case R.id.action_done:
        ToastUtils.showShortToastSafe("done");
        finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  public void initView() {
    mSearchview.setIconifiedByDefault(false);
    mSearchview.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override public boolean onQueryTextSubmit(String query) {
        return false;
      }

      // Each change that leaves non-blank text starts a new search. Blank or whitespace-only text
      // keeps the previous results on screen.
      @Override public boolean onQueryTextChange(String newText) {
        if (!newText.trim().equals("") && newText != null){
          getSearchData(newText.toString());
        }
        return false;
      }
    });

    mSearchAdapter = new SearchAdapter(this,R.layout.recycleview_item_search, mSearchBeans);
    LinearLayoutManager manager = new LinearLayoutManager(this);
    mRecycleView.setItemAnimator(new DefaultItemAnimator());
    mRecycleView.setHasFixedSize(true);
    mRecycleView.setLayoutManager(manager);
    mRecycleView.setAdapter(mSearchAdapter);
    mSearchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

      @Override public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        mAddedLayout.setVisibility(View.VISIBLE);
        // Whether the added label is empty or not, an id already in mStockInList ends the tap with
        // nothing added.
        if (!mAddedStock.getText().toString().equals("")){
          for (int i = 0; i < mStockInList.size(); i++) {
            if (mStockInList.get(i) == mSearchBeans.get(position).getInstrumentId()){
              return;
            }
          }
            // The id is recorded before the request goes out, so a second tap while the request is
            // still pending is already turned away.
            mStockInList.add(mSearchBeans.get(position).getInstrumentId());
            addInstrumentToList(position);

        }else if (!mStockInList.contains(mSearchBeans.get(position).getInstrumentId())) {
          mStockInList.add(mSearchBeans.get(position).getInstrumentId());
          addInstrumentToList(position);
        }
      }

      @Override public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
      }
    });
  }

  private void getSearchData(String query) {
    InstrumentService.INSTANCE.getSearchData(query, new Callback<SearchBean>() {
      @Override public void onResponse(Call<SearchBean> call, Response<SearchBean> response) {
        // A reply with no body leaves the current results as they are. Otherwise the whole result
        // list is replaced by the reply's results.
        if (response.body() == null) {
          return;
        }
        mSearchBeans.clear();
        mSearchBeans.addAll(response.body().getResults());
        mSearchAdapter.notifyDataSetChanged();
      }

      @Override public void onFailure(Call<SearchBean> call, Throwable t) {
        // Failures are only logged, and the previous results stay on screen with no message.
        Logger.i(t.getMessage());
      }
    });
  }

  private void addInstrumentToList(int pos) {
    // The tapped bean is taken once here, so the response reads it even if the list has changed
    // before the reply arrives.
    final InstrumentBean bean = mSearchBeans.get(pos);
    // Sends the instrument's id and type to the list named by the "ListId" intent extra. The list
    // id falls back to 0 when the extra is missing.
    ListService.INSTANCE.addInstrumentToList(1,getIntent().getIntExtra("ListId",0), mSearchBeans.get(pos).getInstrumentId(),
        mSearchBeans.get(pos).getInstrumentType(), new Callback<ResponseBean>() {
      @Override public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
        // Each successful add puts the newest symbol first. For example, adding A and then B shows
        // "B,A".
        if (!mAddedStock.getText().toString().equals("")){
          mAddedStock.setText(bean.getSymbol() + "," + mAddedStock.getText().toString());
        }else {
          mAddedStock.setText(bean.getSymbol().toString());
        }
      }

      @Override public void onFailure(Call<ResponseBean> call, Throwable t) {
        // Removes the id that the tap handler recorded early, so the same instrument can be tapped
        // again. Integer.valueOf makes this a remove by value rather than by index.
        mStockInList.remove(Integer.valueOf(bean.getInstrumentId()));
        ToastUtils.showShortToastSafe("Please connect to internet for market updates");

      }
    });
  }
}
