/*
 * Footer row showing the contact total, read from the adapter on every bind rather than from the
 * bound value.
 */
package com.quadato.igs.module.contact.viewholder.footer;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quadato.igs.module.contact.UserListAdapter;
import com.quadato.igs.module.contact.model.ContactCountFooterValue;
import com.quadato.igs.module.igsim.R;

public class ContactCountViewHolder extends FooterViewHolder<ContactCountFooterValue> {

    private UserListAdapter adapter;
    TextView countText;

    public ContactCountViewHolder(Fragment fragment, UserListAdapter adapter, View view) {
        super(fragment, adapter, view);
        // Kept as UserListAdapter so that getUserCount is reachable.
        this.adapter = adapter;
        countText = (TextView) view.findViewById(R.id.countTextView);
    }

    @Override
    public void bindValue(ContactCountFooterValue contactCountFooterValue) {
        int usercount = adapter.getUserCount();
        // Zero shows a fixed "no contacts" text. Otherwise the number precedes the label, so 12
        // shows as 12 followed by "contacts".
        if (usercount == 0) {
            countText.setText("没有联系人");
        } else {
            countText.setText(usercount + "位联系人");
        }
    }
}
