package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

/**
 * The transfer history of a collectible.
 */
@Getter
@Setter
public class TransfersBean implements Serializable {
    private String holder;
    private String holderDid;
    private String transferTime;
    private HistoryItemsBean currentItem;
    private List<HistoryItemsBean> historyItems;

    @Getter
    @Setter
    public static class HistoryItemsBean implements Serializable {
        private String holder;
        private String holderDid;
        private String transferTime;
    }
}
