// Stand-in for ObjectBox (its native library isn't served for Arm), used only on aarch64; written from the project's calls.
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
