package com.mivelio.maoyou.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * A bound wallet (type 2 Weiyi); itemTypes 1 is the add entry.
 */
@Getter
@Setter
public class WalletListBean implements Serializable, MultiItemEntity {
    private String id;
    private String walletId;
    private Integer type;
    private String walletImage;
    private String backgroundImage;
    private String walletPublisher;
    private Integer avatarType;
    private boolean isChecked;
    private int itemTypes;

    @Override
    public int getItemType() {
        return itemTypes;
    }
}
