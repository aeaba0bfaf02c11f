/*
 * Contract for the app's server calls: connection, favorites, user name and group announcements.
 * Each call reports back through a SimpleCallback or one of the nested callback interfaces.
 */
package com.quadato.igs.module;

import com.quadato.igs.module.group.GroupAnnouncement;
import com.quadato.igs.module.net.SimpleCallback;

public interface AppServiceProvider {
    //连接相关
    void connect(String userId,String token,int type);

    void getFavorites(SimpleCallback<String> callback);

    void removeFavorite(int id, SimpleCallback<Void> callback);

    void getFavoriteItems(int startId, int count, GetFavoriteItemCallback callback);

    void updateUserName(String name, SimpleCallback<Void> callback);

    //群聊相关回调
    void getGroupAnnouncement(final String groupId, GetGroupAnnouncementCallback callback);

    void updateGroupAnnouncement(final String groupId, String text, UpdateGroupAnnouncementCallback callback);

    /**
     * Declares only a failure path; this callback carries no success result.
     */
    interface GetFavoriteItemCallback {
        void onFailure(int errCode, String msg);
    }

    interface UpdateGroupAnnouncementCallback {
        void onSuccess(GroupAnnouncement announcement);

        void onFailure(int errCode, String msg);
    }
    /**
     * Same shape as the update callback: success delivers a GroupAnnouncement, failure delivers an
     * error code and message.
     */
    interface GetGroupAnnouncementCallback {
        void onSuccess(GroupAnnouncement announcement);

        void onFailure(int errCode, String msg);
    }

}
