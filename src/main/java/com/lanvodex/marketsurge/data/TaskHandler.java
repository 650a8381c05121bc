/*
 * Callback contract for reporting a task's success message or error message.
 */
package com.lanvodex.marketsurge.data;

public interface TaskHandler {

    void onTaskDone(String message);

    void onTaskFailed(String errorMessage);

}
