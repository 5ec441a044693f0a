package com.ralrivo.zl.framwork.base.vm;

/**
 * ViewModel of a paged list: limit is the page size; a page shorter than limit is the last one.
 */
public class BaseListVm extends BaseVm {
    private int limit = 20;

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
