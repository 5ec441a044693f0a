// Stand-in for ObjectBox (its native library isn't served for Arm), used only on aarch64; written from the project's calls.
package io.objectbox.model;

public final class EntityFlags {
    private EntityFlags() {
    }

    public static final int USE_NO_ARG_CONSTRUCTOR = 1;
}
