package com.ralrivo.zl.framwork.utils;

/**
 * Named by NetTokenRefresh's import; nothing in the app encrypts with it, so it holds no key and
 * no cipher.
 */
public class AES {
}
