package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * One reason row on the account-cancellation error screen.
 */
@Getter
@Setter
public class AccountCammcellationItemBean implements Serializable {
    private String title;
    private String content;
}
