// Stand-in for the host framework's action event: the class that it names.
package com.inceptium.gui.action.event;

public class INActionEvt {
    private final Class<?> target;

    public INActionEvt(Class<?> target) { this.target = target; }

    public Class<?> getTarget() { return target; }
}
