/*
 * Binds the person-card position item layout: a LinearLayoutCompat root with two
 * AppCompatTextViews and one plain View. inflate produces the root and hands it to bind, which
 * looks up the three children by ID and constructs the binding only when all are present.
 */
package cn.quadato.igs.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.common.R;

public final class ContactItemPersonCardUserPositionBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView contactTvPersonalCardPostName;

    @NonNull
    public final AppCompatTextView contactTvPersonalCardUnitName;

    /**
     * Typed as plain View, so any view class under timeline_view_line passes the lookup without a
     * ClassCastException.
     */
    @NonNull
    public final View timelineViewLine;

    private ContactItemPersonCardUserPositionBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView contactTvPersonalCardPostName,
            @NonNull AppCompatTextView contactTvPersonalCardUnitName,
            @NonNull View timelineViewLine) {
        this.rootView = rootView;
        this.contactTvPersonalCardPostName = contactTvPersonalCardPostName;
        this.contactTvPersonalCardUnitName = contactTvPersonalCardUnitName;
        this.timelineViewLine = timelineViewLine;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactItemPersonCardUserPositionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied as LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactItemPersonCardUserPositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Stays unattached during inflation so that bind receives this item's root instead of the
        // parent. A true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.contact_item_person_card_user_position, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactItemPersonCardUserPositionBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.contact_tv_personal_card_post_name;
            // Declaring the variable as AppCompatTextView makes the generic lookup cast to it. A
            // view with this ID that is not an AppCompatTextView throws ClassCastException rather
            // than reaching the throw below.
            AppCompatTextView contactTvPersonalCardPostName = rootView.findViewById(id);
            if (contactTvPersonalCardPostName == null) {
                break missingId;
            }

            id = R.id.contact_tv_personal_card_unit_name;
            AppCompatTextView contactTvPersonalCardUnitName = rootView.findViewById(id);
            if (contactTvPersonalCardUnitName == null) {
                break missingId;
            }

            id = R.id.timeline_view_line;
            View timelineViewLine = rootView.findViewById(id);
            if (timelineViewLine == null) {
                break missingId;
            }

            // Requires a LinearLayoutCompat root; a root that is not one fails this cast.
            return new ContactItemPersonCardUserPositionBinding((LinearLayoutCompat) rootView,
                    contactTvPersonalCardPostName, contactTvPersonalCardUnitName, timelineViewLine);
        }
        // If only timeline_view_line is missing, both text lookups succeed and the message names
        // timeline_view_line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
