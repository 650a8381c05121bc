/*
 * View binding for a layout that adds a list or folder: a LinearLayout root with a RadioGroup of
 * two RadioButtons (folder and list) and an EditText for the entry. The inflate overloads inflate
 * without attaching, add the view to the parent when asked, and hand off to bind. bind finds the
 * four required children by id in a fixed order. It builds the binding only when all four are
 * found. Otherwise it throws NullPointerException naming the first id it could not find.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class PadAddListFolderFragmentLayoutBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * The two radio buttons are stored apart from their RadioGroup, so callers can check either
     * button directly or read the group's checked id.
     */
    public final RadioButton padAddFolderButton;

    public final RadioButton padAddListButton;

    /**
     * The text entry shown alongside the list-or-folder choice.
     */
    public final EditText padListFolderEdittext;

    public final RadioGroup padListFolderGroup;

    private PadAddListFolderFragmentLayoutBinding(LinearLayout rootView,
            RadioButton padAddFolderButton, RadioButton padAddListButton,
            EditText padListFolderEdittext, RadioGroup padListFolderGroup) {
        this.rootView = rootView;
        this.padAddFolderButton = padAddFolderButton;
        this.padAddListButton = padAddListButton;
        this.padListFolderEdittext = padListFolderEdittext;
        this.padListFolderGroup = padListFolderGroup;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PadAddListFolderFragmentLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent the root's layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    public static PadAddListFolderFragmentLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout's own root; attaching, if requested, happens
        // next and needs a non-null parent.
        View root = inflater.inflate(R.layout.pad_add_list_folder_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PadAddListFolderFragmentLayoutBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id set to the view that was
        // not found.
        missingId: {
            id = R.id.pad_add_folder_button;
            // Each lookup searches below rootView and returns null when no child has the id, which
            // triggers the break.
            RadioButton padAddFolderButton = ViewBindings.findChildViewById(rootView, id);
            if (padAddFolderButton == null) {
                break missingId;
            }

            id = R.id.pad_add_list_button;
            RadioButton padAddListButton = ViewBindings.findChildViewById(rootView, id);
            if (padAddListButton == null) {
                break missingId;
            }

            id = R.id.pad_list_folder_edittext;
            EditText padListFolderEdittext = ViewBindings.findChildViewById(rootView, id);
            if (padListFolderEdittext == null) {
                break missingId;
            }

            // The RadioGroup is looked up last, after its buttons, so a layout missing both a
            // button and the group reports the button's id.
            id = R.id.pad_list_folder_group;
            RadioGroup padListFolderGroup = ViewBindings.findChildViewById(rootView, id);
            if (padListFolderGroup == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; casting the root throws
            // ClassCastException if it is not a LinearLayout.
            return new PadAddListFolderFragmentLayoutBinding((LinearLayout) rootView,
                    padAddFolderButton, padAddListButton, padListFolderEdittext, padListFolderGroup);
        }
        // getResourceName gives the readable resource name of the missing id for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
