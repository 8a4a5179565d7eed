// Stand-in for binaryprefs' KeyEncryption: turns a preference key into its stored form and back.
package com.ironz.binaryprefs.encryption;

public interface KeyEncryption {
    String encrypt(String plaintext);

    String decrypt(String cipher);
}
