package com.melrezo.playpiano;

import java.io.File;

/**
 * Told which saved file was tapped, and where it stands in the list.
 */
public interface FileListClickInterface {
    void getPosition(int pos, File filePath);
}
