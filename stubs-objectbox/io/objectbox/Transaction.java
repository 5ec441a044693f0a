// Stand-in for ObjectBox (its native library isn't served for Arm), used only on aarch64; written from the project's calls.
package io.objectbox;

/** The stand-in has no transactions; cursors receive one only to match the generated code. */
public class Transaction {
    Transaction() {
    }
}
