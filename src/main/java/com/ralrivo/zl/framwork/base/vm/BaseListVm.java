package com.ralrivo.zl.framwork.base.vm;

/**
 * ViewModel of a paged list: limit (or pageSize, with pageNo from 1) is the page size; a page shorter than limit is the last one.
 */
public class BaseListVm extends BaseVm {
    private int limit = 20;
    private int pageNo = 1;
    private int pageSize = 20;
    /** Items received so far by load-more (BotVoteMainVM, BotLotteryMainVM). */
    private int offset = 0;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
