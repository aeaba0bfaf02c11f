package com.evtania.app.utils.res;

import android.content.Context;
import android.content.res.Resources;

public class AppCompatResourceImpl implements AppCompatResource {

    private final Context context;

    private AppCompatResourceImpl(Context context) {
        this.context = context;
    }

    public static AppCompatResourceImpl of(Context context) {
        return new AppCompatResourceImpl(context);
    }

    @Override
    public int color(String name) {
        return find(name, "color");
    }

    @Override
    public int style(String name) {
        return find(name.replace('.', '_'), "style");
    }

    private int find(String name, String type) {
        int id = context.getResources().getIdentifier(name, type, context.getPackageName());
        if (id == 0) {
            throw new Resources.NotFoundException(type + "/" + name);
        }
        return id;
    }
}
