package com.mivelio.maoyou.base.widgets.xricheditor;

import com.mivelio.maoyou.base.model.UploadPostBean;

/**
 * One row of the rich editor (XCRichEditorAdapter): type is "image", "loading", "error" or, for any
 * other value, text; body holds the row's text or image.
 */
public class EditItem {
    private String type;
    private UploadPostBean body;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public UploadPostBean getBody() {
        return body;
    }

    public void setBody(UploadPostBean body) {
        this.body = body;
    }
}
