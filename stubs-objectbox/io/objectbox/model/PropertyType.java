// Stand-in for ObjectBox (its native library isn't served for Arm), used only on aarch64; written from the project's calls.
package io.objectbox.model;

public final class PropertyType {
    private PropertyType() {
    }

    public static final short Int = 5;
    public static final short Long = 6;
    public static final short String = 9;
}
