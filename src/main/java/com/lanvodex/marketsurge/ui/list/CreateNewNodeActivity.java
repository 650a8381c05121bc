/*
 * Lets the user name a new list or folder and submit it under a parent node. The radio group picks
 * list or folder, which updates the label styles, the hint and selectIsFolder. Pressing send, done
 * or Enter in the text field posts the name, parentId and that flag through ListService. parentId
 * comes from the launching intent's "itemData" int extra. The screen closes only after the server
 * accepts the request, and a toast is shown otherwise.
 */
package com.lanvodex.marketsurge.ui.list;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.data.ListService;
import com.lanvodex.marketsurge.data.model.ResponseBean;
import com.lanvodex.marketsurge.databinding.ActivityListsAddBinding;
import com.lanvodex.marketsurge.ui.BaseActivity;
import com.lanvodex.marketsurge.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateNewNodeActivity extends BaseActivity
    implements RadioGroup.OnCheckedChangeListener, TextView.OnEditorActionListener {

  private ActivityListsAddBinding binding;

  /**
   * Stays 0 when the intent has no extras, and Bundle.getInt also yields 0 when the key is absent.
   */
  int parentId = 0;
  /**
   * False means a list will be created; only checking the folder option sets it to true.
   */
  Boolean selectIsFolder = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityListsAddBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    setSupportActionBar(binding.lyToolBar.toolbar);
    enableActionBar(getString(R.string.add_list_or_folder));
    binding.rgListAdd.setOnCheckedChangeListener(this);
    binding.etListAdd.setOnEditorActionListener(this);
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      parentId = bundle.getInt("itemData");
    }
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Any other checked id leaves the hint, styles and selectIsFolder as they were.
    switch (checkedId) {
      case R.id.rb_list_add_lists:
        binding.rbListAddLists.setTextAppearance(R.style.BodyInterSemiBold);
        binding.rbListAddFolder.setTextAppearance(R.style.BodyInterRegular);
        binding.etListAdd.setHint(getString(R.string.name_list));
        selectIsFolder = false;
        break;
      case R.id.rb_list_add_folder:
        binding.rbListAddLists.setTextAppearance(R.style.BodyInterRegular);
        binding.rbListAddFolder.setTextAppearance(R.style.BodyInterSemiBold);
        binding.etListAdd.setHint(getString(R.string.name_folder));
        selectIsFolder = true;
        break;
    }
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // IME actions may arrive with a null event, hence the null check. Enter counts only on
    // ACTION_DOWN, so the key-up of the same press does not submit a second time.
    if (actionId == EditorInfo.IME_ACTION_SEND
        || actionId == EditorInfo.IME_ACTION_DONE
        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
        && KeyEvent.ACTION_DOWN == event.getAction())) {
      String editorText = binding.etListAdd.getEditableText().toString();
      // A blank or whitespace-only name sends nothing and gives no feedback; the screen simply
      // stays open.
      if (StringUtils.isNotTrimBlank(editorText)) {
        ListService.INSTANCE.putListExplorerData(editorText, 1, parentId, selectIsFolder, new Callback<ResponseBean>() {
          @Override
          public void onResponse(Call<ResponseBean> call, Response<ResponseBean> response) {
            // Retrofit calls onResponse for any HTTP status, so only a successful status whose
            // responseHeader reports no error closes the screen. A network failure leaves it open.
            ResponseBean body = response.body();
            // A null body, or a body without a responseHeader, is also treated as success.
            if (response.isSuccessful()
                && (body == null || body.responseHeader == null || !body.responseHeader.isError())) {
              finish();
            } else {
              Toast.makeText(CreateNewNodeActivity.this,
                  "Could not create it. Please try again.",
                  Toast.LENGTH_SHORT).show();
            }
          }

          @Override
          public void onFailure(Call<ResponseBean> call, Throwable t) {
            Toast.makeText(CreateNewNodeActivity.this,
                "Could not create it. Please check the connection and try again.",
                Toast.LENGTH_SHORT).show();
          }
        });
      }
    }
    // Returning false marks the action as not consumed, so the editor's default handling for it
    // still runs.
    return false;
  }
}
