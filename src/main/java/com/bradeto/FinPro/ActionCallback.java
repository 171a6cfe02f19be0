/*
 * A single action with no arguments; DescriptionTextView implements it to open and close its text.
 */
package com.bradeto.FinPro;

/**
 * Something a view does when it is acted on, such as a tap.
 */
public interface ActionCallback {
    void onAction();
}
