package com.evtania.app.pdf.viewer.page.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evtania.app.pdf.viewer.page.util.FontProvider;

import java.util.List;

/**
 * Adapter for the font list: each row shows a font's name drawn in that font.
 */
public class FontsAdapter extends ArrayAdapter<String> {
    private final FontProvider fontProvider;

    public FontsAdapter(Context context, List<String> fontNames, FontProvider fontProvider) {
        super(context, android.R.layout.simple_list_item_1, fontNames);
        this.fontProvider = fontProvider;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        View root = super.getView(position, convertView, parent);
        TextView nameView = root.findViewById(android.R.id.text1);
        nameView.setTypeface(fontProvider.getTypeface(getItem(position)));
        return root;
    }
}
