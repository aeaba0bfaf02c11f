/*
 * Collects a native API handle, an initial flag and page numbers to load. add accepts a page only
 * when the handle is non-null and the number is 0 or more, so add(3) with a null handle or add(-1)
 * leaves the list unchanged.
 */
package com.evtania.app.support.v8;

import androidx.annotation.Keep;

import com.evtania.app.docsign.jni.DocsignApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 参数
 */
@Keep
public class LoadPdfPageArgs {

    private final boolean initial;

    private final DocsignApi natives;

    public void add(int pageNo){
        if(natives != null && pageNo > -1){
            this.pages.add(pageNo);
        }
    }

    private List<Integer> pages = new ArrayList<>();

    public LoadPdfPageArgs(DocsignApi integer, boolean initial) {
        this.natives = integer;
        this.initial = initial;
    }

    /**
     * Copies the handle and flag but starts with an empty page list, so pages from field are not
     * carried over.
     */
    public LoadPdfPageArgs(LoadPdfPageArgs field) {
        natives = field.natives;
        initial = field.initial;
    }

    public DocsignApi getNatives() {
        return natives;
    }

    /**
     * Returns the live list, so changes made through it are seen by isEmpty and by later readers.
     */
    public List<Integer> getPages() {
        return pages;
    }

    public boolean isEmpty (){
        return this.pages == null || this.pages.isEmpty();
    }

    public boolean isInitial() {
        return initial;
    }
}
