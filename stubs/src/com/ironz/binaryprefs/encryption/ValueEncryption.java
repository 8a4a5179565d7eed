// Stand-in for binaryprefs' ValueEncryption: turns a preference value's bytes into their stored form and back.
package com.ironz.binaryprefs.encryption;

public interface ValueEncryption {
    byte[] encrypt(byte[] plaintext);

    byte[] decrypt(byte[] cipher);
}
