package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

/**
 * One collectible (digital item) of a wallet; type 3 is a video.
 */
@Getter
@Setter
public class CangpinListBean implements Serializable {
    private String name;
    private String number;
    private String url;
    private String contractAddress;
    private Integer type;
    private String publisher;
    private String minter;
}
