/*
 * Footer value whose equals never matches, even the same instance.
 */
package com.quadato.igs.module.contact.model;

public class ContactCountFooterValue extends FooterValue {
    @Override
    public boolean equals(Object obj) {
        // 永不相等, 数据变化时总会刷新
        return false;
    }
}
