/*
 * Implements the toolbar navigation contract by holding a tab creator, the PDF view context, and a
 * message poster created on first use. notifyTabChanged packs the current tab creator and the
 * changed tab's id into a Bundle and posts it as an internal PDF event through the poster. Only
 * the tab creator is parcelled, so a copy rebuilt from a Parcel has no view context, and its
 * notifyTabChanged posts nothing.
 */
package com.evtania.app.pdf.params.navigation;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.evtania.app.base.event.InternalMessagePoster;
import com.evtania.app.pdf.params.PDFViewContext;

public class PersistableCustomNavigationTab implements Parcelable, CustomToolbarNavigation {

    private DefaultNavigationTabCreator tabCreator;
    private PDFViewContext viewContext;
    private InternalMessagePoster messagePoster;

    @Keep
    public PersistableCustomNavigationTab(PDFViewContext context) {
        this.viewContext = context;
    }

    @Keep
    @Override
    public void createFrom(DefaultNavigationTabCreator creator) {
        // Must be called before notifyTabChanged, because the notification is skipped while no
        // creator is set.
        this.tabCreator = creator;
    }

    @Keep
    @Override
    public DefaultNavigationTabCreator getTabCreator() {
        return tabCreator;
    }

    @Keep
    @Override
    public PDFViewContext getViewContext() {
        return viewContext;
    }

    @Keep
    @Override
    public void notifyTabChanged(NavigationTab tab) {
        DefaultNavigationTabCreator tabCreator = getTabCreator();
        // Nothing is sent unless the view context, the tab and the creator are all present and the
        // context returns an Activity.
        if (null != viewContext && null != tab && null != tabCreator) {
            Activity context = viewContext.getContext();
            if (null != context) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("PDFViewerNavTabSource", this.tabCreator);
                bundle.putInt("PDFViewerNavTabModifier", tab.getId());

                // The poster is created once from the view context and reused by later
                // notifications.
                if (null == messagePoster) {
                    messagePoster = viewContext.createMessagePoster();
                }
                messagePoster.sendPdfEvent(context, "InternalEvent.PDFViewerNavTabChanged", bundle);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // viewContext and messagePoster are not written, so only the creator survives a round
        // trip.
        dest.writeParcelable(this.tabCreator, flags);
    }

    protected PersistableCustomNavigationTab(Parcel in) {
        this.tabCreator = in.readParcelable(DefaultNavigationTabCreator.class.getClassLoader());
    }

    public static final Parcelable.Creator<PersistableCustomNavigationTab> CREATOR = new Parcelable.Creator<PersistableCustomNavigationTab>() {
        @Override
        public PersistableCustomNavigationTab createFromParcel(Parcel source) {
            return new PersistableCustomNavigationTab(source);
        }

        @Override
        public PersistableCustomNavigationTab[] newArray(int size) {
            return new PersistableCustomNavigationTab[size];
        }
    };
}
