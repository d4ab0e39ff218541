/*
 * Main-screen tabs; the tests look up main fragments by these constant names used as tags.
 */
package com.syrevo.lianlian.ui.activity;

public enum MainTab {
    HOME, ACHIEVEMENT, DATA, SETTING
}
