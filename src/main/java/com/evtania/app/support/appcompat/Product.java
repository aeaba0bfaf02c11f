/*
 * Two product tiers, each holding a list of codes, with safeGet mapping a product-type string to a
 * tier.
 */
package com.evtania.app.support.appcompat;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Keep
public enum Product {
    OFFICE_ENT("RhPDFSDK", "OFFICE_PRO", "WPS_PRO", "YOZO"),
    OFFICE_STARTUP("RhPDFSDK", "WPS");

    private List<String> codes = new ArrayList<>();

    Product(String... codes) {
        //向集合中添加一些值
        Collections.addAll(this.codes, codes);
    }

    /**
     * "office_ent" in any case, or any text containing "_PRO" (case-sensitive), gives OFFICE_ENT;
     * null, "WPS" or "office_pro" give OFFICE_STARTUP.
     */
    public static Product safeGet(String type){
        if(OFFICE_ENT.name().equalsIgnoreCase(type)){
            return OFFICE_ENT;
        }else if(type != null && type.contains("_PRO")){
            return OFFICE_ENT;
        }
        return OFFICE_STARTUP;
    }

    /**
     * Returns the constant's own list, not a copy, so changes made through it are seen by every
     * user of the constant.
     */
    public List<String> getCodes() {
        return codes;
    }
}
