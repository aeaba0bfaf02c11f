/*
 * Declares the contract for a custom toolbar navigation: tabs that hold action buttons, buttons
 * that may carry a list of option entries that can each be enabled, and a top-level object built
 * from a DefaultNavigationTabCreator that reports tab changes. Accessible supplies the shared
 * enabled flag. Every nested interface except Options is Parcelable, so the structure can be
 * passed between components.
 */
package com.evtania.app.pdf.params.navigation;

import android.os.Parcelable;

import androidx.annotation.Keep;

import com.evtania.app.pdf.params.PDFViewContext;

import java.util.ArrayList;
import java.util.Iterator;

@Keep
public interface CustomToolbarNavigation {

    @Keep
    interface Accessible extends Parcelable {

        @Keep
        boolean isEnabled();

        @Keep
        void setEnabled(boolean e);
    }

    @Keep
    interface ActionButton extends Accessible {

        @Keep
        enum Type {
            BUTTON(1), SPACE(2), VERTICAL_DIVIDER(3);
            private final int value;
            @Keep
            Type(int value) {
                this.value = value;
            }
            @Keep
            static Type fromValue(int value){
                // Code 1 gives BUTTON and 2 gives SPACE; every other code, such as 0 or 9, gives
                // VERTICAL_DIVIDER.
                switch (value){
                    case 1 : return BUTTON;
                    case 2 : return SPACE;
                    default: return VERTICAL_DIVIDER;
                }
            }
        }

        @Keep
        interface Options extends Iterable<OptionEntry> {
            @Keep
            boolean isEmpty();

            @Keep <OE extends OptionEntry> OE get(int id);

            @Keep Iterator<OptionEntry> iterator();

            @Keep void add(int id, String title);

            @Keep void add(int id, String title, boolean enabled);
        }

        @Keep
        interface OptionEntry extends Accessible {
            @Keep
            int getId();
            @Keep
            String getTitle();
        }

        @Keep
        int getId();

        @Keep
        String getTitle();

        @Keep
        int getIcon();

        @Keep
        long getModifier();

        @Keep
        Type getType();

        /**
         * The generic return lets callers receive their own Options type without a cast at the
         * call site.
         */
        @Keep
        <O extends Options> O getOptions();
    }

    @Keep
    interface NavigationTab extends Parcelable {

        @Keep
        int getId();
        @Keep
        String getTitle();

        @Keep
        <AB extends ActionButton> AB addActionButton(AB button);

        @Keep
        <AB extends ActionButton> ArrayList<AB> getActionButtons();

        @Keep
        long getModifier();
    }

    @Keep
    <TC extends DefaultNavigationTabCreator> void createFrom(TC creator);

    /**
     * 获取PDF视图的上下文
     */
    @Keep
    <VC extends PDFViewContext> VC getViewContext();

    @Keep
    <TC extends DefaultNavigationTabCreator> TC getTabCreator();

    @Keep
    <T extends NavigationTab> void notifyTabChanged(T tab);

}
