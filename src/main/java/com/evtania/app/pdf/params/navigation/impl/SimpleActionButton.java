/*
 * Models a toolbar button of type BUTTON with an id, icon, title, enabled flag and a keyed set of
 * options, and lets it travel through an Android Parcel. Options live in a SparseArray keyed by
 * option id. Callers reach them only through the Options view returned by getOptions, which adds,
 * looks up and iterates them in ascending id order. writeToParcel and the Parcel constructor must
 * agree on field order: modifier, id, icon, title, enabled byte, then an option count followed by
 * each option's fields.
 */
package com.evtania.app.pdf.params.navigation.impl;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.annotation.Keep;

import com.evtania.app.pdf.params.navigation.CustomToolbarNavigation;

import java.util.Iterator;

@Keep
public class SimpleActionButton implements CustomToolbarNavigation.ActionButton, Parcelable {
    private final int id;

    private final int icon;
    private final String title;
    private boolean enabled = true;
    /**
     * Taken from System.nanoTime() when built, not from the arguments; the Parcel constructor
     * restores the written value instead of taking a new one.
     */
    private final long modifier;

    /**
     * Putting an id that already exists replaces that entry, so each option id appears at most
     * once.
     */
    private SparseArray<OptionEntryImpl> options = new SparseArray<>();

    private CustomToolbarNavigation.ActionButton.Options optionsImpl = new Options() {
        @Override
        public void add(int val, String key) {
            // Options added this way start enabled; reusing an id overwrites the earlier entry and
            // its title.
            options.put(val, new OptionEntryImpl(val, key));
        }

        @Override
        public OptionEntry get(int val) {
            // SparseArray.get returns null when no option has this id.
            return options.get(val);
        }

        @Override
        public boolean isEmpty() {
            return options.size() == 0;
        }

        @Override
        public Iterator<OptionEntry> iterator() {
            // Walks the live SparseArray by index, so options come out in ascending id order, and
            // adding options while iterating changes what later next() calls return.
            return new Iterator<OptionEntry>() {
                int index = 0;

                @Override
                public boolean hasNext() {
                    return options.size()==0?false:(index < options.size());
                }

                @Override
                public OptionEntry next() {
                    return options.valueAt(index++);
                }
            };
        }

        @Override
        public void add(int val, String key, boolean enable) {
            options.put(val, new OptionEntryImpl(val, key, enable));
        }
    };

    public SimpleActionButton(int id, int icon, String title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
        // The Parcel constructor does not call this, so a rebuilt button keeps the modifier of the
        // one that was written.
        this.modifier = System.nanoTime();
    }

    public SimpleActionButton(int id, int icon, String title, boolean enabled) {
        this(id, icon, title);
        // Delegates first so the fields and modifier are set once, then replaces the default
        // enabled value of true.
        this.enabled = enabled;
    }

    @Override
    public int getIcon() {
        return icon;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public long getModifier() {
        return modifier;
    }

    @Override
    public Options getOptions() {
        return optionsImpl;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public final com.evtania.app.pdf.params.navigation.CustomToolbarNavigation.ActionButton.Type getType() {
        // Declared final, so no subclass can report a type other than BUTTON.
        return Type.BUTTON;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Typed for the ActionButton interface, yet each object it builds is a SimpleActionButton read
     * by the Parcel constructor.
     */
    public static final Creator<CustomToolbarNavigation.ActionButton> CREATOR = new Creator<CustomToolbarNavigation.ActionButton>() {
        @Override
        public SimpleActionButton createFromParcel(Parcel source) {
            return new SimpleActionButton(source);
        }

        @Override
        public SimpleActionButton[] newArray(int size) {
            return new SimpleActionButton[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly. Each option's id, title and
     * enabled flag are written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.modifier);
        dest.writeInt(this.id);
        dest.writeInt(this.icon);
        dest.writeString(this.title);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        // The count comes first so the reader knows how many id, title and flag entries follow.
        dest.writeInt(this.options.size());
        // Writes in ascending id order; the reader re-adds by id, so a rebuilt button ends up with
        // the same key-to-entry mapping.
        for (int i = 0; i < this.options.size(); i++) {
            OptionEntry option = this.options.valueAt(i);
            dest.writeInt(option.getId());
            dest.writeString(option.getTitle());
            dest.writeByte(option.isEnabled() ? (byte) 1 : (byte) 0);
        }
    }

    /**
     * Reads fields in the order writeToParcel wrote them; options come back through add(int,
     * String, boolean), so each keeps its enabled flag.
     */
    protected SimpleActionButton(Parcel in) {
        this.modifier = in.readLong();
        this.id = in.readInt();
        this.icon = in.readInt();
        this.title = in.readString();
        this.enabled = in.readByte() != 0;
        int optionSize = in.readInt();
        // A count of zero or less adds no options.
        if (optionSize > 0) {
            for (int i = 0; i < optionSize; i++) {
                int key = in.readInt();
                String value = in.readString();
                boolean optionEnabled = in.readByte() != 0;
                // Safe to call from a constructor because field initialisers, including options
                // and optionsImpl, run before the constructor body.
                getOptions().add(key, value, optionEnabled);
            }
        }
    }

    /**
     * Holds one option of a button: a fixed id and title with a mutable enabled flag. Its own
     * parcel methods use the same id, title, enabled-byte layout that the button writes inline for
     * each option.
     */
    static class OptionEntryImpl implements CustomToolbarNavigation.ActionButton.OptionEntry {
        final int id;
        final String title;
        private boolean enabled;


        OptionEntryImpl(int val, String key) {
            this.id = val;
            this.title = key;
            this.enabled = true;
        }

        OptionEntryImpl(int val, String key, boolean enabled) {
            this.id = val;
            this.title = key;
            this.enabled = enabled;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public void setEnabled(boolean enable) {
            enabled = enable;
        }

        @Override
        public String toString() {
            // The label key= prints the id and val= prints the title.
            return "OptionEntryImpl{" +
                    "key=" + id +
                    ", val='" + title + '\'' +
                    ", enabled=" + enabled +
                    '}';
        }

        public static final Parcelable.Creator<OptionEntryImpl> CREATOR = new Parcelable.Creator<OptionEntryImpl>() {
            @Override
            public OptionEntryImpl createFromParcel(Parcel source) {
                return new OptionEntryImpl(source);
            }

            @Override
            public OptionEntryImpl[] newArray(int size) {
                return new OptionEntryImpl[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads the three fields in the order writeToParcel writes them.
         */
        OptionEntryImpl(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            this.enabled = in.readByte() != 0;
        }
    }
}
