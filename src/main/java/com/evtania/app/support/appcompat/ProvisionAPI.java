/*
 * Two provisioning API levels, each carrying its numeric level.
 */
package com.evtania.app.support.appcompat;

import androidx.annotation.Keep;

@Keep
public enum ProvisionAPI {
    //2
    LEGACY(2),
    //3
    ADVANCED(3);

    private int level ;
    ProvisionAPI(int level) {
        this.level = level;
    }

    /**
     * Only 2 maps to LEGACY; any other value, such as 0 or 4, gives ADVANCED.
     */
    public static ProvisionAPI fromLevel(int level){
        if(level == 2){
            return ProvisionAPI.LEGACY;
        }
        return ProvisionAPI.ADVANCED;
    }

    public int getLevel() {
        return level;
    }
}
