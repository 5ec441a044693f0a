package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * Why an account cannot be cancelled yet: each status is 0 when clear.
 */
@Getter
@Setter
public class accountCancellationBean implements Serializable {
    private Integer securityStatus;
    private Integer communityStatus;
    private Integer thirdPartyStatus;
}
