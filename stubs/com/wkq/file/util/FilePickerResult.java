// Stand-in for the wkq file picker's FilePickerResult (com.wkq.file.util), written from the app's calls.
package com.wkq.file.util;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilePickerResult implements Serializable {
    private final ArrayList<File> fileList;

    public FilePickerResult(List<File> files) { this.fileList = new ArrayList<>(files); }

    public List<File> getFileList() { return fileList; }
}
