/*
 * View binding for the journal add/edit layout: a LinearLayout root with cancel and save buttons,
 * a ConstraintLayout holding the buttons, and the journal EditText. The inflate overloads inflate
 * unattached, attach to the parent only when asked, and end in bind. bind looks up the four
 * children by id in order. The first child it cannot find stops the lookup, and bind throws
 * NullPointerException naming that id.
 */
package com.lanvodex.marketsurge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvodex.marketsurge.R;

public final class PadAddEditJournalFragmnetLayoutBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the inflated root to LinearLayout to fill it.
     */
    private final LinearLayout rootView;

    public final Button btnCancel;

    public final Button btnSave;

    /**
     * Held as a ConstraintLayout, so the view with this id in the layout must be one, or the
     * generic lookup will fail with a ClassCastException when assigned.
     */
    public final ConstraintLayout lyButtons;

    public final EditText padAddEditJournalEdit;

    private PadAddEditJournalFragmnetLayoutBinding(LinearLayout rootView, Button btnCancel,
            Button btnSave, ConstraintLayout lyButtons, EditText padAddEditJournalEdit) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.lyButtons = lyButtons;
        this.padAddEditJournalEdit = padAddEditJournalEdit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PadAddEditJournalFragmnetLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PadAddEditJournalFragmnetLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root and layout
        // params still come from parent when one is given.
        View root = inflater.inflate(R.layout.pad_add_edit_journal_fragmnet_layout, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PadAddEditJournalFragmnetLayoutBinding bind(View rootView) {
        int id;
        // The label marks the block whose break skips the constructor; id is updated before each
        // lookup so it names the view that failed.
        missingId: {
            id = R.id.btnCancel;
            // Lookups run cancel, save, button container, then editor; only the first missing one
            // is reported.
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSave;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.lyButtons;
            ConstraintLayout lyButtons = ViewBindings.findChildViewById(rootView, id);
            if (lyButtons == null) {
                break missingId;
            }

            id = R.id.pad_add_edit_journal_edit;
            EditText padAddEditJournalEdit = ViewBindings.findChildViewById(rootView, id);
            if (padAddEditJournalEdit == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // LinearLayout.
            return new PadAddEditJournalFragmnetLayoutBinding((LinearLayout) rootView, btnCancel,
                    btnSave, lyButtons, padAddEditJournalEdit);
        }
        // getResourceName turns the failing numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
