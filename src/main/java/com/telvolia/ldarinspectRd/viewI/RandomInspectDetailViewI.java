package com.telvolia.ldarinspectRd.viewI;

/**
 * Declares nothing of its own, so implementers only need the two BaseViewI message methods.
 */
public interface RandomInspectDetailViewI extends BaseViewI{
}
