/*
 * Binds the m_account_apk_item_binder layout: a root LinearLayoutCompat with a single
 * AppCompatTextView, keyValue. Both inflate overloads create the tree and pass it to bind. bind
 * either returns the holder or throws, naming the missing id.
 */
package cn.quadato.igs.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.quadato.igs.module.account.R;

public final class MAccountApkItemBinderBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView keyValue;

    private MAccountApkItemBinderBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView keyValue) {
        this.rootView = rootView;
        this.keyValue = keyValue;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static MAccountApkItemBinderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root has no container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MAccountApkItemBinderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives the layout root; if attachToParent is true, the
        // root is added to parent afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.m_account_apk_item_binder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MAccountApkItemBinderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // With one lookup, the only id the exception can ever name is key_value.
        missingId: {
            id = R.id.key_value;
            AppCompatTextView keyValue = rootView.findViewById(id);
            if (keyValue == null) {
                break missingId;
            }

            // The layout root must be a LinearLayoutCompat, or this cast throws
            // ClassCastException.
            return new MAccountApkItemBinderBinding((LinearLayoutCompat) rootView, keyValue);
        }
        // getResourceName turns the numeric id into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
