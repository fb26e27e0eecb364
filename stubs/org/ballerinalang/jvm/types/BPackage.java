// Replacement for the runtime's module identity of a type.
package org.ballerinalang.jvm.types;

public class BPackage {
    public BPackage(String org, String name, String version) {
    }
}
