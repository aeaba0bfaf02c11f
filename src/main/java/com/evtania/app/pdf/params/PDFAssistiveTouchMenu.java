/*
 * A titled, two-level menu model: the top level is a list of Menu entries, and each Menu keeps its
 * children in an array. Menus are identified by id alone through equals and hashCode, so adding,
 * finding and removing all match on id. The outer addSubMenu finds the parent by pid and replaces
 * any child with the same id, while Menu.addSubMenu rejects a duplicate. The whole tree is
 * Parcelable, and each Menu writes its own child array, so nesting is serialized recursively.
 */
package com.evtania.app.pdf.params;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class PDFAssistiveTouchMenu implements Parcelable {
    /**
     * Top-level entries in insertion order; no two share an id, because addMenu rejects duplicates
     * through Menu.equals.
     */
    private List<Menu> menus = new ArrayList<>();
    private String title;

    public PDFAssistiveTouchMenu(String title) {
        this.title = title;
    }

    public Menu addMenu(Menu menu) {
        // contains uses Menu.equals, so a different object with the same id counts as present, and
        // null is returned.
        if (null != menu && !menus.contains(menu)) {
            menus.add(menu);
            return menu;
        } else {
            return null;
        }
    }

    /**
     * Replaces rather than rejects: any child with the same id is removed first, so
     * Menu.addSubMenu cannot refuse it, and the new child goes to the end of the array. Returns
     * null only when no top-level menu has id pid.
     */
    public Menu addSubMenu(int pid, int id, String title, int icon, String description) {
        Menu target = getMenu(pid);
        Menu subMenu = null;
        if (null != target) {
            if (null != target.getSubMenu(id)) {
                target.removeSubMenu(id);
            }
            subMenu = new Menu(id, title, icon, description);
            target.addSubMenu(subMenu);
        }
        return subMenu;
    }

    /**
     * Searches the top level only; children are never matched here.
     */
    public Menu getMenu(int id) {
        for (Menu menu : menus) {
            if (menu.getId() == id) {
                return menu;
            }
        }
        return null;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The index is a position in the top-level list; an out-of-range index throws
     * IndexOutOfBoundsException from the list.
     */
    public Menu indexOf(int index) {
        return menus.get(index);
    }

    public void removeMenu(int id) {
        // The break right after remove is required, because continuing the for-each over a
        // modified list would throw ConcurrentModificationException; only the first match is
        // removed.
        for (Menu menu : menus) {
            if (menu.getId() == id) {
                this.menus.remove(menu);
                break;
            }
        }
    }

    /**
     * Removes a child of the top-level menu pid; false when either the parent or the child is
     * missing.
     */
    public boolean removeMenu(int pid, int id) {
        Menu menu = getMenu(pid);
        if (null != menu) {
            return menu.removeSubMenu(id);
        }
        return false;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int size() {
        return menus.size();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // The Parcel constructor reads the title first and then the list, matching this order.
        dest.writeTypedList(this.menus);
    }

    protected PDFAssistiveTouchMenu(Parcel in) {
        this.title = in.readString();
        // Replaces the list made by the field initializer; each entry is rebuilt through
        // Menu.CREATOR.
        this.menus = in.createTypedArrayList(Menu.CREATOR);
    }

    @Keep
    public static class Menu implements Parcelable {
        private String checkMark;
        private String description;
        /**
         * Starts as an empty array rather than null, so getSubMenu and the loops need no null
         * check; every add or remove swaps in a new array.
         */
        private Menu[] items = new Menu[0];
        private String title;
        private int id;
        private int icon;
        private boolean checked;
        private boolean checkable;
        private boolean disabled;
        /**
         * Parent id, -1 for a top-level menu, and set by addSubMenu. writeToParcel does not write
         * it, so a Menu rebuilt from a Parcel has -1.
         */
        private int pid = -1;

        public Menu(int id, String title, int icon, String description) {
            this.id = id;
            this.title = title;
            this.icon = icon;
            this.description = description;
        }

        /**
         * Returns null when the menu was not added because its id already exists.
         */
        public Menu addSubMenu(Menu menu) {
            // Copy-on-append: a new array one slot longer holds the old children plus the new one,
            // so 2 children grow to 3 with the new one at index 2. Setting menu.pid links the
            // child to this menu's id.
            if (null != menu && null == getSubMenu(menu.getId())) {
                menu.pid = id;
                Menu[] tmp = new Menu[this.items.length + 1];
                System.arraycopy(this.items, 0, tmp, 0, this.items.length);
                tmp[this.items.length] = menu;
                this.items = tmp;
                return menu;
            }
            return null;
        }

        public Menu addSubMenu(int id, String title, int icon, String description) {
            return addSubMenu(new Menu(id, title, icon, description));
        }

        /**
         * Equality is by id only; title, icon and children are ignored, so any two menus with id 5
         * are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Menu menu = (Menu) o;

            return id == menu.id;
        }

        public String getCheckMark() {
            return checkMark;
        }

        public String getDescription() {
            return description;
        }

        public int getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public Menu[] getItems() {
            return items;
        }

        public int getPid() {
            return pid;
        }

        public Menu getSubMenu(int id) {
            for (Menu item : items) {
                if (id == item.getId()) {
                    return item;
                }
            }
            return null;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public int hashCode() {
            return id;
        }

        public boolean isCheckable() {
            return checkable;
        }

        public boolean isChecked() {
            return checked;
        }

        public boolean isDisabled() {
            return disabled;
        }

        /**
         * Finds the first child with the id, then builds an array one slot shorter from the parts
         * before and after it.
         */
        public boolean removeSubMenu(int id) {
            if (null != this.items && this.items.length > 0) {
                int index = -1;
                for (int i = 0; i < this.items.length; i++) {
                    if (this.items[i].getId() == id) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    Menu[] tmp = new Menu[items.length - 1];
                    System.arraycopy(this.items, 0, tmp, 0, index);
                    // Copies the part after the removed slot: with 4 children and index 1, tmp has
                    // 3 slots, child 0 stays in place, and children 2 and 3 move to slots 1 and 2
                    // (3 - 1 = 2 copied).
                    System.arraycopy(this.items, index + 1, tmp, index, tmp.length - index);
                    this.items = tmp;
                    return true;
                } else {
                    return false;
                }
            }
            return false;
        }

        public void setCheckMark(String checkMark) {
            this.checkMark = checkMark;
        }

        public void setCheckable(boolean checkable) {
            this.checkable = checkable;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        @Override
        public String toString() {
            return title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Menu(Parcel) reads these in exactly this order, the three flag bytes included, so a
            // change on one side needs the same change on the other.
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeString(this.description);
            dest.writeByte(this.checkable ? (byte) 1 : (byte) 0);
            dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
            dest.writeByte(this.disabled ? (byte) 1 : (byte) 0);
            dest.writeString(this.checkMark);
            dest.writeInt(this.icon);
            // Children go through this same writeToParcel, so the whole subtree is written.
            dest.writeTypedArray(this.items, flags);
        }

        protected Menu(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            this.description = in.readString();
            this.checkable = in.readByte() != 0;
            this.checked = in.readByte() != 0;
            this.disabled = in.readByte() != 0;
            this.checkMark = in.readString();
            this.icon = in.readInt();
            this.items = in.createTypedArray(Menu.CREATOR);
        }

        public static final Creator<Menu> CREATOR = new Creator<Menu>() {
            @Override
            public Menu createFromParcel(Parcel source) {
                return new Menu(source);
            }

            @Override
            public Menu[] newArray(int size) {
                return new Menu[size];
            }
        };
    }

    public static final Creator<PDFAssistiveTouchMenu> CREATOR = new Creator<PDFAssistiveTouchMenu>() {
        @Override
        public PDFAssistiveTouchMenu createFromParcel(android.os.Parcel source) {
            return new PDFAssistiveTouchMenu(source);
        }

        @Override
        public PDFAssistiveTouchMenu[] newArray(int size) {
            return new PDFAssistiveTouchMenu[size];
        }
    };
}
