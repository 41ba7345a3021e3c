// Replacement for systempanel's ProcessData (com.github.xxa.systempanel, not served): one running
// process by name with its class; two entries with the same name are the same process.
package com.github.xxa.systempanel.data;

public class ProcessData {
    public enum ProcessClass {
        SYSTEM, APPLICATION
    }

    private final String processName;
    private final ProcessClass processClass;

    ProcessData(String processName, ProcessClass processClass) {
        this.processName = processName;
        this.processClass = processClass;
    }

    public String getProcessName() {
        return processName;
    }

    public ProcessClass getProcessClass() {
        return processClass;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ProcessData && processName.equals(((ProcessData) o).processName);
    }

    @Override
    public int hashCode() {
        return processName.hashCode();
    }
}
