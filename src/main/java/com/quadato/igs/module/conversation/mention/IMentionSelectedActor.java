package com.quadato.igs.module.conversation.mention;

import com.quadato.igs.module.group.data.SimpleUserInfo;

/**
 * A list of group members to mention, driven by the mention screen: its select mode, a member
 * whose selection changed, and the end of picking.
 */
public interface IMentionSelectedActor {
    SelectMode getSelectMode();

    void onSelectModeChanged(SelectMode selectMode);

    void updateUser(SimpleUserInfo rUser);

    /** Returns the picked members to the conversation and closes the screen. */
    void finishWithResult();
}
