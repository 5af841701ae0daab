// Stand-in for the host framework's task: the events it queues, in order, and its status.
package com.inceptium.core.task;

import com.inceptium.gui.action.event.INActionEvt;
import java.util.ArrayList;
import java.util.List;

public class INTask {
    private final List<INActionEvt> events = new ArrayList<>();
    private INTASK_STATUS currentStatus;

    public void setNewEventFromTask(INActionEvt event) { events.add(event); }

    public List<INActionEvt> getEvents() { return events; }

    public void setCurrentStatus(INTASK_STATUS currentStatus) { this.currentStatus = currentStatus; }

    public INTASK_STATUS getCurrentStatus() { return currentStatus; }
}
