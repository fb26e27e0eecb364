// Replacement for the runtime's marker of an initial entry of a mapping or list constructor.
package org.ballerinalang.jvm.values.api;

public interface BInitialValueEntry {
}
