// Replacement for the runtime's record field: its name, type and whether it must be present.
package org.ballerinalang.jvm.types;

public class BField {
    public final BType type;
    public final String name;
    public final boolean required;

    public BField(BType type, String name, boolean required) {
        this.type = type;
        this.name = name;
        this.required = required;
    }
}
