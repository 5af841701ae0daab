// Stand-in for the host framework's action base class.
package com.inceptium.gui.action;

import com.inceptium.core.task.INTASK_STATUS;
import com.inceptium.core.task.INTask;
import com.inceptium.core.websession.INWebSession;

public abstract class INActionBasicImplementation {
    public abstract INTASK_STATUS RunAction(INTask task, INWebSession session);

    public abstract int getActionMaxTimeToRunInSecond();
}
