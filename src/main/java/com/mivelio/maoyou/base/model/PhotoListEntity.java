package com.mivelio.maoyou.base.model;

import java.io.Serializable;
import java.util.List;
import lombok.Getter;
import lombok.Setter;

/**
 * Photos a web page asks to preview, from index.
 */
@Getter
@Setter
public class PhotoListEntity implements Serializable {
    private List<String> photos;
    private int index;
}
