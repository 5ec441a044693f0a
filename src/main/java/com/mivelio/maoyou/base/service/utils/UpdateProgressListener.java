/*
 * Lifecycle callbacks for a task: start, integer progress updates, error and success.
 */
package com.mivelio.maoyou.base.service.utils;

public interface UpdateProgressListener {
    void start();
    void update(int progress);
    void error();
    void success();
}
