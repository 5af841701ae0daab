// Stand-in for the host framework's task statuses.
package com.inceptium.core.task;

public enum INTASK_STATUS { TASK_END, APP_ERROR }
