package com.telvolia.ldarinspectRd.viewI;

/**
 * Adds the uploadSuccessRefresh callback to the toast and alert methods inherited from BaseViewI.
 */
public interface RandomInspectViewI extends BaseViewI{
    void uploadSuccessRefresh();
}
