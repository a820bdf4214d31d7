/*
 * Holds two file-private filename suffix constants, visible only within this file.
 */
package com.belsavik.justride.sdk.platform.storage

private const val BUFFER_EXTENSION = ".buffer"
private const val NEW_EXTENSION = ".new"
