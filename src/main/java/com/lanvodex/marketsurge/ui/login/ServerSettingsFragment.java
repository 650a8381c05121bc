/*
 * Lists the server names from the server_names string array and lets the user pick one. The row at
 * ServerSettings' stored index is marked selected and checked. Tapping a row stores that position
 * as the new index and closes the host activity, so list positions and stored indices must follow
 * the same array order.
 */
package com.lanvodex.marketsurge.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.lanvodex.marketsurge.R;
import com.lanvodex.marketsurge.config.ServerSettings;
import com.lanvodex.marketsurge.utils.extensions.ContextExtensionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServerSettingsFragment extends Fragment {

    private ListView mListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ContextExtensionsKt.checkOrientation(requireActivity());
        return inflater.inflate(R.layout.fragment_server_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListView = getView().findViewById(R.id.lv_server_settings);

        String[] valuesArray = getResources().getStringArray(R.array.server_names);
        // Copies into an ArrayList because the fixed-size list from Arrays.asList rejects add and
        // remove calls made through the adapter.
        List<String> list = new ArrayList<>(Arrays.asList(valuesArray)); // setting array
        ServerSettingsAdapter adapter = new ServerSettingsAdapter(getActivity(), list, ServerSettings.INSTANCE.getIndex()); // create adapter
        mListView.setAdapter(adapter);

        mListView.setOnItemClickListener(((parent, view1, position, id) -> onServerSelect(position)));
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE); // only one row is selectable
        int index = ServerSettings.INSTANCE.getIndex();
        // Single choice mode is set first because setItemChecked has no effect while the list has
        // no choice mode.
        mListView.setItemChecked(index, true);
    }

    private void onServerSelect(int position) {
        ServerSettings.INSTANCE.setIndex(position);
        getActivity().finish();
    }
}
